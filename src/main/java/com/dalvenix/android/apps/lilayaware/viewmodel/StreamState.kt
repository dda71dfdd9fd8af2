/*
 * Declares five singleton states that a stream connection can be in.
 */
package com.dalvenix.android.apps.lilayaware.viewmodel

sealed class StreamState {
    object Idle : StreamState()
    object Connecting : StreamState()
    object Connected : StreamState()
    object Disconnecting : StreamState()
    object Unavailable : StreamState()
}
