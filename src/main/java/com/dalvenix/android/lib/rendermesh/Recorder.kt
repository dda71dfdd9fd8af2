/*
 * Recorder writes the encoded H.264 and AAC samples into an MPEG-4 file at dest through
 * MediaMuxer. State moves from IDLE to STARTED in startMuxer. It becomes RECORDING at the first
 * key frame that arrives once both formats are known, and returns to IDLE in stopMuxer. Tracks are
 * added and the muxer started only at that point, because MediaMuxer needs every track added
 * before start. Samples of either kind that arrive before RECORDING are dropped.
 */
package com.dalvenix.android.lib.rendermesh

import android.media.MediaCodec
import android.media.MediaMuxer
import java.nio.ByteBuffer

class Recorder(render: RenderThread) : Muxer(render) {
    private lateinit var mediaMuxer: MediaMuxer
    private var videoSize: Int = 0
    private var audioTrack: Int = -1
    private var videoTrack: Int = -1
    private var state = State.IDLE

    override fun startMuxer(dest: String, width: Int, height: Int, id: String, pwd: String) {
        mediaMuxer = MediaMuxer(dest, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        state = State.STARTED
    }

    override fun stopMuxer() {
        // MediaMuxer.stop is valid only after start; if no usable key frame ever came, the muxer
        // is just released.
        val wasRecording = state == State.RECORDING
        state = State.IDLE
        if (wasRecording) {
            mediaMuxer.stop()
        }
        mediaMuxer.release()
        // The track indices are reset, so stale values are never reused after a restart.
        videoTrack = -1
        audioTrack = -1
    }

    override fun getAacData(aacBuffer: ByteBuffer, info: MediaCodec.BufferInfo) {
        if (state == State.RECORDING) {
            mediaMuxer.writeSampleData(audioTrack, aacBuffer, info)
        }
    }

    override fun getH264Data(h264Buffer: ByteBuffer, info: MediaCodec.BufferInfo) {
        // Only flags equal to the key-frame flag alone start recording, so the file starts on a
        // key frame; video and audio before it are dropped.
        if (state == State.STARTED && info.flags == MediaCodec.BUFFER_FLAG_KEY_FRAME) {
            // If a format is still missing, this key frame is skipped and the next key frame tries
            // again.
            if (getAudioFormat() != null && getVideoFormat() != null) {
                // On a fresh muxer, audio becomes track 0 and video track 1.
                audioTrack = mediaMuxer.addTrack(getAudioFormat()!!)
                videoTrack = mediaMuxer.addTrack(getVideoFormat()!!)
                mediaMuxer.start()
                state = State.RECORDING
            }
        }
        if (state == State.RECORDING) {
            mediaMuxer.writeSampleData(videoTrack, h264Buffer, info)
            // Running total of the video payload bytes written.
            videoSize += info.size
        }
    }

    override fun onSPSandPPS(sps: ByteBuffer, pps: ByteBuffer) {
    }

    enum class State {
        IDLE, STARTED, RECORDING
    }
}
