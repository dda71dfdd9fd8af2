/*
 * Runs camera rendering on a dedicated thread driven by message passing. Each public method, which
 * may be called from any thread, packs its arguments into a Message and posts it to `handler`.
 * `BaseHandler` then unpacks the message on this thread's looper and calls the matching `handler*`
 * method, most of them abstract for subclasses. `cameraRender`, `surfaceTexture`, `displayMatrix`
 * and `cameraDraw` are touched only from those handler methods, so they stay on one thread.
 * `handler` must be assigned before any public method is called, and `surfaceCreated` must be
 * processed before messages that use `cameraRender`.
 */
package com.dalvenix.android.lib.rendermesh

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.SizeF
import android.view.Surface
import com.dalvenix.android.lib.rendermesh.gles.EglCore
import com.dalvenix.android.lib.rendermesh.gles.WindowSurface
import com.dalvenix.android.lib.rendermesh.gles.render.CameraRender
import com.dalvenix.android.lib.rendermesh.video.VideoEncoder
import java.lang.ref.WeakReference

/**
 * `setSurface` receives the `SurfaceTexture` built in `handlerSurfaceCreated`, so the caller can
 * attach its camera output to the renderer's texture.
 */
abstract class BaseThread(private val res: Resources,
                                          private val setSurface: ((SurfaceTexture) -> Unit)) : Thread() {

    /**
     * Message codes are dispatched by `BaseHandler.handleMessage`. They must stay distinct, and
     * any code without a branch there throws.
     */
    companion object {
        private const val MSG_SURFACE_CREATED = 0
        private const val MSG_SURFACE_CHANGED = 1
        private const val MSG_SURFACE_DESTROYED = 2
        private const val MSG_SURFACE_DRAW = 3
        private const val MSG_CAMERA_SWITCH = 4
        private const val MSG_CAMERA_FLIP = 5
        private const val MSG_CAMERA_FILTER = 6
        private const val MSG_CAMERA_INTENSITY = 7

        private const val MSG_WINDOW_CREATED = 10
        private const val MSG_WINDOW_DESTROY = 11

        private const val MSG_MODE_SPLIT = 20
        private const val MSG_CAMERA_POSITION = 21
        private const val MSG_CAMERA_TRANSFORM = 22
        private const val MSG_DRAW_BACKGROUND = 23
        private const val MSG_DRAW_PEER = 24
        private const val MSG_DRAW_SCENE = 25

        private const val MSG_CAMERA_DRAW = 30

        private const val MSG_CAMERA_CONVERT = 31
    }

    /**
     * `waitUntilReady` blocks on this lock until `ready` is true. Whoever sets `ready` must hold
     * `readyFence` and notify it, or waiters never wake.
     */
    protected val readyFence = Object()
    protected var ready = false
    /**
     * Volatile so that a handler assigned on this thread is seen by callers posting from other
     * threads.
     */
    @Volatile
    protected lateinit var handler: BaseHandler

    protected lateinit var eglCore: EglCore
    protected lateinit var windowSurface: WindowSurface
    protected lateinit var cameraRender: CameraRender
    /**
     * A 4x4 matrix passed to `cameraRender.draw`. It starts as all zeros until something fills it.
     */
    protected val displayMatrix = FloatArray(16)
    protected lateinit var surfaceTexture: SurfaceTexture

    protected abstract fun handlerDoFrame(timeStampNanos: Long)
    protected abstract fun handlerWindowSurfaceCreated(encoder: VideoEncoder)
    protected abstract fun handlerWindowSurfaceDestroy()
    protected abstract fun handlerModeSplit(split: Boolean)
    protected abstract fun handlerCameraPosition(position: SizeF)
    protected abstract fun handlerCameraTransform(ratio: Float)
    protected abstract fun handlerDrawBackground(bitmap: Bitmap?)
    protected abstract fun handlerDrawPeer(bitmap: Bitmap?)
    protected abstract fun handlerDrawScene(bitmap: Bitmap?)
    /**
     * The incoming surface is not used here. A new `CameraRender` provides the texture id that
     * backs the `SurfaceTexture`. This must run before any other handler method touches the
     * lateinit `cameraRender` or `surfaceTexture`.
     */
    protected open fun handlerSurfaceCreated(surface: Surface) {
        cameraRender = CameraRender(res)
        surfaceTexture = SurfaceTexture(cameraRender.textureId)
        setSurface.invoke(surfaceTexture)
    }

    /**
     * Width and height are ignored here. The camera image is re-centred at (0.5, 0.5) with unit
     * scale, and subclasses can extend this.
     */
    protected open fun handlerSurfaceChanged(width: Int, height: Int) {
        cameraRender.setPosition(0.5f, 0.5f)
        cameraRender.setScale(1f, 1f)
    }
    protected abstract fun handlerCameraDraw(draw: Boolean)
    protected abstract fun handlerCameraConvert(convert: Boolean)
    /**
     * Camera drawing is skipped while `cameraDraw` is false.
     */
    protected open fun handlerDraw() {
        if (cameraDraw) {
            cameraRender.draw(displayMatrix)
        }
    }
    /* camera part */
    protected fun handlerCameraSwitch(cameraID: Int) {
        // The camera output is blacked out during the switch and restored 750 ms later on this
        // same handler. Each switch posts its own restore, so two switches 500 ms apart end the
        // blackout 250 ms after the second one.
        cameraRender.setBlack(true)
        cameraRender.setFront(cameraID == Camera.CameraInfo.CAMERA_FACING_FRONT)
        handler.postDelayed( {
            cameraRender.setBlack(false)
        }, 750)
    }
    protected fun handlerCameraFlip(flip: Boolean) {
        cameraRender.setFlip(flip)
    }
    protected fun handlerCameraFilter(bitmap: Bitmap?) {
        cameraRender.setFilter(bitmap)
    }

    protected fun handlerCameraIntensity(per: Int) {
        cameraRender.setIntensity(per)
    }
    /**
     * Defaults to true, so the camera draws until it is turned off.
     */
    protected var cameraDraw = true

    /**
     * Interrupts are swallowed and the loop continues, so only `ready` becoming true ends the
     * wait.
     */
    protected fun waitUntilReady() {
        synchronized(readyFence) {
            while (!ready) {
                try {
                    readyFence.wait()
                } catch (ie: InterruptedException) {}
            }
        }
    }

    /**
     * Reached through `MSG_SURFACE_DESTROYED` on this thread, so `myLooper()` is this thread's
     * looper. The window surface is torn down first, then quitting drops any messages still
     * queued.
     */
    protected fun shutdown() {
        handlerWindowSurfaceDestroy()
        Looper.myLooper()?.quit()
    }

    /**
     * Every public method below only enqueues a message, and the work happens later on this
     * thread. The result of `sendMessage` is not checked, so posts made after the looper quits are
     * lost silently.
     */
    fun surfaceCreated(surface: Surface) {
        val msg = handler.obtainMessage(MSG_SURFACE_CREATED, surface)
        handler.sendMessage(msg)
    }
    fun surfaceChanged(width: Int, height: Int) {
        val msg = handler.obtainMessage(MSG_SURFACE_CHANGED, width, height)
        handler.sendMessage(msg)
    }

    fun surfaceDestroyed() {
        val msg = handler.obtainMessage(MSG_SURFACE_DESTROYED)
        handler.sendMessage(msg)
    }
    // The 64-bit timestamp is split into high and low halves across arg1/arg2
    fun surfaceDraw(timeStampNanos: Long) {
        // Example: `0x1_8000_0000` gives `arg1 = 1` and `arg2 = 0x80000000`, which as an Int is
        // -2147483648.
        val msg = handler.obtainMessage(MSG_SURFACE_DRAW,
            (timeStampNanos shr 32).toInt(), timeStampNanos.toInt())
        handler.sendMessage(msg)
    }
    fun cameraSwitch(cameraID: Int) {
        // The camera id travels in `arg1`; `arg2` is unused.
        val msg = handler.obtainMessage(MSG_CAMERA_SWITCH, cameraID, 0)
        handler.sendMessage(msg)
    }
    fun cameraFlip(flip: Boolean) {
        // The Boolean is boxed into `obj` and cast back to Boolean in `handleMessage`.
        val msg = handler.obtainMessage(MSG_CAMERA_FLIP, flip)
        handler.sendMessage(msg)
    }
    fun cameraFilter(bitmap: Bitmap?) {
        val msg = handler.obtainMessage(MSG_CAMERA_FILTER, bitmap)
        handler.sendMessage(msg)
    }
    fun cameraIntensity(per: Int) {
        // The intensity travels in `arg1` with no range check on the way.
        val msg = handler.obtainMessage(MSG_CAMERA_INTENSITY, per, 0)
        handler.sendMessage(msg)
    }
    fun windowSurfaceCreated(encoder: VideoEncoder) {
        val msg = handler.obtainMessage(MSG_WINDOW_CREATED, encoder)
        handler.sendMessage(msg)
    }
    fun windowSurfaceDestroy() {
        val msg = handler.obtainMessage(MSG_WINDOW_DESTROY)
        handler.sendMessage(msg)
    }
    fun modeSplit(split: Boolean) {
        val msg = handler.obtainMessage(MSG_MODE_SPLIT, split)
        handler.sendMessage(msg)
    }
    fun cameraPosition(position: SizeF) {
        val msg = handler.obtainMessage(MSG_CAMERA_POSITION, position)
        handler.sendMessage(msg)
    }

    fun cameraTransform(ratio: Float) {
        // The Float is boxed into `obj`, and the handler casts it back with `as Float`.
        val msg = handler.obtainMessage(MSG_CAMERA_TRANSFORM, ratio)
        handler.sendMessage(msg)
    }

    fun drawBackground(bitmap: Bitmap?) {
        val msg = handler.obtainMessage(MSG_DRAW_BACKGROUND, bitmap)
        handler.sendMessage(msg)
    }

    fun drawPeer(bitmap: Bitmap?) {
        val msg = handler.obtainMessage(MSG_DRAW_PEER, bitmap)
        handler.sendMessage(msg)
    }

    fun drawScene(bitmap: Bitmap?) {
        val msg = handler.obtainMessage(MSG_DRAW_SCENE, bitmap)
        handler.sendMessage(msg)
    }

    fun cameraDraw(draw: Boolean) {
        val msg = handler.obtainMessage(MSG_CAMERA_DRAW, draw)
        handler.sendMessage(msg)
    }

    fun cameraConvert(convert: Boolean) {
        val msg = handler.obtainMessage(MSG_CAMERA_CONVERT, convert)
        handler.sendMessage(msg)
    }

    /**
     * The no-argument `Handler()` constructor binds to the looper of the thread that builds it, so
     * this must be constructed on the render thread after its looper is prepared. The weak
     * reference lets the thread be collected; messages arriving afterwards are then ignored
     * through `?.`.
     */
    protected class BaseHandler(thread: BaseThread) : Handler() {
        private val weakControlThread = WeakReference(thread)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val what = msg.what
            val thread = weakControlThread.get()

            // Each branch casts `obj` to the type its sender used. Changing a sender's argument
            // type without changing the cast here causes a `ClassCastException` on the render
            // thread.
            when(what) {
                MSG_SURFACE_CREATED -> thread?.handlerSurfaceCreated(msg.obj as Surface)
                MSG_SURFACE_CHANGED -> thread?.handlerSurfaceChanged(msg.arg1, msg.arg2)
                MSG_SURFACE_DESTROYED -> thread?.shutdown()
                // `arg2` is sign-extended by `toLong()`, so the mask is needed. In the example
                // above, `0xFFFFFFFF80000000` is masked to `0x80000000`, then OR-ed with `1 shl
                // 32` to restore `0x1_8000_0000`.
                MSG_SURFACE_DRAW -> thread?.handlerDoFrame((msg.arg1.toLong() shl 32) or (msg.arg2.toLong() and 0xffffffffL))
                MSG_CAMERA_SWITCH -> thread?.handlerCameraSwitch(msg.arg1)
                MSG_CAMERA_FLIP -> thread?.handlerCameraFlip(msg.obj as Boolean)
                MSG_CAMERA_FILTER -> thread?.handlerCameraFilter(msg.obj as Bitmap?)
                MSG_CAMERA_INTENSITY -> thread?.handlerCameraIntensity(msg.arg1)
                MSG_WINDOW_CREATED -> thread?.handlerWindowSurfaceCreated(msg.obj as VideoEncoder)
                MSG_WINDOW_DESTROY -> thread?.handlerWindowSurfaceDestroy()

                MSG_MODE_SPLIT -> thread?.handlerModeSplit(msg.obj as Boolean)
                MSG_CAMERA_POSITION -> thread?.handlerCameraPosition(msg.obj as SizeF)
                MSG_CAMERA_TRANSFORM -> thread?.handlerCameraTransform(msg.obj as Float)
                MSG_DRAW_BACKGROUND -> thread?.handlerDrawBackground(msg.obj as Bitmap?)
                MSG_DRAW_PEER -> thread?.handlerDrawPeer(msg.obj as Bitmap?)
                MSG_DRAW_SCENE -> thread?.handlerDrawScene(msg.obj as Bitmap?)
                MSG_CAMERA_DRAW -> thread?.handlerCameraDraw(msg.obj as Boolean)
                MSG_CAMERA_CONVERT -> thread?.handlerCameraConvert(msg.obj as Boolean)
                else -> throw RuntimeException("Unhandled msg what=$what")
            }
        }
    }

}
