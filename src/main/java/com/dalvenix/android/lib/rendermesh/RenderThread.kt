/*
 * Runs a dedicated GL thread with its own Looper that stacks a background image, the base class's
 * layer, a peer image, an optional divider line and a scene image onto a window surface, and can
 * also feed each composed frame to a video encoder. The overridden handler callbacks drive it in
 * order: surface created builds the renders, surface changed rebuilds an offscreen framebuffer
 * sized to the window, and each frame is drawn either straight to the window or into the offscreen
 * texture, which is then copied to both the window and the encoder input. GL calls here rely on
 * the context that run creates on this thread.
 */
package com.dalvenix.android.lib.rendermesh

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.opengl.GLES20
import android.opengl.GLES20.*
import android.opengl.Matrix
import android.os.Looper
import android.util.SizeF
import android.view.Surface
import com.dalvenix.android.lib.rendermesh.gles.EglCore
import com.dalvenix.android.lib.rendermesh.gles.WindowSurface
import com.dalvenix.android.lib.rendermesh.gles.render.EncodeRender
import com.dalvenix.android.lib.rendermesh.gles.render.ImageRender
import com.dalvenix.android.lib.rendermesh.gles.render.LineRender
import com.dalvenix.android.lib.rendermesh.video.VideoEncoder

class RenderThread(private val res: Resources, private var refreshPeriodNanos: Long = 1000000000L / 60, setSurface : (SurfaceTexture) -> Unit) : BaseThread(res, setSurface) {


    /**
     * Read once at construction, so a later rotation does not change which axis the divider line
     * is thinned along.
     */
    private val isPortrait: Boolean = res.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    private var inputWindowSurface: WindowSurface? = null
    /**
     * Starts true, so the first frame after an encoder attaches goes only to the window and the
     * next one is recorded.
     */
    private var recordedPrevious = true
    private var videoEncoder: VideoEncoder? = null
    /**
     * Area of the encoder frame that receives the picture, set by handlerWindowSurfaceCreated to
     * keep the window's aspect ratio.
     */
    private val videoRect = Rect()


    private lateinit var bgRender: ImageRender
    private lateinit var peerRender: ImageRender
    private lateinit var lineRender: LineRender
    private lateinit var sceneRender: ImageRender
    /**
     * Fallback bitmap used for the background, peer and scene layers whenever no image is
     * supplied.
     */
    private val bgBase = BitmapFactory.decodeResource(res, R.drawable.bg_base)


    private var isSplit = false
    private var isPeer = false

    private var encodeRender: EncodeRender? = null

    /**
     * GL object ids. 0 means not yet generated, which deleteOffscreen relies on.
     */
    private var offscreenTexture = 0
    private var framebuffer = 0
    private var depthBuffer = 0

    private val identityMatrix = FloatArray(16)

    init {
        Matrix.setIdentityM(identityMatrix,0)

        name = "RenderThread"

        // Start, then block until we can get a handler from the thread.
        start()
        // Blocks the constructor until run has created the handler and EGL context, so callers can
        // post messages right away.
        waitUntilReady()
    }



    override fun run() {
        super.run()
        Looper.prepare()
        handler = BaseThread.BaseHandler(this)

        eglCore = EglCore(3)

        // Wakes the waitUntilReady call in init once the handler and eglCore exist.
        synchronized(readyFence) {
            ready = true
            readyFence.notify()
        }

        // Blocks here, handling messages, until the looper quits. Everything below is teardown on
        // this same thread.
        Looper.loop()

        surfaceTexture.release()
        windowSurface.release()
        inputWindowSurface?.release()
        inputWindowSurface = null

        bgRender.release()
        cameraRender.release()
        peerRender.release()
        lineRender.release()
        sceneRender.release()

        // GL objects are deleted while the context is still current, before makeNothingCurrent and
        // eglCore.release below.
        deleteOffscreen()

        encodeRender?.release(false)

        eglCore.makeNothingCurrent()
        eglCore.release()

        synchronized(readyFence) {
            ready = false
        }
    }


    override protected fun handlerSurfaceCreated(surface: Surface) {
        windowSurface = WindowSurface(eglCore, surface, false)
        // The window surface is made current first so that the renders built below are created
        // with this context current.
        windowSurface.makeCurrent()

        encodeRender = EncodeRender(res)

        bgRender = ImageRender(res)
        super.handlerSurfaceCreated(surface)

        peerRender = ImageRender(res)
        lineRender = LineRender(res)
        sceneRender = ImageRender(res)

        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f)
        GLES20.glDisable(GLES20.GL_DEPTH_TEST)
        GLES20.glDisable(GLES20.GL_CULL_FACE)
    }

    /**
     * Deletes the offscreen texture, framebuffer and depth buffer. An id of 0 means the object was
     * never generated, so only positive ids are deleted.
     */
    private fun deleteOffscreen() {
        val buffers = IntArray(1)
        if(offscreenTexture > 0) {
            buffers[0] = offscreenTexture
            glDeleteTextures(1, buffers, 0)
        }
        if(framebuffer > 0) {
            buffers[0] = framebuffer
            glDeleteFramebuffers(1, buffers, 0)
        }
        if(depthBuffer > 0) {
            buffers[0] = depthBuffer
            glDeleteRenderbuffers(1, buffers, 0)
        }
    }

    override protected fun handlerSurfaceChanged(width: Int, height: Int) {
        // Frees the previous offscreen objects so that repeated size changes do not leak them.
        deleteOffscreen()
        val buffers = IntArray(1)
        glGenTextures(1, buffers, 0)
        offscreenTexture = buffers[0]
        glBindTexture(GLES20.GL_TEXTURE_2D, offscreenTexture)
        glTexImage2D(
            GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA,
            GLES20.GL_UNSIGNED_BYTE, null
        )
        // NEAREST without mipmaps, plus CLAMP_TO_EDGE wrapping, keeps a non-power-of-two texture
        // complete under GLES 2.0.
        glTexParameterf(
            GLES20.GL_TEXTURE_2D,
            GLES20.GL_TEXTURE_MIN_FILTER,
            GLES20.GL_NEAREST.toFloat()
        )
        glTexParameterf(
            GLES20.GL_TEXTURE_2D,
            GLES20.GL_TEXTURE_MAG_FILTER,
            GLES20.GL_LINEAR.toFloat()
        )
        glTexParameteri(
            GLES20.GL_TEXTURE_2D,
            GLES20.GL_TEXTURE_WRAP_S,
            GLES20.GL_CLAMP_TO_EDGE
        )
        glTexParameteri(
            GLES20.GL_TEXTURE_2D,
            GLES20.GL_TEXTURE_WRAP_T,
            GLES20.GL_CLAMP_TO_EDGE
        )

        GLES20.glGenFramebuffers(1, buffers, 0)
        framebuffer = buffers[0]
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer)
        GLES20.glGenRenderbuffers(1, buffers, 0)
        depthBuffer = buffers[0]
        GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, depthBuffer)
        GLES20.glRenderbufferStorage(
            GLES20.GL_RENDERBUFFER, GLES20.GL_DEPTH_COMPONENT16, width, height
        )
        GLES20.glFramebufferRenderbuffer(
            GLES20.GL_FRAMEBUFFER, GLES20.GL_DEPTH_ATTACHMENT, GLES20.GL_RENDERBUFFER, depthBuffer
        )
        GLES20.glFramebufferTexture2D(
            GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D,
            offscreenTexture, 0
        )
        // Unbinds so that normal drawing goes to the window again. Only the recording path rebinds
        // this framebuffer.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)


        glViewport(0, 0, width, height)
        // Maps the unit square to the viewport, so the position 0.5,0.5 with scale 1 used below
        // centres a layer and fills the screen.
        Matrix.orthoM(displayMatrix, 0, 0.0f, 1.0f, 0.0f, 1.0f, -1.0f, 1.0f)


        bgRender.setPosition(0.5f, 0.5f)
        bgRender.setScale(1.0f, 1.0f)
        bgRender.setBitmap(bgBase)


        super.handlerSurfaceChanged(width, height)



        peerRender.setPosition(0.5f, 0.5f)
        peerRender.setScale(1.0f, 1.0f)
        peerRender.setBitmap(bgBase)

        lineRender.setPosition(0.5f, 0.5f)
        if(isPortrait) {
            // Makes the divider a thin horizontal band. For a height of 1920 the y scale is
            // 8/1920, about 0.0042 of the unit square, or 8 pixels.
            lineRender.setScale(1.0f, 1.0f/height * 8)
        } else {
            lineRender.setScale(1.0f/width * 8, 1.0f)

        }

        sceneRender.setPosition(0.5f, 0.5f)
        sceneRender.setScale(1.0f, 1.0f)
        sceneRender.setBitmap(bgBase)
    }

    override protected fun handlerDoFrame(timeStampNanos: Long) {
        // Skip the frame when we are already too late for this refresh period
        if ((System.nanoTime() - timeStampNanos) > (refreshPeriodNanos - 1000000 * 2)) {
            recordedPrevious = false
            return
        }

        val swapResult: Boolean
        // Recording alternates with plain frames, so at most every other drawn frame goes to the
        // encoder (about 30 per second at 60 Hz).
        if (inputWindowSurface != null && !recordedPrevious) {
            recordedPrevious = true


            // The scene is drawn once into the offscreen texture, then the same texture is copied
            // to the window here and to the encoder below.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer)
            handlerDraw()
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)

            encodeRender?.drawFrame(offscreenTexture, identityMatrix)

            swapResult = windowSurface.swapBuffers()

            videoEncoder?.frameAvailableSoon()
            inputWindowSurface?.makeCurrent()




            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f)
            // Limits drawing to the letterbox or pillarbox area computed for the encoder frame.
            GLES20.glViewport(videoRect.left, videoRect.top, videoRect.width(), videoRect.height())
            encodeRender?.drawFrame(offscreenTexture, identityMatrix)
            inputWindowSurface?.setPresentationTime(timeStampNanos)
            inputWindowSurface?.swapBuffers()

            // Restores the window viewport and context so that the next frame draws to the screen.
            GLES20.glViewport(0, 0, windowSurface.width, windowSurface.height)
            windowSurface.makeCurrent()
        } else {
            recordedPrevious = false


            handlerDraw()
            swapResult = windowSurface.swapBuffers()
        }

        if (!swapResult) {
            // A failed swap to the window ends the thread.
            shutdown()
        }

    }

    override protected fun handlerDraw() {
        // Latches the newest image from surfaceTexture before the layers are drawn.
        surfaceTexture.updateTexImage()

        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f)


        bgRender.draw(displayMatrix)
        super.handlerDraw()

        peerRender.draw(displayMatrix)
        // The divider appears only when a peer bitmap is present and split mode is on.
        if(isPeer && isSplit) {
            lineRender.draw(displayMatrix)
        }
        // Drawn last, so the scene image sits on top of all other layers.
        sceneRender.draw(displayMatrix)
    }

    override protected fun handlerWindowSurfaceCreated(encoder: VideoEncoder) {
        // Ignores a second encoder until handlerWindowSurfaceDestroy clears the current one.
        if (inputWindowSurface != null) {
            return
        }

        val videoWidth = encoder.width
        val videoHeight = encoder.height
        val windowWidth = windowSurface.width
        val windowAspect = windowSurface.height.toFloat() / windowWidth
        val bottomSize : Int
        val rightSize : Int
        // Example: for a 1080x1920 window the aspect is about 1.778. For a 1280x720 video, 720 is
        // not greater than 2275, so the pillar box is used: height 720, width 720/1.778 = 405,
        // adjustLeft (1280-405)/2 = 437, giving videoRect (437, 0, 842, 720).
        if (videoHeight.toFloat() > videoWidth * windowAspect) {
            // Letter box
            bottomSize = (videoWidth * windowAspect).toInt()
            rightSize = videoWidth
        } else {
            // Pillar box
            bottomSize = videoHeight
            rightSize = (videoHeight.toFloat() / windowAspect).toInt()
        }
        val adjustLeft = (videoWidth - rightSize) / 2
        val adjustBottom = (videoHeight - bottomSize) / 2

        videoRect.set(adjustLeft, adjustBottom, rightSize + adjustLeft, bottomSize + adjustBottom)

        videoEncoder = encoder
        inputWindowSurface = WindowSurface(eglCore, encoder.inputSurface, true)

    }

    override protected fun handlerWindowSurfaceDestroy() {
        inputWindowSurface?.release()
        inputWindowSurface = null

        videoEncoder = null
    }

    override protected fun handlerModeSplit(split : Boolean) {
        isSplit = split
        peerRender.setSplit(split)
    }

    override protected fun handlerCameraConvert(convert : Boolean) {

    }

    override protected fun handlerCameraPosition(position: SizeF) {
        cameraRender.setPosition(position.width, position.height)
    }
    override protected fun handlerCameraTransform(ratio: Float) {
        cameraRender.setScale(ratio, ratio)
    }

    override protected fun handlerCameraDraw(draw: Boolean) {
        cameraDraw = draw
    }
    override protected fun handlerDrawBackground(bitmap: Bitmap?) {
        if(bitmap != null) {
            bgRender.setBitmap(bitmap)
            // The bitmap passed in is recycled right after setBitmap, so callers must not use it
            // again. Peer and scene bitmaps are not recycled here.
            bitmap.recycle()
        } else {
            bgRender.setBitmap(bgBase)
        }
    }
    override protected fun handlerDrawPeer(bitmap: Bitmap?) {
        // Records whether a peer image is shown, which controls whether handlerDraw draws the
        // divider.
        isPeer = bitmap != null
        if(bitmap != null) {
            peerRender.setBitmap(bitmap)
        } else {
            peerRender.setBitmap(bgBase)
        }
    }
    override protected fun handlerDrawScene(bitmap: Bitmap?) {
        if(bitmap != null) {
            sceneRender.setBitmap(bitmap)
        } else {
            sceneRender.setBitmap(bgBase)
        }
    }




    val cameraPosition : SizeF
        get() {
            return SizeF(cameraRender.getPositionX(), cameraRender.getPositionY())
        }
    val cameraRatio : Float
        get() {
            return cameraRender.getScaleRatio()
        }



}
