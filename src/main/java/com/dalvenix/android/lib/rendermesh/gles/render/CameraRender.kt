/*
 * Draws the camera image, an external OES texture, onto the unit quad, with an optional colour
 * lookup texture and a black mode. The constructor builds the filtered shader program, reads its
 * extra uniform locations, and creates the camera texture and a 512×512 RGBA lookup texture, so it
 * needs a current GL context. The setters only store state. draw applies that state on each frame:
 * it picks texture coordinates from orientation, front and flip, uploads a pending filter bitmap
 * once, and multiplies the caller's projection by the cached model-view matrix.
 */
package com.dalvenix.android.lib.rendermesh.gles.render

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.GLUtils
import android.opengl.Matrix
import com.dalvenix.android.lib.rendermesh.utility.GlesUtil

class CameraRender : BaseRender {

    /**
     * Orientation is read only once, in the constructor, so a later device rotation doesn't change
     * it; portrait adds a 90° rotation in the model-view matrix.
     */
    private val isPortrait: Boolean
    private var angle: Float

    private var sLutTexture: Int = 0
    private var uExistLut: Int = 0
    private var uIntensity: Int = 0
    private var uBlack: Int = 1
    private var weight: Float = 1.0f

    /**
     * Texture name for the lookup image, which draw binds to unit 1.
     */
    private val lutId = IntArray(1)
    private var filterTarget: Int
    /**
     * Bitmap waiting to be uploaded; draw sends it to the lookup texture and then clears this
     * field.
     */
    private var filter: Bitmap? = null
    private val modelViewMatrix = FloatArray(16)
    private var isBlack: Int = 0
    private var isFlip = false
    private var isFront = false
    /**
     * Set to 1 while a filter bitmap is set; passed to the shader as uExistLut.
     */
    private var isFiltered: Int = 0

    constructor(res: Resources) : super() {
        isPortrait = res.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        angle = if (isPortrait) 90f else 0f
        textureTarget = GLES11Ext.GL_TEXTURE_EXTERNAL_OES
        filterTarget = GLES20.GL_TEXTURE_2D

        program = GlesUtil.createProgram(res, "vertex_default.glsl", "fragment_filtered.glsl")
        // initProgram throws if createProgram returned 0, so the lookups below only run with a
        // program.
        initProgram()

        sLutTexture = GLES20.glGetUniformLocation(program, "sLutTexture")
        uExistLut = GLES20.glGetUniformLocation(program, "uExistLut")
        uIntensity = GLES20.glGetUniformLocation(program, "uIntensity")
        uBlack = GLES20.glGetUniformLocation(program, "uBlack")

        GlesUtil.createTextures(1, textureIdArray, 0, textureTarget)
        // Creates the lookup texture at 512×512 RGBA; the texImage2D call in draw later redefines
        // it from the bitmap.
        GlesUtil.createTextures(1, lutId, 0, filterTarget, GLES20.GL_RGBA, 512, 512)
    }

    companion object {
        private val PORTRAIT_CAMERA_TEX_COORDS = floatArrayOf(
            1.0f, 1.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            0.0f, 0.0f
        )

        private val PORTRAIT_CAMERA_FRONT_TEX_COORDS = floatArrayOf(
            0.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 1.0f,
            1.0f, 0.0f
        )

        private val PORTRAIT_CAMERA_FRONT_FLIP_TEX_COORDS = floatArrayOf(
            0.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 0.0f,
            1.0f, 1.0f
        )

        private val LANDSCAPE_CAMERA_TEX_COORDS = floatArrayOf(
            0.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 0.0f,
            1.0f, 1.0f
        )

        private val LANDSCAPE_CAMERA_FLIP_TEX_COORDS = floatArrayOf(
            1.0f, 0.0f,
            1.0f, 1.0f,
            0.0f, 0.0f,
            0.0f, 1.0f
        )

        private val PORTRAIT_CAMERA_TEX_BUF = GlesUtil.createFloatBuffer(PORTRAIT_CAMERA_TEX_COORDS)
        private val PORTRAIT_CAMERA_FRONT_TEX_BUF = GlesUtil.createFloatBuffer(PORTRAIT_CAMERA_FRONT_TEX_COORDS)
        private val PORTRAIT_CAMERA_FRONT_FLIP_TEX_BUF = GlesUtil.createFloatBuffer(PORTRAIT_CAMERA_FRONT_FLIP_TEX_COORDS)
        private val LANDSCAPE_CAMERA_TEX_BUF = GlesUtil.createFloatBuffer(LANDSCAPE_CAMERA_TEX_COORDS)
        private val LANDSCAPE_CAMERA_FLIP_TEX_BUF = GlesUtil.createFloatBuffer(LANDSCAPE_CAMERA_FLIP_TEX_COORDS)
    }

    override fun draw(projectionMatrix: FloatArray) {
        // Projection times model-view, so each vertex is placed by the model-view matrix first and
        // then projected.
        Matrix.multiplyMM(scratchMatrix, 0, projectionMatrix, 0, getModelViewMatrix(), 0)

        GLES20.glUseProgram(program)
        GLES20.glUniformMatrix4fv(uMatrix, 1, false, scratchMatrix, 0)
        // Texture coordinates pass through unchanged; orientation and mirroring come from the
        // coordinate buffer chosen below.
        GLES20.glUniformMatrix4fv(uTexMatrix, 1, false, GlesUtil.IDENTITY_MATRIX, 0)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(textureTarget, textureId)
        GLES20.glEnableVertexAttribArray(aPosition)
        GLES20.glVertexAttribPointer(aPosition, COORDS_PER_VERTEX, GLES20.GL_FLOAT, false, VERTEX_STRIDE, SIZING_BUF)
        GLES20.glEnableVertexAttribArray(aCoordinate)

        // Exactly one of the six cases picks the coordinates. With the back camera (isFront
        // false), isFlip is ignored. In landscape, front without flip uses the mirrored set, and
        // front with flip uses the plain set.
        if (isPortrait && !isFront) {
            GLES20.glVertexAttribPointer(aCoordinate, COORDS_PER_VERTEX, GLES20.GL_FLOAT, false, TEX_STRIDE, PORTRAIT_CAMERA_TEX_BUF)
        } else if (isPortrait && isFront && !isFlip) {
            GLES20.glVertexAttribPointer(aCoordinate, COORDS_PER_VERTEX, GLES20.GL_FLOAT, false, TEX_STRIDE, PORTRAIT_CAMERA_FRONT_TEX_BUF)
        } else if (isPortrait && isFront && isFlip) {
            GLES20.glVertexAttribPointer(aCoordinate, COORDS_PER_VERTEX, GLES20.GL_FLOAT, false, TEX_STRIDE, PORTRAIT_CAMERA_FRONT_FLIP_TEX_BUF)
        } else if (!isPortrait && !isFront) {
            GLES20.glVertexAttribPointer(aCoordinate, COORDS_PER_VERTEX, GLES20.GL_FLOAT, false, TEX_STRIDE, LANDSCAPE_CAMERA_TEX_BUF)
        } else if (!isPortrait && isFront && !isFlip) {
            GLES20.glVertexAttribPointer(aCoordinate, COORDS_PER_VERTEX, GLES20.GL_FLOAT, false, TEX_STRIDE, LANDSCAPE_CAMERA_FLIP_TEX_BUF)
        } else if (!isPortrait && isFront && isFlip) {
            GLES20.glVertexAttribPointer(aCoordinate, COORDS_PER_VERTEX, GLES20.GL_FLOAT, false, TEX_STRIDE, LANDSCAPE_CAMERA_TEX_BUF)
        }

        // Sampler 0 reads the camera texture on unit 0; the lookup sampler is pointed at unit 1
        // further down.
        GLES20.glUniform1i(sTexture, 0)
        GLES20.glUniform1i(uBlack, isBlack)
        GLES20.glUniform1i(uExistLut, isFiltered)
        GLES20.glUniform1f(uIntensity, weight)

        GLES20.glActiveTexture(GLES20.GL_TEXTURE1)
        GLES20.glBindTexture(filterTarget, lutId[0])

        // Copied to a local so the null check and the upload use the same reference.
        val filter = this.filter
        if (filter != null) {
            // The upload happens here, while the lookup texture is bound on unit 1, so setFilter
            // itself makes no GL call. Clearing filter stops later frames from uploading it again.
            GLUtils.texImage2D(filterTarget, 0, filter, 0)
            this.filter = null
        }

        GLES20.glUniform1i(sLutTexture, 1)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, SIZING_VERTEX_COUNT)
        GLES20.glDisableVertexAttribArray(aPosition)
        GLES20.glDisableVertexAttribArray(aCoordinate)

        GLES20.glBindTexture(textureTarget, 0)
        GLES20.glBindTexture(filterTarget, 0)
        GLES20.glUseProgram(0)
    }

    /**
     * The base class deletes the program and the camera texture; the lookup texture is deleted
     * here.
     */
    override fun release() {
        super.release()
        GLES20.glDeleteTextures(1, lutId, 0)
    }

    /**
     * Built once and reused until a setter clears matrixReady. A vertex is scaled, then rotated,
     * then moved: with scale (2, 1), angle 90 and position (0.5, 0.5), corner (0.5, 0.5) becomes
     * (1, 0.5), then (-0.5, 1), then (0, 1.5).
     */
    override fun getModelViewMatrix(): FloatArray {
        if (!matrixReady) {
            Matrix.setIdentityM(modelViewMatrix, 0)
            Matrix.translateM(modelViewMatrix, 0, posX, posY, 0.0f)
            Matrix.rotateM(modelViewMatrix, 0, angle, 0f, 0f, 1f)
            Matrix.scaleM(modelViewMatrix, 0, scaleX, scaleY, 1.0f)
            matrixReady = true
        }

        return modelViewMatrix
    }

    /**
     * Filter all to black
     */
    fun setBlack(black: Boolean) {
        // Sent to the shader as uBlack on each draw.
        isBlack = if (black) 1 else 0
    }

    fun setFront(front: Boolean) {
        isFront = front
        matrixReady = false
    }

    fun setFlip(flip: Boolean) {
        isFlip = flip
        matrixReady = false
    }

    /**
     * A null bitmap turns the lookup off; a non-null one is kept until the next draw uploads it.
     */
    fun setFilter(bitmap: Bitmap?) {
        if (bitmap != null) {
            isFiltered = 1
        } else {
            isFiltered = 0
        }
        filter = bitmap
    }

    fun setIntensity(per: Int) {
        // Converts a percentage to a fraction with float division (75 gives 0.75), which is passed
        // as uIntensity.
        weight = per / 100.0f
    }
}
