/*
 * Suspend callbacks through which Sender reports connection state, frame rate and tally changes.
 */
package com.dalvenix.android.apps.lilayaware.wifinan

interface SenderCallback {
    suspend fun connect()
    suspend fun connected()
    suspend fun disconnect()
    suspend fun onFps(fps: Int)
    suspend fun tally(bool: Boolean)
}
