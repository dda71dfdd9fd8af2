/*
 * Runs the broadcaster's camera screen: a SurfaceView preview drawn by a RenderThread, three
 * swipeable pages (scene, stream, control) and overlay panels for settings, info, PDF and scene
 * editing. LiveData observers set up in onCreate forward settings, scenes, PDF pages and peer
 * selections to the render, the camera or the muxer. The surface callbacks fix the order:
 * surfaceCreated opens the camera and creates the render, surfaceChanged configures it and starts
 * a Choreographer frame loop, renderReady starts the camera preview, and surfaceDestroyed stops
 * frames, releases the camera and joins the render thread. streamStart builds a Recorder or
 * Streamer, and the RTMP callbacks move streamViewModel between states and report live and end to
 * YouTube or LiveLatte. Touch listeners share the prePosX and prePosY fields and move or resize
 * the camera window or set the focus area.
 */
package com.dalvenix.android.apps.lilayaware.ui

import android.animation.Animator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.SizeF
import android.view.Choreographer
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.adapter.ViewAdapter
import com.dalvenix.android.apps.lilayaware.data.LiveLatte
import com.dalvenix.android.apps.lilayaware.databinding.ActOwnerBinding
import com.dalvenix.android.apps.lilayaware.extension.hideFragment
import com.dalvenix.android.apps.lilayaware.extension.observeIgnoreFirst
import com.dalvenix.android.apps.lilayaware.extension.setOnSafeClickListener
import com.dalvenix.android.apps.lilayaware.extension.showFragmentAlpha
import com.dalvenix.android.apps.lilayaware.extension.showFragmentTranslate
import com.dalvenix.android.apps.lilayaware.ui.fragment.owner.ControlFragment
import com.dalvenix.android.apps.lilayaware.ui.fragment.owner.PdfFragment
import com.dalvenix.android.apps.lilayaware.ui.fragment.owner.SceneEditFragment
import com.dalvenix.android.apps.lilayaware.ui.fragment.owner.SceneFragment
import com.dalvenix.android.apps.lilayaware.ui.fragment.owner.StreamFragment
import com.dalvenix.android.apps.lilayaware.ui.fragment.owner.StreamLiveLatteFragment
import com.dalvenix.android.apps.lilayaware.ui.fragment.owner.StreamRtmpFragment
import com.dalvenix.android.apps.lilayaware.ui.fragment.share.InfoFragment
import com.dalvenix.android.apps.lilayaware.ui.fragment.share.SettingFragment
import com.dalvenix.android.apps.lilayaware.ui.view.AppSnackbar
import com.dalvenix.android.apps.lilayaware.ui.view.ConfirmDialog
import com.dalvenix.android.apps.lilayaware.utility.AppUtil
import com.dalvenix.android.apps.lilayaware.utility.StreamId
import com.dalvenix.android.apps.lilayaware.utility.StreamPlatform
import com.dalvenix.android.apps.lilayaware.utility.StreamPwd
import com.dalvenix.android.apps.lilayaware.utility.TagEditorFragment
import com.dalvenix.android.apps.lilayaware.utility.TagInfoFragment
import com.dalvenix.android.apps.lilayaware.utility.TagPdfFragment
import com.dalvenix.android.apps.lilayaware.utility.TagSettingFragment
import com.dalvenix.android.apps.lilayaware.viewmodel.ControlViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.SceneViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.StreamState
import com.dalvenix.android.apps.lilayaware.wifinan.Publisher
import com.dalvenix.android.lib.rendermesh.Muxer
import com.dalvenix.android.lib.rendermesh.Recorder
import com.dalvenix.android.lib.rendermesh.RenderThread
import com.dalvenix.android.lib.rendermesh.Streamer
import com.dalvenix.android.lib.rendermesh.rtmp.ConnectCheckerRtmp
import com.dalvenix.android.lib.rendermesh.utility.MiscUtil
import com.dalvenix.android.lib.rendermesh.video.VideoCamera
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * The activity is its own click listener, SurfaceHolder callback and RTMP callback target;
 * appViewModel, settingViewModel, streamViewModel, surfaceViewModel and the aware members used
 * here are not declared in this class.
 */
abstract class OwnerActivity : AwareActivity(), ConnectCheckerRtmp {

    lateinit var binding: ActOwnerBinding

    private val sceneViewModel: SceneViewModel by viewModels()
    private val controlViewModel: ControlViewModel by viewModels()

    private lateinit var settingFragment: SettingFragment
    private lateinit var infoFragment: InfoFragment
    private lateinit var sceneEditFragment: SceneEditFragment
    private lateinit var pdfFragment: PdfFragment
    internal lateinit var camera: VideoCamera
    /**
     * Null until surfaceCreated, so every use goes through a safe call and does nothing before the
     * surface exists.
     */
    private var render: RenderThread? = null

    private lateinit var viewAdapter: ViewAdapter
    private lateinit var sceneFragment: SceneFragment
    private lateinit var streamFragment: StreamFragment
    internal lateinit var controlFragment: ControlFragment

    /**
     * Holds a Recorder or a Streamer assigned by streamStart; onStop uses its isRunning flag to
     * decide whether to stop the stream.
     */
    private var muxer: Muxer? = null
    /**
     * Started in onConnectionSuccessRtmp for LiveLatte streams and cancelled in onStop and
     * onDisconnectRtmp.
     */
    private var liveLatteTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The pages and panels are made below with this screen's camera and callbacks, so none is
        // restored from a saved state.
        super.onCreate(null)
        binding = DataBindingUtil.setContentView(this, R.layout.act_owner)
        binding.lifecycleOwner = this
        binding.appViewModel = appViewModel
        binding.awareViewModel = awareViewModel
        binding.settingViewModel = settingViewModel
        binding.sceneViewModel = sceneViewModel
        binding.streamViewModel = streamViewModel
        binding.controlViewModel = controlViewModel
        // Page index used by the layout bindings; pageChangeCallback updates it on each page
        // selection.
        binding.currentPage = 0

        // Tall portrait screens: pin the preview to the top and shift the controls accordingly
        if (resources.displayMetrics.heightPixels.toFloat() / resources.displayMetrics.widthPixels >= 1.95f
            && isPortrait()
        ) {
            (binding.surfaceOwner.layoutParams as ConstraintLayout.LayoutParams).apply {
                verticalBias = 0.0f
                topMargin = resources.getDimensionPixelSize(R.dimen.camera_surface_top_margin)
            }
            (binding.wrapOwnerActBtn.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Attaches the button wrapper to the top of the root layout instead of its default
                // anchor.
                topToTop = binding.layoutOwner.id
            }
            (binding.btnOwnerBack.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = resources.getDimensionPixelSize(R.dimen.camera_btn_top_margin)
            }
            (binding.layoutOwnerSetting.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = resources.getDimensionPixelSize(R.dimen.camera_setting_top_margin)
            }

            // Pads the pager by the same amount as the setting panel's top margin so the page
            // content lines up with it.
            binding.layoutOwnerViewPager.setPadding(
                0, resources.getDimensionPixelSize(R.dimen.camera_setting_top_margin),
                0, 0
            )
        } else if (!isPortrait()) {
            // Landscape: 16:9 preview filling the height below the status bar
            val availableHeight = resources.displayMetrics.heightPixels - resources.getDimensionPixelSize(R.dimen.status_bar_height)
            (binding.surfaceOwner.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Multiplying before dividing keeps integer precision: with a height of 1080 and a
                // 72 px status bar, 1008 * 16 / 9 gives a width of 1792.
                width = (availableHeight * 16) / 9
                height = availableHeight
            }
        }

        camera = VideoCamera(this, binding.ivOwnerCameraFocus) {
            surfaceViewModel.readyCamera(it)
        }

        sceneFragment = SceneFragment()
        // The StreamPlatform extra picks the stream page; streamStart and streamStop are property
        // initializers, already set at construction, so they can be passed here although they are
        // declared further down.
        streamFragment = if (intent.getStringExtra(StreamPlatform) == getString(R.string.live_latte))
            StreamLiveLatteFragment(camera, streamStart, streamStop) else
            StreamRtmpFragment(camera, streamStart, streamStop)
        controlFragment = ControlFragment {
            render?.drawPeer(it)
        }
        // Page order is fixed: 0 scene, 1 stream, 2 control. setCurrentItem(1), the focus
        // listener's currentItem check and pageChangeCallback all rely on these indexes.
        val fragments = listOf(sceneFragment, streamFragment, controlFragment)
        viewAdapter = ViewAdapter(this, fragments)
        binding.layoutOwnerViewPager.let {
            it.adapter = viewAdapter
            // A limit equal to the page count keeps all three fragments alive while the user
            // swipes.
            it.offscreenPageLimit = fragments.size
            // Matches super.onCreate(null): the pager does not restore its own state either.
            it.isSaveEnabled = false
            // ViewPager2's first child is its inner RecyclerView; turning off overscroll there
            // removes the edge glow.
            it.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        }
        // The tab configuration is empty, so the tabs act only as page indicators.
        TabLayoutMediator(binding.tablayoutOwner, binding.layoutOwnerViewPager) { _, _ -> }.attach()
        binding.layoutOwnerViewPager.apply {
            registerOnPageChangeCallback(pageChangeCallback)
            // The callback is registered before this jump so that it tracks the move to the stream
            // page.
            setCurrentItem(1, false)
        }

        // Each tab view sits in the TabLayout's first child; margins are raw pixels, and tabs are
        // made unclickable so pages change only by swiping.
        for (i in 0 until binding.tablayoutOwner.tabCount) {
            (binding.tablayoutOwner.getChildAt(0) as ViewGroup).getChildAt(i).apply {
                (this.layoutParams as ViewGroup.MarginLayoutParams).setMargins(8, 0, 8, 0)
                this.requestLayout()
                isClickable = false
            }

        }

        settingFragment = SettingFragment(true)
        infoFragment = InfoFragment()
        sceneEditFragment = SceneEditFragment()
        pdfFragment = PdfFragment()

        binding.surfaceOwner.holder.addCallback(this)

        appViewModel.isLoader.observe(this) {
            binding.layoutOwnerLoader.setLoading(it)
        }
        appViewModel.toastText.observe(this) { text ->
            AppSnackbar.make(binding.surfaceOwner, text).show()
        }
        // When the render is ready the preview starts at the root layout's size on both surfaces;
        // when it is not, the pager's inner RecyclerView loses its touch listener.
        surfaceViewModel.renderReady.observe(this) { ready ->
            if (ready) {
                camera.preview(
                    binding.layoutOwner.width, binding.layoutOwner.height,
                    surfaceViewModel.mainSurface, surfaceViewModel.subSurface,
                    // Exposure, zoom and the focus listener are bound only after the preview has
                    // started; the focus listener is removed while the render is not ready.
                    OwnerCameraInit(this)
                )
            } else {
                binding.layoutOwnerViewPager.getChildAt(0).setOnTouchListener(null)
            }
        }
        // Each discovered peer gets a network request through the current Publisher; nothing
        // happens while attach is null.
        awareViewModel.peerDevice.observe(this) { peer ->
            attach?.requestNetwork(peer.peerHandle, OwnerPeerConnect(this, peer))
        }

        settingViewModel.flash.observeIgnoreFirst(this) { camera.setFlash(it) }
        // Sound on means not muted, hence the negation.
        settingViewModel.sound.observeIgnoreFirst(this) { muxer?.setMute(!it) }
        settingViewModel.filter.observe(this) { render?.cameraFilter(it) }
        settingViewModel.filterIntensity.observeIgnoreFirst(this) { render?.cameraIntensity(it) }
        settingViewModel.shownSetting.observeIgnoreFirst(this) { shown ->
            if (shown) showFragmentAlpha(binding.layoutOwnerSetting, settingFragment, TagSettingFragment)
            else hideFragment(TagSettingFragment)
        }
        settingViewModel.shownInfo.observeIgnoreFirst(this) { shown ->
            if (shown) showFragmentTranslate(binding.layoutOwnerFull, infoFragment, TagInfoFragment)
            else hideFragment(TagInfoFragment)
        }
        // While the seek bar is shown, taps on the exposure and zoom areas are ignored; seekHide
        // runs after 2 s, hides the bar and restores both click listeners.
        settingViewModel.shownSeek.observe(this) {
            when (it) {
                true -> {
                    binding.viewOwnerCameraExposure.setOnClickListener(null)
                    binding.viewOwnerCameraZoom.setOnClickListener(null)
                    seekHandler.postDelayed(seekHide, 2000L)
                }
                else -> {
                    binding.viewOwnerCameraExposure.setOnClickListener(this)
                    binding.viewOwnerCameraZoom.setOnClickListener(this)
                }
            }
        }
        // While the filter panel is open, swiping is disabled and a tap on the pager closes the
        // panel.
        settingViewModel.shownFilter.observe(this) { shown ->
            binding.layoutOwnerViewPager.isUserInputEnabled = !shown
            if (shown)
                binding.layoutOwnerViewPager.setOnClickListener {
                    settingViewModel.hideFilter()
                }
            else binding.layoutOwnerViewPager.setOnClickListener(null)
        }
        // Editor mode fades the tabs and pager out over 100 ms and shows the editor; leaving it
        // fades them back in, and swiping is blocked while the editor is open.
        sceneViewModel.editorMode.observe(this) { mode ->
            if (mode) {
                binding.tablayoutOwner.animate().setDuration(100L).alpha(0f).start()
                binding.layoutOwnerViewPager.animate().setDuration(100L).alpha(0f).start()
                showFragmentAlpha(binding.layoutOwnerSceneEditor, sceneEditFragment, TagEditorFragment)
            } else {
                binding.tablayoutOwner.animate().setDuration(100L).alpha(1f).start()
                binding.layoutOwnerViewPager.animate().setDuration(100L).alpha(1f).start()
                hideFragment(TagEditorFragment)
            }
            binding.layoutOwnerViewPager.isUserInputEnabled = !mode
        }
        sceneViewModel.selectedScene.observe(this) { scene ->
            render?.drawScene(scene)
        }
        controlViewModel.isCameraPip.observe(this) {
            render?.cameraDraw(it)
        }
        // Camera adjust mode disables swiping and routes the control page's touches to
        // cameraTransformListener; leaving it detaches the listener.
        controlViewModel.isCameraTransform.observeIgnoreFirst(this) {
            binding.layoutOwnerViewPager.isUserInputEnabled = !it
            if (it) {
                AppSnackbar.make(binding.surfaceOwner, getString(R.string.control_toast_camera_adjust)).show()
                controlFragment.setCameraTransformListener(cameraTransformListener)
            } else {
                controlFragment.setCameraTransformListener(null)
            }
        }
        // Multi mode shows the camera full frame at the centre with no background; leaving it
        // clears the selected view and restores the webinar size and position last set by
        // cameraTransformListener.
        controlViewModel.isMulti.observe(this) {
            if (it) {
                render?.cameraTransform(1f)
                render?.cameraPosition(SizeF(0.5f, 0.5f))
                render?.drawBackground(null)
            } else {
                controlViewModel.setSelectedView(null)
                render?.cameraTransform(webinarCameraRatio)
                render?.cameraPosition(SizeF(webinarCameraX, webinarCameraY))
            }
        }
        controlViewModel.isCameraPip.observe(this) {
            render?.cameraDraw(it)
        }
        // Clearing the selection removes the peer picture from the render.
        controlViewModel.selectedView.observe(this) {
            if (it == null) render?.drawPeer(null)
        }
        // Pads a rendered PDF page to the screen's aspect ratio without scaling it. Portrait
        // example: a 1000 x 1000 page has ratio 1.0, above 0.5625, so the second branch builds a
        // 1000 x 1777 canvas and draws the page 388.5 px down.
        controlViewModel.selectedPdfPage.observe(this) { pdfFilePath ->
            val bitmap = BitmapFactory.decodeFile(pdfFilePath)
            val canvasPort = if (isPortrait()) 9f / 16f else 16f / 9f
            val bitmapPort = bitmap.width.toFloat() / bitmap.height
            var wrapWidth: Int
            var wrapHeight: Int
            val wrap: Bitmap
            // Center the page on a canvas that matches the screen aspect ratio
            if (isPortrait() && canvasPort > bitmapPort) {
                wrapHeight = bitmap.height
                wrapWidth = wrapHeight * bitmap.width / bitmap.height
                wrap = Bitmap.createBitmap((wrapHeight * 9f / 16f).toInt(), wrapHeight, Bitmap.Config.ARGB_8888)
            } else if (isPortrait() && canvasPort <= bitmapPort) {
                wrapWidth = bitmap.width
                wrapHeight = wrapWidth * bitmap.height / bitmap.width
                wrap = Bitmap.createBitmap(wrapWidth, (wrapWidth * 16f / 9f).toInt(), Bitmap.Config.ARGB_8888)
            } else if (!isPortrait() && canvasPort > bitmapPort) {
                wrapHeight = bitmap.height
                wrapWidth = wrapHeight * bitmap.width / bitmap.height
                // Landscape example: an A4 page of 1240 x 1754 has ratio 0.707, below 1.777, so
                // the canvas is 3118 x 1754 and the page is drawn 939 px from the left.
                wrap = Bitmap.createBitmap((wrapHeight * 16f / 9f).toInt(), wrapHeight, Bitmap.Config.ARGB_8888)
            } else if (!isPortrait() && canvasPort <= bitmapPort) {
                wrapWidth = bitmap.width
                wrapHeight = wrapWidth * bitmap.height / bitmap.width
                wrap = Bitmap.createBitmap(wrapWidth, (wrapWidth * 9f / 16f).toInt(), Bitmap.Config.ARGB_8888)
            } else {
                wrapWidth = 0
                wrapHeight = 0
                wrap = Bitmap.createBitmap(wrapWidth, wrapHeight, Bitmap.Config.ARGB_8888)
            }
            val canvas = Canvas(wrap)
            // The white20 fill is what shows in the padding around the page.
            canvas.drawColor(getColor(R.color.white20))
            canvas.drawBitmap(wrap, 0f, 0f, null)
            canvas.drawBitmap(
                bitmap,
                (wrap.width - wrapWidth) / 2f,
                (wrap.height - wrapHeight) / 2f,
                null
            )
            render?.drawBackground(wrap)
        }

        binding.btnOwnerBack.setOnSafeClickListener(this)
        binding.btnOwnerSetting.setOnClickListener(this)
        binding.btnOwnerPdf.setOnClickListener(this)
        // The camera switch button uses a 1000 ms interval for its safe click listener.
        binding.btnOwnerCameraSwitch.setOnSafeClickListener(this, 1000L)
        binding.btnOwnerCameraZoomIn.setOnTouchListener(zoomTouchListener)
        binding.btnOwnerCameraZoomOut.setOnTouchListener(zoomTouchListener)
        // When the start counter animation ends, the counter is hidden through the binding.
        binding.layoutOwnerStreamCounter.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                binding.setStartCounter(false)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    override fun onClick(view: View) {
        // Any click other than the setting button closes the setting panel first.
        if (view != binding.btnOwnerSetting) settingViewModel.hideSetting()
        when (view) {
            // The screen closes directly when no stream is active; while connecting or connected,
            // the user must confirm, and the stream is then stopped without closing.
            binding.btnOwnerBack -> when (streamViewModel.isState()) {
                StreamState.Idle, StreamState.Disconnecting, StreamState.Unavailable -> {
                    finish()
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
                StreamState.Connecting, StreamState.Connected -> {
                    ConfirmDialog.Builder(this, true)
                        .setTitle(getString(R.string.owner_toast_disconnect))
                        .setNegative(getString(R.string.cancel)) { }
                        .setPositive(getString(R.string.ok)) { streamStop() }
                        .build().show()
                }
            }
            binding.btnOwnerSetting -> settingViewModel.tabBtnSetting()
            binding.btnOwnerPdf -> showFragmentTranslate(binding.layoutOwnerFull, pdfFragment, TagPdfFragment)
            // Order matters: the camera is marked not ready before the id changes, released, then
            // reopened with the new id, and the render is told which camera now feeds it.
            binding.btnOwnerCameraSwitch -> {
                settingViewModel.hideSeek()
                surfaceViewModel.readyCamera(false)
                settingViewModel.changeCameraId()
                camera.release { }
                camera.open(settingViewModel.cameraId)
                render?.cameraSwitch(settingViewModel.cameraId)
            }
            binding.viewOwnerCameraExposure, binding.viewOwnerCameraZoom ->
                settingViewModel.showSeek()
        }
    }

    /**
     * Cancels the LiveLatte countdown and stops a running stream or recording once the screen is
     * no longer visible.
     */
    override fun onStop() {
        super.onStop()
        liveLatteTimer?.cancel()
        if (muxer?.isRunning == true) streamStop()
    }

    /**
     * Opens the camera, then creates the render thread with the display's refresh period in
     * nanoseconds; its callback reports when the main surface is ready.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        camera.open(settingViewModel.cameraId)

        val resources = resources
        render = RenderThread(resources, MiscUtil.getDisplayRefreshNsec(this)) {
            surfaceViewModel.readyMainSurface(it)
        }
        render?.surfaceCreated(holder.surface)
        // The flip and split observers are added here and removed in surfaceDestroyed, so a
        // recreated surface does not register them twice.
        settingViewModel.flip.observe(this, cameraFlipObserver)
        settingViewModel.split.observeIgnoreFirst(this, modeSplitObserver)
        // A default scene picture is drawn until a scene or PDF page replaces it.
        render?.drawBackground(BitmapFactory.decodeResource(resources, R.raw.scene_port_en))
    }

    /**
     * Resizes the render and re-sends the webinar camera placement, PDF page, camera id, scene and
     * filter so the observers redraw everything on the resized surface.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        render?.surfaceChanged(width, height)
        if (!controlViewModel.isMultiMode()) {
            render?.cameraTransform(webinarCameraRatio)
            render?.cameraPosition(SizeF(webinarCameraX, webinarCameraY))
            controlViewModel.changePdf()
        }
        render?.cameraSwitch(settingViewModel.cameraId)
        sceneViewModel.setScene()
        settingViewModel.setFilter()
        // Removing before posting keeps exactly one frame callback chain even when the surface
        // changes several times.
        Choreographer.getInstance().removeFrameCallback(frameCallback)
        Choreographer.getInstance().postFrameCallback(frameCallback)
    }

    /**
     * Frames are stopped first so nothing draws on a surface being destroyed; join then waits for
     * the render thread to finish.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        Choreographer.getInstance().removeFrameCallback(frameCallback)
        camera.release { }
        surfaceViewModel.initSurface()
        settingViewModel.flip.removeObserver(cameraFlipObserver)
        settingViewModel.split.removeObserver(modeSplitObserver)
        render?.surfaceDestroyed()
        render?.join()
    }

    /**
     * Creates a Publisher for the stored group number that adds each connected peer to
     * controlViewModel, attaches it to the aware manager, and marks streaming as possible.
     */
    override fun awareAvailable() {
        attach =
            Publisher(connectivityManager, awareViewModel.prefGroupNo()) { controlViewModel.addPeer(it) }
        awareManager.attach(attach!!, awareHandler)
        streamViewModel.idle()
    }

    override fun awareUnavailable() {
        streamViewModel.unavailable()
    }

    /**
     * Marks the stream live, then after 3 s updates the platform: a YouTube broadcast goes to
     * live, or a LiveLatte room is registered as started and a countdown runs until its end time.
     */
    override fun onConnectionSuccessRtmp() {
        streamViewModel.streaming()
        MainScope().launch {
            delay(3000L)
            when (intent.getStringExtra(StreamPlatform)) {
                getString(R.string.youtube) -> {
                    val liveId = intent.getStringExtra("youtube_broadcast_id") ?: ""
                    appViewModel.youtubeUpdate(liveId, "live")
                }
                getString(R.string.live_latte) -> {
                    val liveLatte = intent.getSerializableExtra("live_latte")
                    if (liveLatte != null) {
                        liveLatte as LiveLatte
                        appViewModel.postLiveLatteReg(liveLatte.data.roomId, "START")
                        // Milliseconds from now until the room's end time, converted from UTC.
                        val millis = AppUtil.UTCToLocal(liveLatte.data.endTime) - System.currentTimeMillis()
                        liveLatteTimer = OwnerCountDownTimer(millis, this@OwnerActivity)
                        liveLatteTimer?.start()
                    }
                }
            }
        }
    }

    /**
     * A failed connection returns to idle and tears down the muxer through streamStop.
     */
    override fun onConnectionFailedRtmp(reason: String?) {
        streamViewModel.idle()
        streamStop()
    }

    /**
     * Reports the end to the platform: YouTube gets complete, while LiveLatte has its countdown
     * cancelled and the room registered as ended.
     */
    override fun onDisconnectRtmp() {
        streamViewModel.idle()
        when (intent.getStringExtra(StreamPlatform)) {
            getString(R.string.youtube) -> {
                val liveId = intent.getStringExtra("youtube_broadcast_id") ?: ""
                appViewModel.youtubeUpdate(liveId, "complete")
            }
            getString(R.string.live_latte) -> {
                liveLatteTimer?.cancel()
                val liveLatte = intent.getSerializableExtra("live_latte")
                if (liveLatte != null) {
                    liveLatte as LiveLatte
                    appViewModel.postLiveLatteReg(liveLatte.data.roomId, "END")
                }
            }
        }
    }

    override fun onAuthErrorRtmp() {
        streamViewModel.idle()
        streamStop()
    }

    override fun onAuthSuccessRtmp() {
        streamViewModel.streaming()
    }

    override fun onFps(fps: Int) {
        streamViewModel.setFps(fps)
        // Calls the stream check on any report that falls in a wall-clock second divisible by
        // five, for example 10 s or 15 s past the minute.
        if (System.currentTimeMillis() / 1000 % 5 == 0L) appViewModel.streamCheckUpdate()
    }

    /**
     * Posts itself again before drawing so that frames continue every vsync until surfaceChanged
     * or surfaceDestroyed removes the callback.
     */
    private val frameCallback = object : Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {
            Choreographer.getInstance().postFrameCallback(this)
            render?.surfaceDraw(frameTimeNanos)
        }
    }

    /**
     * Stored as fields so the same observer instances can be removed in surfaceDestroyed.
     */
    private val cameraFlipObserver = Observer<Boolean> { render?.cameraFlip(it) }
    private val modeSplitObserver = Observer<Boolean> {
        appViewModel.setToast(
            if (it) getString(R.string.camera_toast_split_on) else getString(R.string.camera_toast_split_off)
        )
        render?.modeSplit(it)
    }

    /**
     * Cross-fades the mask and the top buttons while swiping between the scene and stream pages,
     * and closes the setting and seek panels on any scroll.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        private var curPosition = 0
        private var wrapAlpha = 1f
        private var maskAlpha = 0f
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            settingViewModel.hideSetting()
            settingViewModel.hideSeek()
            // Only scrolls involving page 0 are faded. Example: position 0 at offset 0.3 gives
            // mask 0.7 and buttons 0.3.
            if (curPosition == 1 && position == 0 || curPosition == 0 && position == 0) {
                maskAlpha = 1 - positionOffset
                wrapAlpha = positionOffset
                binding.viewOwnerMask.alpha = maskAlpha
                binding.btnOwnerBack.alpha = wrapAlpha
                binding.btnOwnerSetting.alpha = wrapAlpha
                binding.btnOwnerCameraSwitch.alpha = wrapAlpha
            }
        }

        // Page 0 ends fully masked, page 1 fully clear, and page 2 keeps the last values; only the
        // mask is animated here, over 100 ms.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            when (position) {
                0 -> {
                    maskAlpha = 1f; wrapAlpha = 0f
                }
                1 -> {
                    maskAlpha = 0f; wrapAlpha = 1f
                }
            }
            curPosition = position
            binding.currentPage = position
            binding.viewOwnerMask.animate().setDuration(100L).alpha(maskAlpha).start()
        }
    }

    /**
     * Webinar camera window: quarter size, centred at 0.2, 0.2 on the render's normalized axes;
     * updated by cameraTransformListener and reapplied outside multi mode.
     */
    private var webinarCameraX: Float = .2f
    private var webinarCameraY: Float = .2f
    private var webinarCameraRatio: Float = .25f

    /**
     * Does nothing until the render exists. The record platform gets a Recorder writing
     * filesDir/temp.mp4 and is marked streaming at once; any other platform gets a Streamer on the
     * given path with the stream id and password, and stays connecting until an RTMP callback
     * reports the result.
     */
    private val streamStart: (String) -> Unit = { path: String ->
        render?.let {
            muxer = if (intent.getStringExtra(StreamPlatform) == getString(R.string.record)) Recorder(it).apply {
                val size = streamViewModel.videoResolution
                setMute(!settingViewModel.isSound())
                start(
                    "$filesDir/temp.mp4",
                    size.width, size.height, streamViewModel.videoBitrate
                )
                streamViewModel.streaming()
            } else {
                streamViewModel.connect()
                // The activity is passed to the Streamer as its RTMP callback target.
                Streamer(it, this).apply {
                    val size = streamViewModel.videoResolution
                    val streamId = intent.getStringExtra(StreamId) ?: ""
                    val streamPwd = intent.getStringExtra(StreamPwd) ?: ""
                    setMute(!settingViewModel.isSound())
                    start(
                        path, size.width, size.height, streamViewModel.videoBitrate,
                        streamId, streamPwd
                    )
                    // The start counter is played through MainScope so the binding is updated on the
                    // main thread.
                    MainScope().launch { startStreamCounter() }
                }
            }
        }
    }

    /**
     * The state is set to disconnecting at once and becomes idle when the stream reports its
     * disconnect, or for a recording once StreamStopRecordTask has saved it to the gallery.
     */
    private val streamStop: () -> Unit = {
        muxer?.stop(StreamStopRecordTask(this))
        streamViewModel.disconnect()
    }

    /**
     * While the setting panel is open, a touch only closes it; otherwise focus works only when the
     * owner's view is selected and the pager is not on the scene page.
     */
    internal val cameraFocusListener = View.OnTouchListener { view, motionEvent ->
        var consumed = false
        if (settingViewModel.isShownSetting()) {
            settingViewModel.hideSetting()
        } else if (controlViewModel.isOwnerSelected() && binding.layoutOwnerViewPager.currentItem != 0) {
            when (motionEvent.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    prePosX = motionEvent.rawX
                    prePosY = motionEvent.rawY
                }
                MotionEvent.ACTION_UP -> {
                    // Only a tap (little movement since ACTION_DOWN) sets the focus area
                    if (prePosX > motionEvent.rawX + -20f && prePosX < motionEvent.rawX + 20f &&
                        prePosY > motionEvent.rawY + -20f && prePosY < motionEvent.rawY + 20f
                    ) {
                        // The raw X and Y are screen-based, so both are made relative to the
                        // surface's own top-left corner on the screen.
                        val location = IntArray(2)
                        binding.surfaceOwner.getLocationOnScreen(location)
                        camera.setFocusArea(
                            binding.surfaceOwner.width, binding.surfaceOwner.height,
                            motionEvent.rawX - location[0], motionEvent.rawY - location[1]
                        )
                        consumed = true
                    }
                }
            }
        }
        view.performClick()
        // Only a tap is reported as consumed, so other touches still reach the views below.
        consumed
    }

    /**
     * Gesture state for cameraTransformListener: release, one-finger move, or two-finger resize.
     */
    private var cameraTouchMode: Int = CAMERA_TOUCH_RELEASE
    private var prePosX = 0f
    private var prePosY = 0f
    private var preDistance = 0f
    /**
     * A single finger moves the camera window and a second finger resizes it; every event is
     * consumed so the pager does not scroll meanwhile.
     */
    private val cameraTransformListener = View.OnTouchListener { view, motionEvent ->
        val deltaX: Float
        val deltaY: Float
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                cameraTouchMode = CAMERA_TOUCH_MOVE
                prePosX = motionEvent.x
                prePosY = motionEvent.y
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                cameraTouchMode = CAMERA_TOUCH_SIZE
                deltaX = motionEvent.getX(0) - motionEvent.getX(1)
                deltaY = motionEvent.getY(0) - motionEvent.getY(1)
                preDistance = sqrt(deltaX * deltaX + deltaY * deltaY)
            }

            MotionEvent.ACTION_MOVE -> {
                when (cameraTouchMode) {
                    CAMERA_TOUCH_MOVE -> {
                        deltaX = motionEvent.x - prePosX
                        // Reversed against screen Y so that moving a finger up raises the y
                        // position.
                        deltaY = prePosY - motionEvent.y
                        // A drag is applied only when both axes moved more than 1 px since the
                        // last applied step.
                        if (abs(deltaX) > 1f && abs(deltaY) > 1f) {
                            val range = render?.cameraRatio ?: 0f
                            // Bounds keep the camera window inside the frame: a ratio of 0.25
                            // gives centre limits 0.125 to 0.875, and a 108 px move on a 1080 px
                            // surface shifts x by 0.1.
                            val minBound = range / 2f
                            val maxBound = 1f - minBound
                            val x = ((render?.cameraPosition?.width ?: 0f) + (deltaX / binding.surfaceOwner.width)).coerceIn(minBound, maxBound)
                            val y = ((render?.cameraPosition?.height ?: 0f) + (deltaY / binding.surfaceOwner.height)).coerceIn(minBound, maxBound)
                            render?.cameraPosition(SizeF(x, y))
                            prePosX = motionEvent.x
                            prePosY = motionEvent.y

                            webinarCameraX = x
                            webinarCameraY = y
                        }
                    }

                    CAMERA_TOUCH_SIZE -> {
                        deltaX = motionEvent.getX(0) - motionEvent.getX(1)
                        deltaY = motionEvent.getY(0) - motionEvent.getY(1)
                        val distance = sqrt(deltaX * deltaX + deltaY * deltaY)
                        // Change in finger spread as a fraction of surface width: 0.25 + (400 -
                        // 292) / 1080 gives 0.35, then clamped to 0.2 to 0.8.
                        val newRatio = ((render?.cameraRatio ?: 0f) + (distance - preDistance) / binding.surfaceOwner.width)
                        val clamped = newRatio.coerceIn(0.2f, 0.8f)

                        render?.cameraTransform(clamped)

                        preDistance = distance

                        webinarCameraRatio = clamped
                    }
                }
            }

            MotionEvent.ACTION_POINTER_UP -> {
                // Lifting any finger ends the gesture; the remaining finger does not drag until a
                // new ACTION_DOWN.
                cameraTouchMode = CAMERA_TOUCH_RELEASE
            }

            MotionEvent.ACTION_UP -> {
                cameraTouchMode = CAMERA_TOUCH_RELEASE
            }
        }
        view.performClick()
        true
    }

    /**
     * Main-thread handler shared by seekHide and ZoomController; removeCallbacksAndMessages(null)
     * cancels both.
     */
    private val seekHandler = Handler(Looper.getMainLooper())
    private val seekHide = Runnable {
        settingViewModel.hideSeek()
        binding.viewOwnerCameraExposure.setOnClickListener(this)
        binding.viewOwnerCameraZoom.setOnClickListener(this)
    }
    /**
     * True while the seek bar is being touched, cancelling the pending hide; false schedules the 2
     * s hide again.
     */
    internal val seekControllerCallback: (Boolean) -> Unit = {
        if (it) seekHandler.removeCallbacksAndMessages(null)
        else seekHandler.postDelayed(seekHide, 2000L)
    }

    private var zoomController: ZoomController? = null
    /**
     * Holding a zoom button starts a repeating ZoomController and cancels the pending hide;
     * lifting or cancelling stops it and schedules the hide after 2 s. Returning false lets the
     * button handle the event too.
     */
    private val zoomTouchListener = View.OnTouchListener { view: View, motionEvent: MotionEvent ->
        val direction = when (view) {
            binding.btnOwnerCameraZoomIn -> 1
            binding.btnOwnerCameraZoomOut -> -1
            else -> 0
        }
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                seekHandler.removeCallbacksAndMessages(null)
                zoomController = ZoomController(direction)
                seekHandler.post(zoomController!!)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                zoomController?.stop()
                zoomController = null
                seekHandler.postDelayed(seekHide, 2000L)
            }
        }
        view.performClick()
        false
    }

    // Steps the zoom seek bar while a zoom button is held down
    private inner class ZoomController(var mode: Int) : Runnable {
        override fun run() {
            if (this.mode != 0) {
                binding.seekOwnerCameraZoom.progress += this.mode
                seekHandler.postDelayed(zoomController!!, 35L)
            }
        }

        fun stop() {
            this.mode = 0
        }
    }

    /**
     * States for cameraTouchMode.
     */
    companion object {
        private const val CAMERA_TOUCH_RELEASE = 0
        private const val CAMERA_TOUCH_MOVE = 1
        private const val CAMERA_TOUCH_SIZE = 2
    }
}
