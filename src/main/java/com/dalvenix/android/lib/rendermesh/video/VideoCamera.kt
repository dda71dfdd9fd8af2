/*
 * Streams a camera2 preview into one or two SurfaceTextures and lets the running preview be
 * changed with flash, exposure compensation, digital zoom and tap-to-focus. open() picks the
 * camera, starts a background HandlerThread, chooses a preview size and calls openCamera with this
 * object as the device callback. onOpened marks the camera as opened, after which preview() builds
 * a shared request, creates a session and, once it is configured, starts the repeating request and
 * moves the state to CAMERA_PREVIEW. Each control changes the one shared previewBuilder and
 * resubmits it, so settings add up across calls. release() closes everything, and a one-permit
 * semaphore keeps opening and closing from overlapping.
 */
package com.dalvenix.android.lib.rendermesh.video

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.hardware.camera2.params.MeteringRectangle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Range
import android.util.Size
import android.view.Surface
import android.view.View
import android.widget.SeekBar
import java.util.Collections
import java.util.Comparator
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Serves as its own CameraDevice.StateCallback. onOpenChanged gets true when the device opens, and
 * false on disconnect, on error, or when open() fails with an access or security error. focusView,
 * if given, is the marker placed and animated on each focus tap.
 */
class VideoCamera(context: Context, private val focusView: View? = null, private val onOpenChanged: (Boolean) -> Unit) :
    CameraDevice.StateCallback() {

    companion object {
        private const val CAMERA_CLOSED = 0
        private const val CAMERA_OPENED = 1
        private const val CAMERA_PREVIEW = 2
    }

    private val cameraManager: CameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager

    /**
     * open() takes the single permit before openCamera. onOpened gives it back, and so do the
     * failure paths. release() takes it and returns it, so closing waits for any open still in
     * progress.
     */
    private val cameraOpenCloseLock = Semaphore(1)

    /**
     * Stays empty until open() runs. Every later getCameraCharacteristics(cameraId) call depends
     * on open() having set it.
     */
    private var cameraId = ""
    /**
     * Remembered from the last open() and used as that method's default dimension.
     */
    private var cameraMinDimension = 1080

    /**
     * preview() appends the session outputs and release() clears them.
     */
    private var surfaces = ArrayList<Surface>()

    private var backgroundHandler: Handler? = null
    private var backgroundThread: HandlerThread? = null

    private var cameraDevice: CameraDevice? = null
    private var captureSession: CameraCaptureSession? = null
    /**
     * Used as the texture buffer size in preview(). This default holds only until open() picks a
     * size from the device list.
     */
    private var previewSize = Size(1920, 1080)
    /**
     * When started together, these animators shrink the marker from twice its size over 250 ms
     * while it fades out over 500 ms.
     */
    private val scaleX = ObjectAnimator.ofFloat(focusView, "scaleX", 2f, 1f).setDuration(250)
    private val scaleY = ObjectAnimator.ofFloat(focusView, "scaleY", 2f, 1f).setDuration(250)
    private val alpha = ObjectAnimator.ofFloat(focusView, "alpha", 1f, 0f).setDuration(500)

    /**
     * Holds CAMERA_CLOSED, CAMERA_OPENED or CAMERA_PREVIEW (0, 1 or 2).
     */
    private var state = CAMERA_CLOSED

    /**
     * The sensor active array in sensor pixels. Zoom and focus return early while it is null.
     */
    private var activeRect: Rect? = null

    /**
     * Gives back the permit taken in open() and keeps the device for preview().
     */
    override fun onOpened(camera: CameraDevice) {
        state = CAMERA_OPENED
        cameraOpenCloseLock.release()
        cameraDevice = camera
        onOpenChanged(true)
    }

    /**
     * The permit is released only while the state is still closed, that is, when the open that
     * took it never reached onOpened.
     */
    override fun onDisconnected(camera: CameraDevice) {
        if (state == CAMERA_CLOSED) cameraOpenCloseLock.release()
        state = CAMERA_CLOSED
        camera.close()
        onOpenChanged(false)
    }

    override fun onError(camera: CameraDevice, error: Int) {
        if (state == CAMERA_CLOSED) cameraOpenCloseLock.release()
        state = CAMERA_CLOSED
        camera.close()
        onOpenChanged(false)
    }

    /**
     * id is an index into cameraIdList, not a camera id string. ratio is width divided by height,
     * and the default is 16:9. Throws if the permit cannot be had within 2500 ms.
     */
    fun open(
        id: Int = 0,
        dimension: Int = cameraMinDimension,
        ratio: Float = 1.7777778f
    ) {
        // Only CAMERA_OPENED returns early here.
        if (state == CAMERA_OPENED) return
        
        if (!cameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) throw RuntimeException("Time out waiting to lock camera opening.")

        try {
            val cameraIds = cameraManager.cameraIdList
            cameraId = cameraIds[id]
            cameraMinDimension = dimension
            // Any earlier background thread is asked to quit, so each open gets a fresh thread and
            // handler named after the index.
            backgroundThread?.quitSafely()
            backgroundThread = HandlerThread("Camera Id = $id").also {
                it.start()
                backgroundHandler = Handler(it.looper)
            }

            val characteristics = cameraManager.getCameraCharacteristics(cameraId)
            val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            if (map != null) {
                activeRect = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)
                // Example with sizes 1920x1080, 1280x720, 960x540 and 640x480, dimension 1080 and
                // ratio 16:9. 1920x1080 fails the 1280 width cap and 640x480 fails the ratio, so
                // the larger of the rest, 1280x720, is chosen.
                previewSize =
                    chooseOptimalSize(map.getOutputSizes(SurfaceTexture::class.java), dimension, ratio)

                sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0

                // The device callbacks arrive on the background handler. The permit stays taken
                // until one of them runs.
                cameraManager.openCamera(cameraId, this, backgroundHandler)

            } else {
                // No device callback will follow, so the permit is freed here before throwing.
                cameraOpenCloseLock.release()
                throw RuntimeException("Cannot get available preview/video sizes")
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
            cameraOpenCloseLock.release()
            onOpenChanged(false)
        } catch (e: SecurityException) {
            e.printStackTrace()
            cameraOpenCloseLock.release()
            onOpenChanged(false)
        } catch (e: InterruptedException) {
            throw RuntimeException("Interrupted while trying to lock camera opening.")
        }
    }

    /**
     * width and height are the view size, used to focus on its centre at start. subSurface is an
     * optional second output. previewed runs once the repeating request has started. The calling
     * thread must have a Looper, because the session callbacks are posted to it.
     */
    fun preview(
        width: Int,
        height: Int,
        mainSurface: SurfaceTexture?,
        subSurface: SurfaceTexture?,
        previewed: () -> Unit
    ) {

        // Runs only from CAMERA_OPENED, i.e. opened and not yet previewing.
        if (state != CAMERA_OPENED) {
            return
        }

        try {
            cameraDevice?.let {
                // Flash, exposure and zoom touch previewBuilder only in CAMERA_PREVIEW, which is
                // reached only after this assignment.
                previewBuilder = it.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)

                mainSurface?.setDefaultBufferSize(previewSize.width, previewSize.height)
                subSurface?.setDefaultBufferSize(previewSize.width, previewSize.height)

                surfaces.add(Surface(mainSurface))
                subSurface?.let { sub -> surfaces.add(Surface(sub)) }
                // Every surface is a target of the same request, so all of them get the same
                // frames.
                surfaces.forEach {
                    previewBuilder.addTarget(it)
                }
                // The session callbacks run on the calling thread's looper.
                it.createCaptureSession(
                    surfaces,
                    object : CameraCaptureSession.StateCallback() {
                        override fun onConfigured(session: CameraCaptureSession) {
                            captureSession = session
                            try {
                                previewBuilder.set(
                                    CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE,
                                    getRange()
                                )

                                // The repeating request has no capture listener and runs on the
                                // background thread.
                                captureSession?.setRepeatingRequest(
                                    previewBuilder.build(),
                                    null,
                                    backgroundHandler
                                )

                                setFocusArea(width, height, width.toFloat() / 2, height.toFloat() / 2)

                                // state becomes CAMERA_PREVIEW only after the repeating request
                                // starts. Flash, exposure and zoom do nothing until then.
                                state = CAMERA_PREVIEW

                                previewed()

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        // On failure the state stays CAMERA_OPENED and previewed is never called.
                        override fun onConfigureFailed(session: CameraCaptureSession) {
                            session.close()
                        }

                    }, Handler(Looper.myLooper()!!)
                )
            } ?: return
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }


    /**
     * acquire() blocks until any open in progress has handed back the permit. callback runs on the
     * calling thread after cleanup has finished.
     */
    fun release(callback: () -> Unit) {
        try {
            cameraOpenCloseLock.acquire()
            captureSession?.close()
            cameraDevice?.close()

            captureSession = null
            cameraDevice = null
        } catch (e: InterruptedException) {
            throw RuntimeException("Interrupted while trying to lock camera closing.")
        } finally {
            cameraOpenCloseLock.release()
        }

        surfaces.clear()

        backgroundThread?.apply {
            quitSafely()
        }

        // quitSafely lets pending messages finish, and join blocks the caller until the thread has
        // ended.
        backgroundThread?.join()
        backgroundThread = null
        backgroundHandler = null

        // Resetting to closed lets open() run again.
        state = CAMERA_CLOSED

        callback()
    }

    /**
     * The one builder behind every request. A zoom crop set earlier, for example, stays in effect
     * after a flash toggle rebuilds the request.
     */
    lateinit var previewBuilder: CaptureRequest.Builder

    private var sensorOrientation = 0

    /**
     * Returns false when the flash availability key is missing or the preview is not running.
     * Otherwise it sends the torch or off request and returns the reported availability, so a
     * camera without a flash still gets the request but returns false.
     */
    fun setFlash(on: Boolean): Boolean {
        val characteristics = cameraManager.getCameraCharacteristics(cameraId)
        characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)?.run {
            if (state == CAMERA_PREVIEW) {
                val available =
                    characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
                try {
                    if (on) {
                        previewBuilder.set(
                            CaptureRequest.FLASH_MODE,
                            CaptureRequest.FLASH_MODE_TORCH
                        )
                        captureSession?.setRepeatingRequest(previewBuilder.build(), null, null)
                    } else {
                        previewBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF)
                        captureSession?.setRepeatingRequest(previewBuilder.build(), null, null)
                    }
                } catch (e: CameraAccessException) {
                    e.printStackTrace()
                }
                return available ?: false
            } else {
                return false
            }
        } ?: run {
            return false
        }
    }

    /**
     * Example: a range of -12..12 gives a max of 24 and a start of 12. Progress p is sent as
     * compensation p - 12, so 0 maps to -12 and 24 maps to +12. A missing range gives max 0.
     * changeListener gets true when touch starts and false when it ends.
     */
    fun initExposure(seekBar: SeekBar, changeListener: (Boolean) -> Unit) {
        val characteristics = cameraManager.getCameraCharacteristics(cameraId)
        val exposureRange =
            characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE)
        val range = IntArray(2)
        if (null == exposureRange) {
            range[1] = 0
            range[0] = range[1]
        } else {
            range[1] = exposureRange.upper
            range[0] = exposureRange.lower
        }
        val intervalCount: Int = range[1] - range[0]
        seekBar.max = intervalCount
        seekBar.progress = intervalCount / 2
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                changeListener(true)
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Programmatic progress changes and changes made before the preview is running are
                // ignored.
                if (!fromUser || state != CAMERA_PREVIEW) return
                previewBuilder.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, progress - intervalCount / 2)
                captureSession?.setRepeatingRequest(previewBuilder.build(), null, backgroundHandler)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                changeListener(false)
            }
        })
    }

    /**
     * A missing max zoom counts as 1, which makes difW and difH 0, so the crop always covers the
     * whole array. Without an active array, no listener is attached.
     */
    fun initZoom(seekBar: SeekBar, changeListener: (Boolean) -> Unit) {
        val characteristics = cameraManager.getCameraCharacteristics(cameraId)
        val maxZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) ?: 1f

        seekBar.progress = 0

        val activeRect = this.activeRect ?: return

        val minW = (activeRect.width() / maxZoom).roundToInt()
        val minH = (activeRect.height() / maxZoom).roundToInt()
        val difW = (activeRect.width() - minW) / 2
        val difH = (activeRect.height() - minH) / 2

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                changeListener(true)
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Unlike exposure, this applies programmatic progress changes too, as long as the
                // preview is running.
                if (this@VideoCamera.state != CAMERA_PREVIEW) return

                if (minW <= 0 || minH <= 0) return

                // Example: a 4000x3000 array with max zoom 4 gives minW 1000, minH 750, difW 1500
                // and difH 1125. Progress 50 of 100 crops 750 and 562 from each side, giving
                // Rect(750, 562, 3250, 2438), which is 1.6x.
                val percent = progress.toFloat() / seekBar.max

                val cropW = floor((difW * percent).toDouble()).toInt()
                val cropH = floor((difH * percent).toDouble()).toInt()

                val zoom = Rect(cropW, cropH, activeRect.width() - cropW, activeRect.height() - cropH)
                try {
                    previewBuilder.set(CaptureRequest.SCALER_CROP_REGION, zoom)
                    captureSession?.setRepeatingRequest(previewBuilder.build(), null, backgroundHandler)
                } catch (e: CameraAccessException) {
                    e.printStackTrace()
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                changeListener(false)
            }
        })
    }

    /**
     * Maps a tap at (posX, posY) on a width by height view to a 200x200 metering rectangle with
     * weight 999, with the axes swapped. View x is measured from the array bottom and view y
     * becomes sensor x. Example: a 4000x3000 array at the origin, a 1080x1920 view and a tap at
     * (540, 960) give xf 1500 and yf 2000, so the rectangle is at (1900, 1400).
     */
    fun setFocusArea(width: Int, height: Int, posX: Float, posY: Float) {

        val activeRect = this.activeRect ?: return
        // View coordinates are rotated onto the sensor array
        val xf = activeRect.bottom - ((posX / width) * activeRect.height()).roundToInt()
        val yf = ((posY / height) * activeRect.width()).roundToInt()
        // Only the low edges are clamped at 0.
        val sensorArea = MeteringRectangle(max(yf - 100, 0), max(xf - 100, 0), 200, 200, 999)
        // The repeating request stops for two one-shot captures, focus and then exposure. Their
        // main-looper callbacks match on the tag and restart repeating.
        captureSession?.stopRepeating()
        val characteristics = cameraManager.getCameraCharacteristics(cameraId)
        val afAvailable = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF) ?: 0
        // Regions are set only when the device supports at least one AF region.
        if (afAvailable >= 1) {
            previewBuilder.set(CaptureRequest.CONTROL_AF_REGIONS, arrayOf(sensorArea))
        }
        previewBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO)
        previewBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE)
        // The later set wins, so the focus capture carries TRIGGER_START.
        previewBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START)
        previewBuilder.setTag("focus")

        captureSession?.capture(previewBuilder.build(), focusCallback, Handler(Looper.getMainLooper()))

        val availableAe =
            characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE) ?: 0
        if (availableAe >= 1) {
            previewBuilder.set(CaptureRequest.CONTROL_AE_REGIONS, arrayOf(sensorArea))
        }

        previewBuilder.set(CaptureRequest.CONTROL_AE_LOCK, false)
        previewBuilder.set(CaptureRequest.CONTROL_AWB_LOCK, false)
        // Returns the trigger to idle so that the exposure capture, and the requests built later,
        // do not start focusing again.
        previewBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE)
        previewBuilder.setTag("exposure")

        captureSession?.capture(previewBuilder.build(), exposureCallback, Handler(Looper.getMainLooper()))

        // Centres the marker on the tap point and plays the shrink and fade animations.
        focusView?.apply {
            visibility = View.VISIBLE
            x = (posX - this.width / 2)
            y = (posY - this.height / 2)
            this@VideoCamera.scaleX.start()
            this@VideoCamera.scaleY.start()
            this@VideoCamera.alpha.start()
        }
    }

    /**
     * Runs on the main looper and acts only on the capture tagged "focus".
     */
    private val focusCallback = object : CameraCaptureSession.CaptureCallback() {
        override fun onCaptureCompleted(
            session: CameraCaptureSession,
            request: CaptureRequest,
            result: TotalCaptureResult
        ) {
            super.onCaptureCompleted(session, request, result)
            if (request.tag == "focus") {
                // The trigger goes back to idle before repeating resumes, so the repeating request
                // does not keep restarting autofocus.
                previewBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE)
                captureSession?.setRepeatingRequest(previewBuilder.build(), null, backgroundHandler)
            }
        }
    }

    /**
     * After the exposure capture completes, AE and AWB are locked and repeating restarts. Exposure
     * and white balance then hold at the values metered for the tapped area until the next tap
     * unlocks them.
     */
    private val exposureCallback = object : CameraCaptureSession.CaptureCallback() {
        override fun onCaptureCompleted(
            session: CameraCaptureSession,
            request: CaptureRequest,
            result: TotalCaptureResult
        ) {
            super.onCaptureCompleted(session, request, result)
            if (request.tag == "exposure") {
                previewBuilder.set(CaptureRequest.CONTROL_AE_LOCK, true)
                previewBuilder.set(CaptureRequest.CONTROL_AWB_LOCK, true)
                captureSession?.setRepeatingRequest(previewBuilder.build(), null, backgroundHandler)
            }
        }
    }

    /**
     * Compare two [Size]s based on their areas.
     */
    class CompareSizesByArea : Comparator<Size> {

        // We cast here to ensure the multiplications won't overflow
        override fun compare(lhs: Size, rhs: Size) =
            java.lang.Long.signum(lhs.width.toLong() * lhs.height - rhs.width.toLong() * rhs.height)
    }

    /**
     * Keeps only sizes whose width over height exactly equals ratio, with height at most minDim
     * and width at most 1280, then picks the largest by area. If none fit, it returns the first
     * size the device listed.
     */
    private fun chooseOptimalSize(choices: Array<Size>, minDim: Int, ratio: Float): Size {

        val fitting = choices.filter {
            it.width.toFloat() / it.height == ratio &&
                (it.height <= minDim && it.width <= 1280)
        }

        return if (fitting.isNotEmpty()) {
            Collections.max(fitting, CompareSizesByArea())
        } else {
            choices[0]
        }
    }

    /**
     * Falls back to 30..30. Example: for [15,30], [30,30], [24,30] and [7,60], sorting by lower
     * plus upper gives [7,60] first. Its upper of 60 fails the 29..31 test, so [30,30] is
     * returned.
     */
    private fun getRange(): Range<Int> {
        val characteristics = cameraManager.getCameraCharacteristics(cameraId)
        val range = Range(30, 30)
        try {
            val ranges: Array<Range<Int>> =
                characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES)
                    ?: return range
            if (ranges.size > 1) {
                ranges.sortByDescending {
                    it.lower + it.upper
                }
            }
            return ranges.firstOrNull {
                it.upper in 29..31 && it.lower in 24..31
            } ?: range

        } catch (e: CameraAccessException) {
        }
        return range
    }

}
