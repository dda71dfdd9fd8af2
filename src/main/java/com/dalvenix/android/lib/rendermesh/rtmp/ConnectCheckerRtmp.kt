package com.dalvenix.android.lib.rendermesh.rtmp

/**
 * Outcome of an RTMP publish, reported by SrsFlvMuxer from its own thread.
 */
interface ConnectCheckerRtmp {
  fun onConnectionSuccessRtmp()
  fun onConnectionFailedRtmp(reason: String?)
  fun onDisconnectRtmp()
  fun onAuthErrorRtmp()
  fun onAuthSuccessRtmp()
  fun onFps(fps: Int)
}
