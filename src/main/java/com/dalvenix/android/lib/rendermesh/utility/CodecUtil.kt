/*
 * Lists the device's media codecs from MediaCodecList and filters them by direction, MIME type and
 * hardware or software backing. Each query builds a fresh list. From API 29 on, the
 * hardware/software split uses the platform flags; before that it uses name prefixes.
 */
package com.dalvenix.android.lib.rendermesh.utility

import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Build
import java.util.Locale

object CodecUtil {
  val H264_MIME = "video/avc"
  val H265_MIME = "video/hevc"
  val AAC_MIME = "audio/mp4a-latm"

  fun getAllCodecs(): List<MediaCodecInfo> {
    return MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos.toList()
  }

  fun getAllHardwareEncoders(mime: String): List<MediaCodecInfo> {
    return getAllEncoders(mime).filter { isHardwareAccelerated(it) }
  }

  fun getAllHardwareDecoders(mime: String): List<MediaCodecInfo> {
    return getAllDecoders(mime).filter { isHardwareAccelerated(it) }
  }

  fun getAllSoftwareEncoders(mime: String): List<MediaCodecInfo> {
    return getAllEncoders(mime).filter { isSoftwareOnly(it) }
  }

  fun getAllSoftwareDecoders(mime: String): List<MediaCodecInfo> {
    return getAllDecoders(mime).filter {
      // This uses its own looser name test at every API level: any lowercased name containing
      // "omx.google" or "sw" counts.
      return@filter it.name.lowercase(Locale.getDefault()).run {
        contains("omx.google") || contains("sw")
      }
    }
  }

  fun getAllEncoders(mime: String): List<MediaCodecInfo> {
    return MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos.filter {
      return@filter if (!it.isEncoder) {
        false
      } else {
        // The MIME match ignores case, and the first matching type returns true from the filter
        // lambda, skipping the rest.
        it.supportedTypes.forEach { type ->
          if (type.equals(mime, true)) {
            return@filter true
          }
        }
        false
      }
    }
  }

  fun getAllDecoders(mime: String): List<MediaCodecInfo> {
    return MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos.filter {
      if (it.isEncoder) {
        return@filter false
      } else {
        it.supportedTypes.iterator().forEach { type ->
          if (type.equals(mime, true)) {
            return@filter true
          }
        }
        return@filter false
      }
    }
  }

  private fun isHardwareAccelerated(codecInfo: MediaCodecInfo): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      codecInfo.isHardwareAccelerated
    } else !isSoftwareOnly(codecInfo)
  }

  private fun isSoftwareOnly(mediaCodecInfo: MediaCodecInfo): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      mediaCodecInfo.isSoftwareOnly
    } else mediaCodecInfo.name.lowercase(Locale.US).run {
      // Because && binds tighter than ||, "omx.sec." also needs ".sw.". So
      // "c2.android.avc.encoder" counts as software and "omx.qcom.video.encoder.avc" does not. Any
      // name starting with neither "omx." nor "c2." counts as software unless it starts with
      // "arc.".
      !startsWith("arc.") && (startsWith("omx.google.")
          || startsWith("omx.ffmpeg.")
          || startsWith("omx.sec.") && contains(".sw.")
          || this == "omx.qcom.video.decoder.hevcswvdec"
          || startsWith("c2.android.")
          || startsWith("c2.google.") || !startsWith("omx.") && !startsWith("c2."))
    }
  }

  enum class Force {
    FIRST_COMPATIBLE_FOUND,
    SOFTWARE,
    HARDWARE
  }
}
