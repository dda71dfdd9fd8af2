package com.dalvenix.android.lib.rendermesh.gles

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLExt

/**
 * EGL display, config and context for one thread. Asks for the given GLES version first and falls
 * back to GLES 2. The config is recordable, so its surfaces can feed a MediaCodec input surface.
 */
class EglCore(version: Int = 2) {
  companion object {
    private const val EGL_RECORDABLE_ANDROID = 0x3142
  }

  val eglDisplay: EGLDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
  lateinit var eglConfig: EGLConfig
    private set
  var eglContext: EGLContext? = EGL14.EGL_NO_CONTEXT
    private set

  init {
    val versions = IntArray(2)
    if (!EGL14.eglInitialize(eglDisplay, versions, 0, versions, 1)) {
      throw RuntimeException("unable to initialize EGL14")
    }
    for (glVersion in version downTo 2) {
      val renderable = if (glVersion >= 3) EGLExt.EGL_OPENGL_ES3_BIT_KHR else EGL14.EGL_OPENGL_ES2_BIT
      val attribs = intArrayOf(
        EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
        EGL14.EGL_RENDERABLE_TYPE, renderable, EGL_RECORDABLE_ANDROID, 1, EGL14.EGL_NONE
      )
      val configs = arrayOfNulls<EGLConfig>(1)
      val numConfigs = IntArray(1)
      if (!EGL14.eglChooseConfig(eglDisplay, attribs, 0, configs, 0, 1, numConfigs, 0) || configs[0] == null) {
        continue
      }
      val context = EGL14.eglCreateContext(eglDisplay, configs[0], EGL14.EGL_NO_CONTEXT,
        intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, glVersion, EGL14.EGL_NONE), 0)
      if (context != EGL14.EGL_NO_CONTEXT && EGL14.eglGetError() == EGL14.EGL_SUCCESS) {
        eglConfig = configs[0]!!
        eglContext = context
        break
      }
    }
    if (eglContext == EGL14.EGL_NO_CONTEXT) {
      throw RuntimeException("unable to create an EGL context")
    }
  }

  /**
   * Detaches the context and any surface from the calling thread.
   */
  fun makeNothingCurrent() {
    if (!EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)) {
      throw RuntimeException("eglMakeCurrent failed")
    }
  }

  /**
   * Destroys the context and terminates the display. Call once the owner no longer needs EGL.
   */
  fun release() {
    val context = eglContext
    if (context == null || context == EGL14.EGL_NO_CONTEXT) {
      return
    }
    EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
    EGL14.eglDestroyContext(eglDisplay, context)
    EGL14.eglReleaseThread()
    EGL14.eglTerminate(eglDisplay)
    eglContext = EGL14.EGL_NO_CONTEXT
  }
}
