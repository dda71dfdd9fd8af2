/*
 * Takes encoded AAC and H.264 output and the SPS/PPS through the Muxer overrides and passes them
 * to an SrsFlvMuxer that streams to the destination given to startMuxer. Resolution and the
 * optional credentials must be set before start. Video frames are also counted per whole second of
 * presentation time and reported through connectChecker.onFps.
 */
package com.dalvenix.android.lib.rendermesh

import android.media.MediaCodec
import com.dalvenix.android.lib.rendermesh.rtmp.ConnectCheckerRtmp
import com.dalvenix.android.lib.rendermesh.rtmp.SrsFlvMuxer
import java.nio.ByteBuffer

class Streamer(render: RenderThread, private val connectChecker: ConnectCheckerRtmp) : Muxer(render) {

    private val srsFlvMuxer = SrsFlvMuxer(connectChecker)
    private var frameCount = 0
    private var currentTime = 0

    override fun startMuxer(
        dest: String,
        width: Int,
        height: Int,
        id: String,
        pwd: String
    ) {
        srsFlvMuxer.setVideoResolution(width, height)
        // Authorization is set only when both the id and the password are non-empty.
        if(id.isNotEmpty() && pwd.isNotEmpty()) {
            srsFlvMuxer.setAuthorization(id, pwd)
        }
        srsFlvMuxer.start(dest)
    }

    override fun stopMuxer() {
        srsFlvMuxer.stop()
    }

    override fun getAacData(aacBuffer: ByteBuffer, info: MediaCodec.BufferInfo) {
        srsFlvMuxer.sendAudio(aacBuffer, info)
    }

    override fun onSPSandPPS(sps: ByteBuffer, pps: ByteBuffer) {
        srsFlvMuxer.setSpsPPs(sps, pps)
    }

    override fun getH264Data(h264Buffer: ByteBuffer, info: MediaCodec.BufferInfo) {
        // Truncates to whole seconds. For frames at 0.0 s, 0.5 s and 1.0 s the count reaches 3 at
        // the 1.0 s frame, which changes the second, so onFps(3) is reported and the count resets
        // to 0.
        val currentSecond = (info.presentationTimeUs / 1000_000).toInt()
        frameCount++
        if(currentTime != currentSecond) {
            currentTime = currentSecond
            connectChecker.onFps(frameCount)
            frameCount = 0
        }
        srsFlvMuxer.sendVideo(h264Buffer, info)
    }

}
