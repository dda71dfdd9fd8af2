/*
 * The connection phases of a peer preview, each one a singleton object.
 */
package com.dalvenix.android.apps.lilayaware.ui.view

sealed class PeerState {
    object Idle : PeerState()
    object Connecting : PeerState()
    object Connected : PeerState()
    object Disconnecting : PeerState()
}
