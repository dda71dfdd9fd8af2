package com.dalvenix.android.lib.rendermesh.utility

import android.content.res.Resources
import android.opengl.GLES20
import android.opengl.Matrix
import android.util.Log
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

object GlesUtil {
  private const val TAG = "GlesUtil"

  val IDENTITY_MATRIX = FloatArray(16).also { Matrix.setIdentityM(it, 0) }

  /**
   * Builds a program from two GLSL files in the assets. Returns 0 when a shader fails to compile
   * or the program fails to link.
   */
  fun createProgram(res: Resources, vertexAsset: String, fragmentAsset: String): Int {
    val vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, readAsset(res, vertexAsset))
    val fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, readAsset(res, fragmentAsset))
    if (vertexShader == 0 || fragmentShader == 0) {
      // Deleting shader 0 is silently ignored, so only the compiled one is released.
      GLES20.glDeleteShader(vertexShader)
      GLES20.glDeleteShader(fragmentShader)
      return 0
    }

    val program = GLES20.glCreateProgram()
    GLES20.glAttachShader(program, vertexShader)
    GLES20.glAttachShader(program, fragmentShader)
    GLES20.glLinkProgram(program)
    val status = IntArray(1)
    GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0)
    // The shaders stay alive while attached, so they can be flagged for deletion now.
    GLES20.glDeleteShader(vertexShader)
    GLES20.glDeleteShader(fragmentShader)
    if (status[0] != GLES20.GL_TRUE) {
      Log.e(TAG, "Could not link program: " + GLES20.glGetProgramInfoLog(program))
      GLES20.glDeleteProgram(program)
      return 0
    }
    return program
  }

  /**
   * Generates n textures with linear filtering and edge clamping. A width and height allocate
   * storage of that size in the given format.
   */
  fun createTextures(n: Int, textures: IntArray, offset: Int, target: Int,
                     format: Int = GLES20.GL_RGBA, width: Int = 0, height: Int = 0) {
    GLES20.glGenTextures(n, textures, offset)
    for (i in offset until offset + n) {
      GLES20.glBindTexture(target, textures[i])
      GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
      GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
      GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
      GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
      if (width > 0 && height > 0) {
        GLES20.glTexImage2D(target, 0, format, width, height, 0, format, GLES20.GL_UNSIGNED_BYTE, null)
      }
    }
    GLES20.glBindTexture(target, 0)
  }

  fun createFloatBuffer(coords: FloatArray): FloatBuffer =
    ByteBuffer.allocateDirect(coords.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
      put(coords)
      position(0)
    }

  private fun readAsset(res: Resources, name: String): String =
    res.assets.open(name).bufferedReader().use { it.readText() }

  private fun loadShader(type: Int, source: String): Int {
    val shader = GLES20.glCreateShader(type)
    GLES20.glShaderSource(shader, source)
    GLES20.glCompileShader(shader)
    val status = IntArray(1)
    GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0)
    if (status[0] == 0) {
      Log.e(TAG, "Could not compile shader $type: " + GLES20.glGetShaderInfoLog(shader))
      GLES20.glDeleteShader(shader)
      return 0
    }
    return shader
  }
}
