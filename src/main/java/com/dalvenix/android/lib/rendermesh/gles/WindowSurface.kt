package com.dalvenix.android.lib.rendermesh.gles

import android.opengl.EGL14
import android.opengl.EGLExt
import android.opengl.EGLSurface
import android.view.Surface

/**
 * An EGL window surface on a Surface, such as a SurfaceView's or a MediaCodec input surface.
 * When releaseSurface is true, release also releases the Surface.
 */
class WindowSurface(private val eglCore: EglCore, private var surface: Surface?, private val releaseSurface: Boolean) {
  private var eglSurface: EGLSurface? = EGL14.eglCreateWindowSurface(
    eglCore.eglDisplay, eglCore.eglConfig, surface, intArrayOf(EGL14.EGL_NONE), 0
  )

  val width: Int
    get() = query(EGL14.EGL_WIDTH)

  val height: Int
    get() = query(EGL14.EGL_HEIGHT)

  fun makeCurrent() {
    if (!EGL14.eglMakeCurrent(eglCore.eglDisplay, eglSurface, eglSurface, eglCore.eglContext)) {
      throw RuntimeException("eglMakeCurrent failed")
    }
  }

  /**
   * False when the surface is gone, for example after its window was destroyed.
   */
  fun swapBuffers(): Boolean = EGL14.eglSwapBuffers(eglCore.eglDisplay, eglSurface)

  /**
   * Time stamp of the next frame, passed on to the encoder as its presentation time.
   */
  fun setPresentationTime(nsecs: Long) {
    EGLExt.eglPresentationTimeANDROID(eglCore.eglDisplay, eglSurface, nsecs)
  }

  fun release() {
    EGL14.eglDestroySurface(eglCore.eglDisplay, eglSurface)
    eglSurface = EGL14.EGL_NO_SURFACE
    if (releaseSurface) {
      surface?.release()
    }
    surface = null
  }

  private fun query(what: Int): Int {
    val value = IntArray(1)
    EGL14.eglQuerySurface(eglCore.eglDisplay, eglSurface, what, value, 0)
    return value[0]
  }
}
