/*
 * Receives the encoder's output format and each encoded AAC buffer with its metadata.
 */
package com.dalvenix.android.lib.rendermesh.audio

import android.media.MediaCodec
import android.media.MediaFormat
import java.nio.ByteBuffer

interface AudioAac {
  fun setAudioFormat(mediaFormat: MediaFormat)

  fun getAacData(aacBuffer: ByteBuffer, info: MediaCodec.BufferInfo)
}
