/*
 * Muxer runs audio capture, AAC encoding and H.264 video encoding, and leaves writing the encoded
 * output to a subclass through startMuxer and stopMuxer. start posts all setup to a new
 * HandlerThread. That thread prepares the encoders, hands the video encoder to the render thread,
 * starts everything, calls startMuxer, then quits. stop joins that thread, posts teardown to
 * another new HandlerThread and runs the callback there. The encoders report their MediaFormats
 * through setAudioFormat and setVideoFormat, and subclasses read them back through the protected
 * getters. stop must follow start, because handlerThread is lateinit.
 */
package com.dalvenix.android.lib.rendermesh

import android.media.MediaFormat
import android.os.Handler
import android.os.HandlerThread
import com.dalvenix.android.lib.rendermesh.audio.AudioAac
import com.dalvenix.android.lib.rendermesh.audio.AudioEncoder
import com.dalvenix.android.lib.rendermesh.audio.AudioManager
import com.dalvenix.android.lib.rendermesh.audio.AudioPCM
import com.dalvenix.android.lib.rendermesh.video.VideoEncoder
import com.dalvenix.android.lib.rendermesh.video.VideoH264

abstract class Muxer(private val render: RenderThread) : VideoH264, AudioAac, AudioPCM {
    companion object {
        private const val TAG = "Muxer"
    }

    /**
     * These stay null until an encoder reports its format, so subclasses must handle null from the
     * getters.
     */
    private var audioFormat: MediaFormat? = null
    private var videoFormat: MediaFormat? = null
    private lateinit var handlerThread: HandlerThread
    private lateinit var audioEncoder: AudioEncoder
    private lateinit var videoEncoder: VideoEncoder
    /**
     * These are fixed here and are only passed to videoEncoder.prepare.
     */
    private var fps: Int = 30
    private var iFrameInterval: Int = 2
    private val audioManager = AudioManager(this)
    /**
     * Written on the setup thread and read by stop on the caller's thread, hence volatile.
     */
    @Volatile
    var isRunning = false

    fun start(
        dest: String,
        width: Int = 1280,
        height: Int = 720,
        videoBitrate: Int = 4000000,
        id: String = "",
        pwd: String = "",
        sampleRate: Int = 44100,
        isStereo: Boolean = true,
        audioBitrate: Int = 128000
    ) {
        handlerThread = HandlerThread(TAG).apply { start() }
        // Captured locally so the posted block quits its own thread even after stop replaces
        // handlerThread.
        val startThread = handlerThread
        Handler(startThread.looper).post {
            audioEncoder = AudioEncoder(this@Muxer)
            videoEncoder = VideoEncoder(this@Muxer)

            val videoPrepare = videoEncoder.prepare(width, height, videoBitrate, fps, iFrameInterval)
            val audioPrepare = audioManager.prepare(sampleRate, isStereo)
            val aacPrepare = audioEncoder.prepare(sampleRate, isStereo, audioBitrate)

            // If any prepare fails, nothing is started and isRunning stays false, so a later stop
            // does nothing.
            if (videoPrepare && audioPrepare && aacPrepare) {
                render.windowSurfaceCreated(videoEncoder)
                audioEncoder.start()
                audioManager.start()
                videoEncoder.start()

                startMuxer(dest, width, height, id, pwd)
                // Set only after startMuxer returns, so stop sees a running muxer only once setup
                // has fully finished.
                isRunning = true
            }
            // quitSafely ends the thread after this block, which is what lets the join in stop
            // return.
            startThread.quitSafely()
        }
    }

    fun stop(callback: () -> Unit) {
        // Waits for start's posted setup, so a stop soon after start still finds it running.
        handlerThread.join()
        // After a failed start no teardown is posted and the callback is never called.
        if (isRunning) {
            handlerThread = HandlerThread(TAG).apply { start() }
            val stopThread = handlerThread
            // The encoders stop before stopMuxer, and the render surface goes last; the callback
            // runs on this background thread.
            Handler(stopThread.looper).post {
                audioEncoder.stop()
                audioManager.stop()
                videoEncoder.stop()

                stopMuxer()
                render.windowSurfaceDestroy()
                stopThread.quitSafely()

                callback()
            }
            // Cleared right after posting, so a second stop joins the stop thread, waiting for
            // teardown, and then skips.
            isRunning = false
        }
    }

    fun setMute(mute: Boolean) {
        audioManager.muted = mute
    }

    abstract fun startMuxer(dest: String, width: Int, height: Int, id: String, pwd: String)
    abstract fun stopMuxer()

    // audio pcm
    override fun inputPCM(buffer: ByteArray, size: Int) {
        audioEncoder.inputPCM(buffer, size)
    }

    override fun setAudioFormat(mediaFormat: MediaFormat) {
        this.audioFormat = mediaFormat
    }

    override fun setVideoFormat(mediaFormat: MediaFormat) {
        this.videoFormat = mediaFormat
    }

    protected fun getAudioFormat(): MediaFormat? = audioFormat
    protected fun getVideoFormat(): MediaFormat? = videoFormat
}
