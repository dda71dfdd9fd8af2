package com.dalvenix.android.lib.rendermesh.video

import android.media.MediaCodec
import android.media.MediaFormat
import java.nio.ByteBuffer

interface VideoH264 {
  fun setVideoFormat(mediaFormat: MediaFormat)

  /**
   * SPS and PPS from the encoder's output format (csd-0 and csd-1), each with its start code.
   */
  fun onSPSandPPS(sps: ByteBuffer, pps: ByteBuffer)

  /**
   * The buffer goes back to the codec after this returns; copy anything kept.
   */
  fun getH264Data(h264Buffer: ByteBuffer, info: MediaCodec.BufferInfo)
}
