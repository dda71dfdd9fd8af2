/*
 * Fills the inherited quad with one solid color through the flat shader pair and binds no texture.
 * It uses the same cached translate-then-scale model-view matrix as the image renderer.
 */
package com.dalvenix.android.lib.rendermesh.gles.render

import android.content.res.Resources
import android.opengl.GLES20
import android.opengl.Matrix
import com.dalvenix.android.lib.rendermesh.utility.GlesUtil

class LineRender(res: Resources) : BaseRender() {
  private var uColor: Int = -1
  /**
   * Components are RGBA in 0..1, and the default is opaque black.
   */
  private var color: FloatArray = floatArrayOf(0.0f, 0.0f, 0.0f, 1.0f)
  private val modelViewMatrix: FloatArray = FloatArray(16)

  init {
    textureTarget = GLES20.GL_TEXTURE_2D
    program = GlesUtil.createProgram(res, "vertex_flat.glsl", "fragment_flat.glsl")
    initProgram()
    // The location is queried after linking; it stays -1 if the shader has no uColor, and
    // glUniform4fv then ignores the value.
    uColor = GLES20.glGetUniformLocation(program, "uColor")
  }

  override fun draw(projectionMatrix: FloatArray) {
    Matrix.multiplyMM(scratchMatrix, 0, projectionMatrix, 0, getModelViewMatrix(), 0)

    GLES20.glUseProgram(program)

    GLES20.glUniformMatrix4fv(uMatrix, 1, false, scratchMatrix, 0)
    GLES20.glUniform4fv(uColor, 1, color, 0)

    GLES20.glEnableVertexAttribArray(aPosition)
    GLES20.glVertexAttribPointer(aPosition, COORDS_PER_VERTEX, GLES20.GL_FLOAT, false, VERTEX_STRIDE, SIZING_BUF)
    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, BaseRender.SIZING_VERTEX_COUNT)
    GLES20.glDisableVertexAttribArray(aPosition)

    GLES20.glUseProgram(0)
  }

  override fun getModelViewMatrix(): FloatArray {
    // The matrix is rebuilt only while matrixReady is false, so repeated draws reuse the same
    // array.
    if (!matrixReady) {
      Matrix.setIdentityM(modelViewMatrix, 0)
      Matrix.translateM(modelViewMatrix, 0, posX, posY, 0f)
      Matrix.scaleM(modelViewMatrix, 0, scaleX, scaleY, 1.0f)
      matrixReady = true
    }
    return modelViewMatrix
  }
}
