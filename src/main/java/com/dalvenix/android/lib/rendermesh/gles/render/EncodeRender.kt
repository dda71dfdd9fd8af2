/*
 * Draws a caller-supplied texture over the whole viewport with the default shader, taking the
 * texture transform from the caller. Construction needs a current GL context. drawFrame is the
 * drawing path, while the inherited draw and getModelViewMatrix are left empty.
 */
package com.dalvenix.android.lib.rendermesh.gles.render

import android.content.res.Resources
import android.opengl.GLES20
import com.dalvenix.android.lib.rendermesh.utility.GlesUtil

class EncodeRender : BaseRender {

    constructor(res: Resources) : super() {
        textureTarget = GLES20.GL_TEXTURE_2D

        program = GlesUtil.createProgram(res, "vertex_default.glsl", "fragment_default.glsl")
        initProgram()
    }

    companion object {
        /**
         * Clip-space corners from -1 to 1 in strip order; with an identity uMatrix they cover the
         * full viewport.
         */
        private val FULL_COORDS = floatArrayOf(
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f
        )

        /**
         * Matches FULL_COORDS corner by corner, with (0, 0) at the bottom-left vertex.
         */
        private val FULL_TEX_COORDS = floatArrayOf(
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f
        )

        val FULL_BUF = GlesUtil.createFloatBuffer(FULL_COORDS)
        val FULL_TEX_BUF = GlesUtil.createFloatBuffer(FULL_TEX_COORDS)
        val FULL_VERTEX_COUNT = FULL_COORDS.size / COORDS_PER_VERTEX
    }

    /**
     * Deletes the program only when asked. textureIdArray is never filled in this class, so no
     * texture is deleted.
     */
    fun release(doEglCleanup: Boolean) {
        if (doEglCleanup) {
            GLES20.glDeleteProgram(program)
            program = -1
        }
    }

    /**
     * The texture id comes from the caller and is bound to GL_TEXTURE_2D on unit 0. texMatrix goes
     * to uTexMatrix, and the positions pass through an identity uMatrix.
     */
    fun drawFrame(textureId: Int, texMatrix: FloatArray) {
        GLES20.glUseProgram(program)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(textureTarget, textureId)
        GLES20.glUniformMatrix4fv(uMatrix, 1, false, GlesUtil.IDENTITY_MATRIX, 0)
        GLES20.glUniformMatrix4fv(uTexMatrix, 1, false, texMatrix, 0)

        GLES20.glEnableVertexAttribArray(aPosition)
        GLES20.glVertexAttribPointer(aPosition, COORDS_PER_VERTEX, GLES20.GL_FLOAT, false, VERTEX_STRIDE, FULL_BUF)
        GLES20.glEnableVertexAttribArray(aCoordinate)
        GLES20.glVertexAttribPointer(aCoordinate, COORDS_PER_VERTEX, GLES20.GL_FLOAT, false, TEX_STRIDE, FULL_TEX_BUF)

        // 8 floats / 2 per vertex = 4 vertices, which cover the screen as two triangles.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, FULL_VERTEX_COUNT)
        GLES20.glDisableVertexAttribArray(aPosition)
        GLES20.glDisableVertexAttribArray(aCoordinate)

        GLES20.glBindTexture(textureTarget, 0)
        GLES20.glUseProgram(0)
    }

    override fun getModelViewMatrix(): FloatArray = FloatArray(0)

    override fun draw(projectionMatrix: FloatArray) {

    }
}
