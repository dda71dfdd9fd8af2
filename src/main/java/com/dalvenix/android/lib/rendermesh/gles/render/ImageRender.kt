/*
 * Draws a bitmap as a textured quad placed by a cached translate-then-scale model-view matrix. The
 * constructor builds the program and one texture. setBitmap uploads pixels into that texture, and
 * setSplit moves and shrinks the quad and clears matrixReady. draw rebuilds the matrix if needed,
 * multiplies it with the caller's projection and draws a triangle strip. In split mode only half
 * the texture is sampled, and the orientation read at construction picks which half.
 */
package com.dalvenix.android.lib.rendermesh.gles.render

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLUtils
import android.opengl.Matrix
import com.dalvenix.android.lib.rendermesh.utility.GlesUtil

class ImageRender(res: Resources) : BaseRender() {
  companion object {
    /**
     * These are (s, t) pairs for the strip's four vertices; this table keeps t in 0.5..1, while
     * the landscape table keeps s in 0.5..1.
     */
    private val PORTRAIT_SPLIT_TEX_COORDS = floatArrayOf(
      0.0f, 0.5f,
      0.0f, 1.0f,
      1.0f, 0.5f,
      1.0f, 1.0f)
    private val LANDSCAPE_SPLIT_TEX_COORDS = floatArrayOf(
      0.5f, 0.0f,
      0.5f, 1.0f,
      1.0f, 0.0f,
      1.0f, 1.0f)

    /**
     * These buffers are built once and shared by all instances.
     */
    private val PORTRAIT_SPLIT_TEX_BUF = GlesUtil.createFloatBuffer(PORTRAIT_SPLIT_TEX_COORDS)
    private val LANDSCAPE_SPLIT_TEX_BUF = GlesUtil.createFloatBuffer(LANDSCAPE_SPLIT_TEX_COORDS)
  }

  private var isSplit: Boolean = false
  /**
   * Orientation is read once, so a later rotation does not change this instance's split layout.
   */
  private val isPortrait: Boolean = res.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
  private val modelViewMatrix: FloatArray = FloatArray(16)

  init {
    textureTarget = GLES20.GL_TEXTURE_2D
    program = GlesUtil.createProgram(res, "vertex_default.glsl", "fragment_default.glsl")
    initProgram()
    GlesUtil.createTextures(1, textureIdArray, 0, textureTarget)
  }

  override fun draw(projectionMatrix: FloatArray) {
    Matrix.multiplyMM(scratchMatrix, 0, projectionMatrix, 0, getModelViewMatrix(), 0)

    GLES20.glUseProgram(program)

    GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
    GLES20.glBindTexture(textureTarget, textureId)
    GLES20.glUniformMatrix4fv(uMatrix, 1, false, scratchMatrix, 0)
    GLES20.glUniformMatrix4fv(uTexMatrix, 1, false, GlesUtil.IDENTITY_MATRIX, 0)
    GLES20.glEnableVertexAttribArray(aPosition)
    // VERTEX_STRIDE of 8 bytes is two 4-byte floats per vertex, matching COORDS_PER_VERTEX of 2.
    GLES20.glVertexAttribPointer(aPosition, COORDS_PER_VERTEX, GLES20.GL_FLOAT, false, VERTEX_STRIDE, SIZING_BUF)
    GLES20.glEnableVertexAttribArray(aCoordinate)
    // Split mode swaps in a half-texture coordinate buffer; otherwise the inherited SIZING_TEX_BUF
    // is used.
    if (isSplit && isPortrait) {
      GLES20.glVertexAttribPointer(aCoordinate, COORDS_PER_VERTEX, GLES20.GL_FLOAT, false, TEX_STRIDE, PORTRAIT_SPLIT_TEX_BUF)
    } else if (isSplit && !isPortrait) {
      GLES20.glVertexAttribPointer(aCoordinate, COORDS_PER_VERTEX, GLES20.GL_FLOAT, false, TEX_STRIDE, LANDSCAPE_SPLIT_TEX_BUF)
    } else {
      GLES20.glVertexAttribPointer(aCoordinate, COORDS_PER_VERTEX, GLES20.GL_FLOAT, false, TEX_STRIDE, SIZING_TEX_BUF)
    }
    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, SIZING_VERTEX_COUNT)
    GLES20.glDisableVertexAttribArray(aPosition)
    GLES20.glDisableVertexAttribArray(aCoordinate)
    GLES20.glBindTexture(textureTarget, 0)

    GLES20.glUseProgram(0)
  }

  override fun getModelViewMatrix(): FloatArray {
    if (!matrixReady) {
      Matrix.setIdentityM(modelViewMatrix, 0)
      Matrix.translateM(modelViewMatrix, 0, posX, posY, 0f)
      // Translation comes before scale, so y maps to posY + scaleY * y; in portrait split, y = 1
      // lands at 0.25 + 0.5 = 0.75.
      Matrix.scaleM(modelViewMatrix, 0, scaleX, scaleY, 1.0f)
      matrixReady = true
    }
    return modelViewMatrix
  }

  // In split mode the image occupies one half of the view: bottom half in portrait, right half in landscape
  fun setSplit(split: Boolean) {
    if (isPortrait) {
      if (split) {
        posY = 0.25f
        scaleY = 0.5f
      } else {
        posY = 0.5f
        scaleY = 1.0f
      }
    } else {
      if (split) {
        posX = 0.75f
        scaleX = 0.5f
      } else {
        posX = 0.5f
        scaleX = 1.0f
      }
    }
    // Clearing the flag makes the next getModelViewMatrix call rebuild the matrix from the new
    // position and scale.
    matrixReady = false
    this.isSplit = split
  }

  fun setBitmap(bitmap: Bitmap?) {
    GLES20.glBindTexture(textureTarget, textureId)
    GLES20.glEnable(GLES20.GL_BLEND)
    // Blending is left enabled as global GL state, and ONE with ONE_MINUS_SRC_ALPHA assumes
    // premultiplied colors.
    GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA)
    // A null bitmap still binds the texture and sets blending, but uploads nothing.
    bitmap?.let {
      GLUtils.texImage2D(textureTarget, 0, GLES20.GL_RGBA, bitmap, 0)
    }
  }
}
