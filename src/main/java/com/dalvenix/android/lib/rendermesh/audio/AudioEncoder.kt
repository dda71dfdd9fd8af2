/*
 * Encodes raw PCM into AAC-LC with a MediaCodec and hands each output buffer to an AudioAac
 * consumer. prepare picks and configures an encoder, start records a start time and starts the
 * codec, and each inputPCM call queues one PCM chunk and then drains whatever output is ready on
 * the calling thread. Calls must come in the order prepare, start, inputPCM, stop, because codec
 * is only assigned once prepare finds an encoder.
 */
package com.dalvenix.android.lib.rendermesh.audio

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import com.dalvenix.android.lib.rendermesh.utility.CodecUtil
import java.util.Locale

class AudioEncoder(private val audioAac: AudioAac) : AudioPCM {

  private lateinit var codec: MediaCodec
  private val bufferInfo = MediaCodec.BufferInfo()
  /**
   * Microsecond base for timestamps; inputPCM subtracts it so the first chunk starts near zero.
   */
  private var startTimeUs: Long = 0

  @Volatile
  private var running = false
  private var force = CodecUtil.Force.FIRST_COMPATIBLE_FOUND

  fun prepare(sampleRate: Int, isStereo: Boolean, bitRate: Int): Boolean {
    try {
      running = false
      val encoder = chooseEncoder(CodecUtil.AAC_MIME)
      if (encoder != null) {
        codec = MediaCodec.createByCodecName(encoder.name)

        val channelCount = if (isStereo) 2 else 1
        val audioFormat = MediaFormat.createAudioFormat(CodecUtil.AAC_MIME, sampleRate, channelCount)
        audioFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitRate)
        audioFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 0)
        audioFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)

        try {
          codec.configure(audioFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        } catch (e: Exception) {
          // Frees the codec before rethrowing; the outer catch then makes prepare return false.
          codec.release()
          throw e
        }
        return true
      }
      return false
    } catch (e: Exception) {
      e.printStackTrace()
    }
    return false
  }

  fun start() {
    startTimeUs = System.nanoTime() / 1000
    codec.start()
    running = true
  }

  fun stop() {
    running = false
    startTimeUs = 0
    codec.flush()
    codec.stop()
    codec.release()
  }

  override fun inputPCM(buffer: ByteArray, size: Int) {
    try {
      // A timeout of -1 blocks until an input buffer is free.
      val bufferIndex = codec.dequeueInputBuffer(-1)
      if (bufferIndex >= 0) {
        val inputBuffer = codec.getInputBuffer(bufferIndex)
        if (inputBuffer != null) {
          inputBuffer.clear()
          inputBuffer.put(buffer, 0, size)
        }

        // Example: a start of 1,000,000 µs and a current time of 1,020,000 µs give a pts of 20,000
        // µs.
        val pts = (System.nanoTime() / 1000) - startTimeUs
        codec.queueInputBuffer(bufferIndex, 0, size, pts, 0)
      }

      while (running) {
        // A timeout of 0 never waits, so any other negative index, such as try-again-later, ends
        // the drain through the else branch.
        val outputIndex = codec.dequeueOutputBuffer(bufferInfo, 0)
        when {
          outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> {
            audioAac.setAudioFormat(codec.outputFormat)
          }
          outputIndex >= 0 -> {
            val aacData = codec.getOutputBuffer(outputIndex)
            if (aacData != null) {
              // bufferInfo is reused on every dequeue, so the consumer must read it before
              // returning.
              audioAac.getAacData(aacData, bufferInfo)
            }
            codec.releaseOutputBuffer(outputIndex, false)
          }
          else -> return
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  private fun chooseEncoder(mime: String): MediaCodecInfo? {
    val mediaCodecInfoList = when (force) {
      CodecUtil.Force.HARDWARE -> CodecUtil.getAllHardwareEncoders(mime)
      CodecUtil.Force.SOFTWARE -> CodecUtil.getAllSoftwareEncoders(mime)
      else -> CodecUtil.getAllEncoders(mime)
    }
    // Prefer the first encoder that is not one of the platform's software codecs
    for (mediaCodecInfo in mediaCodecInfoList) {
      val name = mediaCodecInfo.name.lowercase(Locale.US)
      if (!name.contains("omx.google") && !name.contains("c2.android")) {
        return mediaCodecInfo
      }
    }
    // Falls back to the first listed encoder when every one of them is a platform software codec.
    return if (mediaCodecInfoList.isNotEmpty()) {
      mediaCodecInfoList[0]
    } else null
  }
}
