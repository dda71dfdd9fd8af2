/*
 * Attaches the platform echo canceler and noise suppressor to one audio session id and enables
 * them. Each effect is created at most once until it is released.
 */
package com.dalvenix.android.lib.rendermesh.audio

import android.media.audiofx.AcousticEchoCanceler
import android.media.audiofx.NoiseSuppressor

/**
 * Echo canceler and noise suppressor attached to one AudioRecord session, where the device has them.
 */
class AudioPostEffect(private val sessionId: Int) {
  private var echoCanceler: AcousticEchoCanceler? = null
  private var noiseSuppressor: NoiseSuppressor? = null

  fun enableEchoCanceler() {
    if (AcousticEchoCanceler.isAvailable() && echoCanceler == null) {
      // create can return null, in which case the field stays null and a later call tries again.
      echoCanceler = AcousticEchoCanceler.create(sessionId)?.apply { enabled = true }
    }
  }

  fun enableNoiseSuppressor() {
    if (NoiseSuppressor.isAvailable() && noiseSuppressor == null) {
      noiseSuppressor = NoiseSuppressor.create(sessionId)?.apply { enabled = true }
    }
  }

  fun releaseEchoCanceler() {
    // Nulling the field after release lets the matching enable call create a fresh effect.
    echoCanceler?.release()
    echoCanceler = null
  }

  fun releaseNoiseSuppressor() {
    noiseSuppressor?.release()
    noiseSuppressor = null
  }
}
