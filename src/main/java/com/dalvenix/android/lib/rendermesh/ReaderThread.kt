/*
 * ReaderThread is a render thread that draws the camera texture into a window surface. When
 * conversion is on, it also reads each frame back, flips it, compresses it to JPEG and passes the
 * bytes to putData. The constructor starts the thread and calls waitUntilReady. run builds the
 * Looper, the handler and the EglCore, then sets ready under readyFence before looping. When the
 * loop ends, run releases the GL resources on the same thread. Frames that arrive too late are
 * skipped. Many BaseThread hooks are empty here, so this thread only draws the camera and reads it
 * back.
 */
package com.dalvenix.android.lib.rendermesh

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.opengl.GLES20
import android.os.Looper
import android.util.SizeF
import android.view.Surface
import com.dalvenix.android.lib.rendermesh.gles.EglCore
import com.dalvenix.android.lib.rendermesh.gles.WindowSurface
import com.dalvenix.android.lib.rendermesh.video.VideoEncoder
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

class ReaderThread(
    private val res: Resources,
    private var refreshPeriodNanos: Long = 16666666L,
    setSurface: (surface: SurfaceTexture) -> Unit,
    private val putData: (data: ByteArray) -> Unit
) : BaseThread(res, setSurface) {

    /**
     * Set by handlerCameraConvert; it gates the readback in handlerDraw.
     */
    private var cameraConvert: Boolean = false
    private var recordedPrevious: Boolean = true
    private val bitmapMatrix = Matrix()
    // The surface size from surfaceChanged, which is the size the frames are read back at.
    private var surfaceWidth = 0
    private var surfaceHeight = 0

    init {
        name = "ReaderThread"
        this.start()
        waitUntilReady()
    }

    override fun run() {
        super.run()
        Looper.prepare()
        handler = BaseHandler(this)
        eglCore = EglCore(3)
        synchronized(readyFence) {
            ready = true
            readyFence.notify()
        }


        // Blocks until the looper quits; all the cleanup below then runs on this thread, which
        // owns the GL context.
        Looper.loop()

        surfaceTexture.release()
        windowSurface.release()

        cameraRender.release()

        // The context is unbound before EglCore is released.
        eglCore.makeNothingCurrent()
        eglCore.release()

        synchronized(readyFence) {
            ready = false
        }
    }

    override fun handlerWindowSurfaceCreated(encoder: VideoEncoder) {
    }

    override fun handlerSurfaceCreated(surface: Surface) {
        // The surface is made current before super runs, so any GL calls in the base handler have
        // a current context.
        windowSurface = WindowSurface(eglCore, surface, false)
        windowSurface.makeCurrent()
        super.handlerSurfaceCreated(surface)

        // Turn off optional GL features we're not using.
        GLES20.glDisable(GLES20.GL_DEPTH_TEST)
        GLES20.glDisable(GLES20.GL_CULL_FACE)
    }

    override fun handlerSurfaceChanged(width: Int, height: Int) {
        GLES20.glViewport(0, 0, width, height)
        // Maps the unit square 0..1 in x and y onto clip space.
        android.opengl.Matrix.orthoM(displayMatrix, 0, 0f, 1f, 0f, 1f, -1f, 1f)
        super.handlerSurfaceChanged(width, height)
        surfaceWidth = width
        surfaceHeight = height

        if (res.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // glReadPixels returns rows bottom-up, so this flips vertically. With pivot y=height,
            // y becomes 2*height-y, and createBitmap re-centres the transformed bounds, so only
            // the flip remains.
            bitmapMatrix.setScale(1f, -1f, width.toFloat(), height.toFloat())
        } else {
            bitmapMatrix.setScale(1f, -1f, width.toFloat(), height.toFloat())
        }
    }

    override fun handlerDoFrame(timeStampNanos: Long) {
        // With the default period of 16,666,666 ns, the cutoff is 14,666,666 ns. A frame handled
        // 15 ms after its vsync timestamp is dropped without drawing.
        if ((System.nanoTime() - timeStampNanos) > (refreshPeriodNanos - 2000000)) {
            recordedPrevious = false
            return
        }

        handlerDraw()

        // A failed swap shuts the thread down.
        if (!windowSurface.swapBuffers()) {
            shutdown()
        }
    }

    override fun handlerDrawScene(bitmap: Bitmap?) {

    }

    override fun handlerDrawPeer(bitmap: Bitmap?) {

    }

    override fun handlerDrawBackground(bitmap: Bitmap?) {

    }

    override fun handlerModeSplit(split: Boolean) {
    }

    @Suppress("MemberVisibilityCanBePrivate")
    override fun handlerDraw() {
        // Latches the newest camera frame into the texture; this needs this thread's current
        // context.
        surfaceTexture.updateTexImage()

        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        GLES20.glClearColor(0f, 0f, 0f, 0f)

        if (cameraDraw) {
            super.handlerDraw()
        }

        // get data;
        if (cameraConvert) {
            val outputByte = ByteArrayOutputStream()
            // 4 bytes per RGBA pixel, so a 1280x720 surface allocates 3,686,400 bytes on every
            // converted frame.
            val buff = ByteBuffer.allocateDirect(surfaceWidth * surfaceHeight * 4)
            buff.order(ByteOrder.LITTLE_ENDIAN)
            buff.rewind()
            GLES20.glReadPixels(0, 0, surfaceWidth, surfaceHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buff)
            val bitmap = Bitmap.createBitmap(surfaceWidth, surfaceHeight, Bitmap.Config.ARGB_8888)
            // ARGB_8888 keeps pixels as R,G,B,A bytes in memory, the same order glReadPixels
            // wrote.
            bitmap.copyPixelsFromBuffer(buff)
            val switched = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, bitmapMatrix, true)
            switched.compress(Bitmap.CompressFormat.JPEG, 70, outputByte)
            val out = outputByte.toByteArray()
            outputByte.flush()
            outputByte.reset()
            // putData runs synchronously on the render thread, so a slow consumer delays the next
            // frame.
            putData(out)
        }
    }

    override fun handlerCameraDraw(draw: Boolean) {
        cameraDraw = draw
    }

    override fun handlerCameraConvert(convert: Boolean) {
        cameraConvert = convert
    }

    override fun handlerCameraPosition(position: SizeF) {

    }

    override fun handlerCameraTransform(scale: Float) {

    }

    override fun handlerWindowSurfaceDestroy() {
    }
}
