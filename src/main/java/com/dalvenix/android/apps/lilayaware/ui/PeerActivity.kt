/*
 * Runs a camera screen that shows a preview on one surface and streams frames from a second,
 * off-screen surface to a peer over Wi-Fi Aware. The visible surface gets a ReaderThread called
 * render, whose data output is dropped. The hidden reader surface gets its own ReaderThread, whose
 * output goes to Sender.putData. Each thread is drawn once per display frame by a Choreographer
 * callback that re-posts itself; it starts in surfaceChanged and is removed in surfaceDestroyed.
 * Setting observers push filter, intensity and flip values to both threads. When Aware becomes
 * available, a Subscriber is attached, and the sender starts once it reports a peer address.
 */
package com.dalvenix.android.apps.lilayaware.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.View
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer

import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.adapter.FilterAdapter
import com.dalvenix.android.apps.lilayaware.databinding.ActPeerBinding
import com.dalvenix.android.apps.lilayaware.extension.hideFragment
import com.dalvenix.android.apps.lilayaware.extension.observeIgnoreFirst
import com.dalvenix.android.apps.lilayaware.extension.setOnSafeClickListener
import com.dalvenix.android.apps.lilayaware.extension.showFragmentAlpha
import com.dalvenix.android.apps.lilayaware.extension.showFragmentTranslate
import com.dalvenix.android.apps.lilayaware.ui.fragment.share.InfoFragment
import com.dalvenix.android.apps.lilayaware.ui.fragment.share.SettingFragment
import com.dalvenix.android.apps.lilayaware.ui.view.AppSnackbar
import com.dalvenix.android.apps.lilayaware.ui.view.ConfirmDialog
import com.dalvenix.android.apps.lilayaware.utility.TagInfoFragment
import com.dalvenix.android.apps.lilayaware.utility.TagSettingFragment
import com.dalvenix.android.apps.lilayaware.wifinan.Sender
import com.dalvenix.android.apps.lilayaware.wifinan.SenderCallback
import com.dalvenix.android.apps.lilayaware.wifinan.Subscriber
import com.dalvenix.android.apps.lilayaware.viewmodel.StreamState
import com.dalvenix.android.lib.rendermesh.ReaderThread
import com.dalvenix.android.lib.rendermesh.utility.MiscUtil
import com.dalvenix.android.lib.rendermesh.video.VideoCamera

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Abstract, so a subclass supplies the concrete screen; surfaceCreated, onClick and the Aware
 * hooks override members reached through AwareActivity and SenderCallback, and the activity
 * registers itself as the main surface's callback and as the click listener.
 */
abstract class PeerActivity : AwareActivity(), SenderCallback {

    /**
     * Created in onCreate before any surface callback is registered, because the reader thread's
     * data lambda calls putData on it.
     */
    lateinit var sender: Sender
    /**
     * Null until the reader surface is first created; it is not cleared in surfaceDestroyed, so
     * calls made after that still reach the stopped thread.
     */
    var reader: ReaderThread? = null
    lateinit var binding: ActPeerBinding
    lateinit var camera: VideoCamera

    /**
     * The repeating zoom step for the button currently held, or null when no zoom button is down.
     */
    private var zoomController: ZoomController? = null
    /**
     * Thread drawing the visible preview surface; it is created in surfaceCreated.
     */
    private var render: ReaderThread? = null
    /**
     * Raw screen position of the last ACTION_DOWN on the preview, compared at ACTION_UP to tell a
     * tap from a drag.
     */
    private var focusX = 0F
    private var focusY = 0F

    private lateinit var settingFragment: SettingFragment
    private lateinit var infoFragment: InfoFragment

    /**
     * Re-posting itself on every frame keeps drawing at display rate until surfaceDestroyed
     * removes it.
     */
    private val renderFrameCallback = object : Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {
            Choreographer.getInstance().postFrameCallback(this)
            render?.run {
                surfaceDraw(frameTimeNanos)
            }
        }
    }

    private val readerFrameCallback = object : Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {
            Choreographer.getInstance().postFrameCallback(this)
            reader?.run {
                surfaceDraw(frameTimeNanos)
            }
        }
    }

    private val readerSurfaceCallback = object : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            // The thread gets the display refresh period and readySubSurface as its ready hook,
            // and every data block it produces is handed to the sender.
            reader = ReaderThread(resources,
                MiscUtil.getDisplayRefreshNsec(this@PeerActivity),
                surfaceViewModel::readySubSurface) { data -> sender.putData(data) }.apply {
                surfaceCreated(holder.surface)
            }
            // Registered here and removed in surfaceDestroyed, so flip changes are observed only
            // between reader surface creation and destruction.
            settingViewModel.flip.observe(this@PeerActivity, cameraFlipObserver)
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            reader?.run {
                surfaceChanged(width, height)
                // Re-applies the current camera id to the thread after every size change.
                cameraSwitch(settingViewModel.cameraId)
            }
            // Removing before posting keeps a single callback chain; without it, each
            // surfaceChanged would add another chain and multiply draws per frame.
            Choreographer.getInstance().removeFrameCallback(readerFrameCallback)
            Choreographer.getInstance().postFrameCallback(readerFrameCallback)
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            Choreographer.getInstance().removeFrameCallback(readerFrameCallback)
            reader?.surfaceDestroyed()
            // Waits for the thread to finish, so the surface is not given back while the thread
            // may still draw to it.
            reader?.join()
            settingViewModel.flip.removeObserver(cameraFlipObserver)
        }
    }

    /**
     * Forwards the camera's open result to the surface view model.
     */
    private val cameraReadyCallback = { result: Boolean ->
        surfaceViewModel.readyCamera(result)
    }

    /**
     * Flip is applied to both threads so the preview and the streamed frames stay alike.
     */
    private val cameraFlipObserver = Observer<Boolean> {
        render?.cameraFlip(it)
        reader?.cameraFlip(it)
    }

    /**
     * A touch first closes an open setting or filter panel and returns false. Otherwise it records
     * the press and sets focus only on a short tap. Example: a press at (300, 500) and a release
     * at (315, 490) is within 20 px on both axes, so focus is set; a release at (330, 500) is 30
     * px off and is ignored.
     */
    private val cameraFocusListener = View.OnTouchListener { v, e ->
        val consumed = when {
            settingViewModel.isShownSetting() -> {
                settingViewModel.hideSetting()
                false
            }
            settingViewModel.isShownFilter() -> {
                settingViewModel.hideFilter()
                false
            }
            else -> when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    focusX = e.rawX
                    focusY = e.rawY
                    true
                }
                MotionEvent.ACTION_UP -> {
                    if (focusX > e.rawX - 20 && focusX < e.rawX + 20 && focusY > e.rawY - 20 && focusY < e.rawY + 20) {
                        // The raw X and Y are screen-based, so both are made relative to the
                        // surface's own top-left corner on the screen.
                        val location = IntArray(2)
                        binding.surfacePeer.getLocationOnScreen(location)
                        camera.setFocusArea(
                            binding.surfacePeer.width, binding.surfacePeer.height,
                            e.rawX - location[0], e.rawY - location[1])
                    }
                    true
                }
                else -> true
            }
        }
        // Called for every touch so accessibility services see a click.
        v.performClick()
        return@OnTouchListener consumed
    }

    /**
     * Shared by the seek-bar auto-hide and the zoom repeat, so removeCallbacksAndMessages(null)
     * cancels both at once.
     */
    private val seekHandler = Handler(Looper.getMainLooper())
    /**
     * Hides the seek bars and restores the click listeners that the shownSeek observer removes
     * while they are shown.
     */
    private val seekHide = Runnable {
        settingViewModel.hideSeek()
        binding.viewPeerCameraExposure.setOnClickListener(this)
        binding.viewPeerCameraZoom.setOnClickListener(this)
    }

    /**
     * Given to the camera's exposure and zoom setup: while a bar is touched, every pending hide or
     * zoom step is cancelled; on release, the hide is scheduled 2000 ms later.
     */
    val seekControllerCallback: (Boolean) -> Unit = { focused: Boolean ->
        if (focused) seekHandler.removeCallbacksAndMessages(null)
        else seekHandler.postDelayed(seekHide, 2 * 1000)
    }

    /**
     * Pressing a zoom button starts a ZoomController that repeats; lifting or cancelling the press
     * stops it and schedules the seek bars to hide.
     */
    private val zoomTouchListener = View.OnTouchListener { v, e ->
        val direction = when (v) {
            binding.btnPeerCameraZoomIn -> 1
            binding.btnPeerCameraZoomOut -> -1
            else -> 0
        }
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Clears any pending hide and any earlier zoom step before the new controller
                // starts.
                seekHandler.removeCallbacksAndMessages(null)
                val newController = ZoomController(direction)
                seekHandler.post(newController)
                zoomController = newController
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                zoomController?.stop()
                zoomController = null
                seekHandler.postDelayed(seekHide, 2 * 1000)
            }
        }
        v.performClick()
        // Returns false, so the button still handles the event as usual.
        return@OnTouchListener false
    }

    /**
     * Each run moves the zoom bar by mode (+1 or -1) and posts itself again 35 ms later, so
     * holding a button for 700 ms gives about 20 steps. stop sets mode to 0 before the field is
     * nulled, so the next pending run returns without reading zoomController.
     */
    private inner class ZoomController(var mode: Int) : Runnable {
        override fun run() {
            if (mode != 0) {
                // SeekBar clamps progress to its range, so holding at a limit keeps stepping
                // without moving the bar.
                binding.seekPeerCameraZoom.progress = (binding.seekPeerCameraZoom.progress + mode)
                seekHandler.postDelayed(zoomController!!, 35)
            }
        }

        fun stop() {
            mode = 0
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The setting panel is made below with this screen's role, so it is not restored from a
        // saved state.
        super.onCreate(null)
        binding = DataBindingUtil.setContentView(this, R.layout.act_peer)
        binding.lifecycleOwner = this
        binding.awareViewModel = awareViewModel
        binding.settingViewModel = settingViewModel
        binding.streamViewModel = streamViewModel

        // adjust surface ratio
        val deviceRatio = resources.displayMetrics.heightPixels.toFloat() / resources.displayMetrics.widthPixels
        // On tall portrait screens (for example 2400 / 1080 ≈ 2.22) the surface is pinned to the
        // top and the buttons and setting panel get fixed margins. In landscape, a 16:9 box is
        // sized from the height minus the status bar: 1080 − 63 = 1017 high gives 1017 * 16 / 9 =
        // 1808 wide.
        if (deviceRatio >= 2f && isPortrait()) {
            binding.surfacePeer.let {
                (it.layoutParams as ConstraintLayout.LayoutParams).apply {
                    verticalBias = 0f
                    topMargin = resources.getDimensionPixelSize(R.dimen.camera_surface_top_margin)
                    binding.wrapPeerActBtn.let { button ->
                        (button.layoutParams as ConstraintLayout.LayoutParams).apply {
                            topToTop = binding.layoutPeer.id
                        }
                    }
                    binding.btnPeerBack.let { back ->
                        (back.layoutParams as ConstraintLayout.LayoutParams).apply {
                            topMargin = resources.getDimensionPixelSize(R.dimen.camera_btn_top_margin)
                        }
                    }
                    binding.layoutPeerSetting.let { filter ->
                        (filter.layoutParams as ConstraintLayout.LayoutParams).apply {
                            topMargin = resources.getDimensionPixelSize(R.dimen.camera_setting_top_margin)
                        }
                    }
                }
            }
        } else if (!isPortrait()) {
            val height = resources.displayMetrics.heightPixels - resources.getDimensionPixelSize(R.dimen.status_bar_height)
            val width = height * 16 / 9
            binding.surfacePeer.let {
                (it.layoutParams as ConstraintLayout.LayoutParams).apply {
                    this.width = width
                    this.height = height
                }
            }
        }

        // The reader surface has a fixed 540 × 960 (or 960 × 540) size and is shifted left by its
        // full width, so it keeps a real surface while sitting off screen.
        binding.surfacePeerReader.let {
            val params = it.layoutParams
            if (isPortrait()) {
                params.width = 540
                params.height = 960
                it.x = -540F
            } else {
                params.width = 960
                params.height = 540
                it.x = -960F
            }
            it.layoutParams = params
        }

        // The camera gets the focus indicator view and reports its open result through
        // cameraReadyCallback.
        camera = VideoCamera(this, binding.ivPeerCameraFocus, cameraReadyCallback)
        sender = Sender(this)

        binding.surfacePeer.holder.addCallback(this)
        binding.surfacePeerReader.holder.addCallback(readerSurfaceCallback)

        // Both fragments are created once and reused each time their panel is shown.
        settingFragment = SettingFragment(false)
        infoFragment = InfoFragment()

        // Choosing a filter resets its intensity to the bar's maximum.
        binding.listPeerFilter.adapter = FilterAdapter(this) {
            settingViewModel.setFilter(it)
            binding.seekPeerFilterIntensity.progress = binding.seekPeerFilterIntensity.max
        }

        appViewModel.toastText.observe(this) {
            AppSnackbar.make(binding.surfacePeer, it).show()
        }

        // Once the view model reports render readiness, the preview opens on both surfaces at the
        // layout's size; exposure and zoom bars and the flash state are set up only after the
        // camera has started.
        surfaceViewModel.renderReady.observe(this) { ready ->
            if (ready) {
                camera.preview(binding.layoutPeer.width, binding.layoutPeer.height, surfaceViewModel.mainSurface,
                    surfaceViewModel.subSurface) {
                    camera.initExposure(binding.seekPeerCameraExposure, seekControllerCallback)
                    camera.initZoom(binding.seekPeerCameraZoom, seekControllerCallback)
                    settingViewModel.refreshFlash()
                }
            }
        }

        settingViewModel.flash.observeIgnoreFirst(this) {
            camera.setFlash(it)
        }

        settingViewModel.filter.observe(this) {
            render?.cameraFilter(it)
            reader?.cameraFilter(it)
        }

        settingViewModel.filterIntensity.observe(this) {
            render?.cameraIntensity(it)
            reader?.cameraIntensity(it)
        }

        settingViewModel.shownSetting.observeIgnoreFirst(this) {
            if (it) {
                showFragmentAlpha(binding.layoutPeerSetting, settingFragment, TagSettingFragment)
            } else {
                hideFragment(TagSettingFragment)
            }
        }

        settingViewModel.shownInfo.observeIgnoreFirst(this) {
            if (it) {
                showFragmentTranslate(binding.layoutPeerFull, infoFragment, TagInfoFragment)
            } else {
                hideFragment(TagInfoFragment)
            }
        }

        // While the seek bars are shown, the exposure and zoom areas take no clicks, and a hide is
        // scheduled 2000 ms later.
        settingViewModel.shownSeek.observe(this) {
            if (it) {
                binding.viewPeerCameraExposure.setOnClickListener(null)
                binding.viewPeerCameraZoom.setOnClickListener(null)
                seekHandler.postDelayed(seekHide, 2 * 1000)
            } else {
                binding.viewPeerCameraExposure.setOnClickListener(this)
                binding.viewPeerCameraZoom.setOnClickListener(this)
            }
        }

        // start
        settingViewModel.changeSound()

        // events
        binding.btnPeerBack.setOnSafeClickListener(this, 1000)
        binding.btnPeerSetting.setOnClickListener(this)
        binding.btnPeerCameraSwitch.setOnSafeClickListener(this, 1000)
        binding.btnPeerCameraRotate.setOnSafeClickListener(this, 2000)
        binding.surfacePeer.setOnTouchListener(cameraFocusListener)
        binding.btnPeerCameraZoomIn.setOnTouchListener(zoomTouchListener)
        binding.btnPeerCameraZoomOut.setOnTouchListener(zoomTouchListener)
        binding.seekPeerFilterIntensity.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekbar: SeekBar, progress: Int, fromUser: Boolean) {
                settingViewModel.setFilterIntensity(progress)
            }
            override fun onStartTrackingTouch(seekbar: SeekBar?) { }
            override fun onStopTrackingTouch(seekbar: SeekBar?) { }
        })
        // Setting progress to max fires onProgressChanged when it changes the value, which sends
        // the starting intensity to the view model.
        binding.seekPeerFilterIntensity.progress = binding.seekPeerFilterIntensity.max
    }

    override fun onStop() {
        super.onStop()
        // Stops sending when the screen is no longer visible.
        sender.stop()
    }

    override fun onClick(v: View) {
        // Any click other than the setting button closes the setting panel first.
        if (v != binding.btnPeerSetting) {
            settingViewModel.hideSetting()
        }
        when (v) {
            binding.btnPeerBack -> {
                // In idle, disconnecting or unavailable states, back leaves at once; while
                // connecting or connected, the user must confirm first.
                when (streamViewModel.isState()) {
                    StreamState.Idle, StreamState.Disconnecting, StreamState.Unavailable -> {
                        finish()
                        overridePendingTransition(0, 0)
                    }
                    StreamState.Connecting, StreamState.Connected -> {
                        ConfirmDialog.Builder(this, true)
                            .setTitle(getString(R.string.peer_alert_close_title))
                            .setNegative(getString(R.string.cancel)) { }
                            .setPositive(getString(R.string.ok)) {
                                finish()
                                overridePendingTransition(0, 0)
                            }.build().show()
                    }
                    else -> { }
                }
            }
            binding.btnPeerSetting -> {
                settingViewModel.tabBtnSetting()
            }
            // A camera switch hides the bars, marks the camera not ready, toggles the id, releases
            // the camera, reopens it, and then tells both threads the new id.
            binding.btnPeerCameraSwitch -> {
                settingViewModel.hideSeek()
                surfaceViewModel.readyCamera(false)
                settingViewModel.changeCameraId()
                camera.release {}
                camera.open(settingViewModel.cameraId)
                render?.cameraSwitch(settingViewModel.cameraId)
                reader?.cameraSwitch(settingViewModel.cameraId)
            }
            binding.viewPeerCameraExposure, binding.viewPeerCameraZoom -> {
                settingViewModel.showSeek()
            }
            binding.btnPeerCameraRotate -> {
                // The next activity starts only after the camera has been released, and CLEAR_TOP
                // removes any older copy of it from the back stack.
                camera.release {
                    streamViewModel.changeOrientation()
                    val intent: Intent = if (streamViewModel.deviceRotate()) {
                        Intent(this, PeerPortraitActivity::class.java)
                    } else {
                        Intent(this, PeerLandscapeActivity::class.java)
                    }
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                    overridePendingTransition(0, 0)
                    finish()
                }
            }
        }
    }

    /**
     * Opens the camera and starts the preview thread, whose data output is dropped because only
     * the reader thread streams.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        camera.open(settingViewModel.cameraId)
        render = ReaderThread(resources,
            MiscUtil.getDisplayRefreshNsec(this),
            surfaceViewModel::readyMainSurface) { }
        render?.surfaceCreated(holder.surface)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        render?.run {
            surfaceChanged(width, height)
            cameraSwitch(settingViewModel.cameraId)
        }
        Choreographer.getInstance().removeFrameCallback(renderFrameCallback)
        Choreographer.getInstance().postFrameCallback(renderFrameCallback)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        Choreographer.getInstance().removeFrameCallback(renderFrameCallback)
        // The camera is released before the thread stops and the surface state resets, so no
        // frames go to a surface being torn down.
        camera.release {}
        render?.surfaceDestroyed()
        render?.join()
        surfaceViewModel.initSurface()
    }

    override fun awareAvailable() {
        // Builds a Subscriber from the stored group, id and name. When it reports a peer address,
        // frame conversion on the reader is turned on and the sender starts. Until then,
        // conversion stays off and the stream state is idle.
        MainScope().launch {
            attach = Subscriber(connectivityManager,
                awareViewModel.prefGroupNo(),
                awareViewModel.prefUuid(),
                awareViewModel.prefPeerName(),
                isPortrait()) { inetAddress, port ->
                reader?.cameraConvert(true)
                sender.start(inetAddress, port)
            }
            awareManager.attach(attach!!, awareHandler)
            reader?.cameraConvert(false)
            streamViewModel.idle()
        }
    }

    override fun awareUnavailable() {
        streamViewModel.unavailable()
    }

    override suspend fun connect() {
        streamViewModel.connect()
    }

    override suspend fun connected() {
        streamViewModel.streaming()
    }

    /**
     * Clears the tally, closes the subscriber and, only while the screen is resumed, waits 2000 ms
     * and attaches again.
     */
    override suspend fun disconnect() {
        binding.isTally = false
        streamViewModel.disconnect()
        attach?.close()
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            delay(2000)
            awareAvailable()
        }
    }

    /**
     * Tally on screen follows the peer's on-air flag.
     */
    override suspend fun tally(onAir: Boolean) {
        binding.isTally = onAir
    }

    /**
     * Passes the reported frame rate to the stream view model.
     */
    override suspend fun onFps(fps: Int) {
        streamViewModel.setFps(fps)
    }
}
