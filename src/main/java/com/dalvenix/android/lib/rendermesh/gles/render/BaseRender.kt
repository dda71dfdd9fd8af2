/*
 * Holds the GL program handles, texture id and position/scale state shared by the renderers, plus
 * a unit quad with its texture coordinates. A subclass first sets program and textureTarget, then
 * calls initProgram to look up the attribute and uniform locations its draw uses. setPosition and
 * setScale clear matrixReady, so the subclass's getModelViewMatrix rebuilds its cached matrix on
 * the next draw. release deletes the program and the texture held in textureIdArray.
 */
package com.dalvenix.android.lib.rendermesh.gles.render

import android.opengl.GLES20
import com.dalvenix.android.lib.rendermesh.utility.GlesUtil

abstract class BaseRender {

    /**
     * Attribute and uniform locations filled in by initProgram; GL gives -1 for a name the shader
     * doesn't declare.
     */
    protected var aPosition: Int = 0
    protected var aCoordinate: Int = 0
    protected var matrixReady: Boolean = false
    protected var program: Int = 0
    protected var sTexture: Int = 0
    protected var textureTarget: Int = 0
    protected var uMatrix: Int = 0
    protected var uTexMatrix: Int = 0

    /**
     * Work matrix for each draw, starting as identity; CameraRender overwrites it with projection
     * times model-view.
     */
    protected val scratchMatrix = IDENTITY_MATRIX.copyOf(16)
    /**
     * A one-slot array because glDeleteTextures and GlesUtil.createTextures take an array and an
     * offset; textureId reads and writes slot 0.
     */
    val textureIdArray = IntArray(1)

    protected var scaleX: Float = 1.0f
    protected var scaleY: Float = 1.0f
    /**
     * The default position (0.5, 0.5) puts the quad's centre there, since SIZING_COORDS is centred
     * on the origin.
     */
    protected var posX: Float = 0.5f
    protected var posY: Float = 0.5f

    var textureId: Int
        get() = textureIdArray[0]
        set(value) { textureIdArray[0] = value }

    protected fun initProgram() {
        // program must be set before this call; 0 means no program was created.
        if (program == 0) {
            throw RuntimeException("Unable to create program")
        }

        aPosition = GLES20.glGetAttribLocation(program, "aPosition")
        aCoordinate = GLES20.glGetAttribLocation(program, "aCoordinate")
        uMatrix = GLES20.glGetUniformLocation(program, "uMatrix")
        uTexMatrix = GLES20.glGetUniformLocation(program, "uTexMatrix")
        sTexture = GLES20.glGetUniformLocation(program, "sTexture")
    }

    open fun release() {
        GLES20.glDeleteProgram(program)
        GLES20.glDeleteTextures(1, textureIdArray, 0)
        program = -1
    }

    fun setPosition(x: Float, y: Float) {
        posX = x
        posY = y
        matrixReady = false
    }

    fun getPositionX(): Float = posX

    fun getPositionY(): Float = posY

    fun setScale(width: Float, height: Float) {
        scaleX = width
        scaleY = height
        matrixReady = false
    }

    fun getScaleRatio(): Float = scaleX

    abstract fun getModelViewMatrix(): FloatArray

    abstract fun draw(projectionMatrix: FloatArray)

    companion object {
        const val COORDS_PER_VERTEX = 2
        private const val SIZE_OF_FLOAT = 4
        // 2 floats × 4 bytes gives an 8-byte stride, so the coordinates are tightly packed.
        const val TEX_STRIDE = COORDS_PER_VERTEX * SIZE_OF_FLOAT
        const val VERTEX_STRIDE = COORDS_PER_VERTEX * SIZE_OF_FLOAT

        private val IDENTITY_MATRIX = floatArrayOf(
            1.0f, 0.0f, 0.0f, 0.0f,
            0.0f, 1.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 1.0f, 0.0f,
            0.0f, 0.0f, 0.0f, 1.0f
        )

        // A unit square centred on the origin, in triangle-strip order; the model-view matrix
        // scales, rotates and moves it.
        private val SIZING_COORDS = floatArrayOf(
            -0.5f, +0.5f,
            -0.5f, -0.5f,
            +0.5f, +0.5f,
            +0.5f, -0.5f
        )

        private val SIZING_TEX_COORDS = floatArrayOf(
            0.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 0.0f,
            1.0f, 1.0f
        )

        val SIZING_BUF = GlesUtil.createFloatBuffer(SIZING_COORDS)
        val SIZING_TEX_BUF = GlesUtil.createFloatBuffer(SIZING_TEX_COORDS)
        // 8 floats / 2 per vertex = 4 vertices, which form two strip triangles.
        val SIZING_VERTEX_COUNT = (SIZING_COORDS.size) / COORDS_PER_VERTEX
    }
}
