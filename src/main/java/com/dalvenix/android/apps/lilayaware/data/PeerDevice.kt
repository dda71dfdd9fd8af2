/*
 * Pairs a Wi-Fi Aware peer handle with its uuid, name and orientation.
 */
package com.dalvenix.android.apps.lilayaware.data

import android.net.wifi.aware.PeerHandle

/**
 * regTime defaults to creation time in epoch milliseconds.
 */
data class PeerDevice(
    val peerHandle: PeerHandle,
    val uuid: String,
    val name: String,
    val isPortrait: Boolean,
    val regTime: Long = System.currentTimeMillis()
)
