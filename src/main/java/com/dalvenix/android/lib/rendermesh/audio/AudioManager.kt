/*
 * Captures 16-bit PCM and feeds it chunk by chunk to an AudioPCM sink. Audio comes from the
 * camcorder microphone or, on Android Q and later with a playback capture config, from other apps'
 * playback. prepare builds the AudioRecord and attaches effects to its session, start runs a
 * blocking read loop on a HandlerThread, and stop ends that loop and frees the recorder and
 * effects. When muted is set, the loop passes a silent buffer with the same byte count instead of
 * the captured data.
 */
package com.dalvenix.android.lib.rendermesh.audio

import android.media.AudioFormat
import android.media.AudioPlaybackCaptureConfiguration
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import androidx.annotation.RequiresApi

class AudioManager(private val audioPCM: AudioPCM) {

  private lateinit var audioRecord: AudioRecord
  private lateinit var audioPostProcessEffect: AudioPostEffect
  /**
   * Never written, so it stays all zeros, which is silence in 16-bit PCM.
   */
  private val pcmBufferMuted = ByteArray(BUFFER_SIZE)
  private val pcmBuffer = ByteArray(BUFFER_SIZE)
  private lateinit var handlerThread: HandlerThread
  @Volatile
  private var running = false

  private val audioFormat = AudioFormat.ENCODING_PCM_16BIT
  private val audioSource = MediaRecorder.AudioSource.CAMCORDER
  var muted = false

  fun prepare(sampleRate: Int = 44100,
              isStereo: Boolean = true,
              echoCanceler: Boolean = true,
              noiseSuppressor: Boolean = true,
              config: AudioPlaybackCaptureConfiguration? = null): Boolean {
    val channel = if (isStereo) AudioFormat.CHANNEL_IN_STEREO else AudioFormat.CHANNEL_IN_MONO
    // Five times the platform minimum lets the recorder hold five minimum-size chunks before the
    // loop must read.
    val minBufferSize = AudioRecord.getMinBufferSize(
      sampleRate,
      channel,
      audioFormat
    ) * 5
    if (config == null) {
      create(sampleRate, channel, minBufferSize)
    } else {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        createInternal(sampleRate, channel, minBufferSize, config)
    }

    audioRecord.audioSessionId.let {
      audioPostProcessEffect = AudioPostEffect(it).apply {
        if (echoCanceler) this.enableEchoCanceler()
        if (noiseSuppressor) this.enableNoiseSuppressor()
      }
    }
    // True only when both the recorder and the effect holder were assigned.
    return ::audioRecord.isInitialized && ::audioPostProcessEffect.isInitialized
  }

  fun start() {
    audioRecord.startRecording()
    running = true

    handlerThread = HandlerThread(TAG).also { it.start() }
    // The posted runnable holds the looper for the whole capture, until running turns false.
    Handler(handlerThread.looper).post {
      while (running) {
        val size = audioRecord.read(pcmBuffer, 0, pcmBuffer.size)
        if (size > 0) {
          if (muted) {
            audioPCM.inputPCM(pcmBufferMuted, size)
          } else {
            audioPCM.inputPCM(pcmBuffer, size)
          }
        } else {
          // A zero or negative result, which includes AudioRecord error codes, stops the loop.
          running = false
        }
      }
    }
  }

  fun stop() {
    running = false
    if (::handlerThread.isInitialized) handlerThread.quitSafely()
    if (::audioRecord.isInitialized) {
      audioRecord.apply {
        this.setRecordPositionUpdateListener(null)
        this.stop()
        this.release()
      }
    }
    if (::audioPostProcessEffect.isInitialized) {
      audioPostProcessEffect.apply {
        this.releaseEchoCanceler()
        this.releaseNoiseSuppressor()
      }
    }
  }

  private fun create(sampleRate: Int, channel: Int, minBufferSize: Int) {
    audioRecord = AudioRecord(
      this.audioSource,
      sampleRate,
      channel,
      this.audioFormat,
      minBufferSize
    )
  }

  @RequiresApi(Build.VERSION_CODES.Q)
  private fun createInternal(sampleRate: Int, channel: Int, minBufferSize: Int, config: AudioPlaybackCaptureConfiguration) {
    val mediaProjectionFormat = AudioFormat.Builder()
      .setEncoding(this.audioFormat)
      .setSampleRate(sampleRate)
      .setChannelMask(channel)
      .build()
    audioRecord = AudioRecord.Builder()
      .setAudioPlaybackCaptureConfig(config)
      .setAudioFormat(mediaProjectionFormat)
      .setBufferSizeInBytes(minBufferSize)
      .build()
  }

  companion object {
    private const val TAG = "AudioManager"
    /**
     * 4096 bytes is 1024 stereo 16-bit frames, about 23 ms at 44100 Hz.
     */
    private const val BUFFER_SIZE = 1024 * 4
  }
}
