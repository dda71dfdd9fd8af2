/*
 * Hosts the owner's camera surface, three peer previewers and a bottom sheet for choosing a
 * waiting peer. surfaceCreated builds a ReaderThread on the owner surface. surfaceChanged sizes it
 * and starts a Choreographer loop that asks it to draw every frame, and surfaceDestroyed stops
 * that loop and joins the thread. Setting and control LiveData are forwarded to the reader only
 * while it exists. Tapping an idle previewer remembers it and opens the sheet. Picking a peer with
 * a matching orientation hands it to awareViewModel, and a later peerConnect call starts receiving
 * on the remembered previewer.
 */
package com.dalvenix.android.apps.lilayaware.ui.fragment.owner

import android.app.Dialog
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.adapter.PeerAdapter
import com.dalvenix.android.apps.lilayaware.databinding.FrgOwnerControlBinding
import com.dalvenix.android.apps.lilayaware.databinding.ModalPeerListBinding
import com.dalvenix.android.apps.lilayaware.ui.OwnerActivity
import com.dalvenix.android.apps.lilayaware.ui.view.PeerPreviewerView
import com.dalvenix.android.apps.lilayaware.viewmodel.AppViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.AwareViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.ControlViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.SettingViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.SurfaceViewModel
import com.dalvenix.android.lib.rendermesh.ReaderThread
import com.dalvenix.android.lib.rendermesh.utility.MiscUtil
import java.net.ServerSocket

/**
 * 接続管理画面
 */
class ControlFragment : Fragment, View.OnClickListener, SurfaceHolder.Callback {
    /**
     * [surfaceCreated]で生成されるクラス
     */
    private var reader: ReaderThread? = null

    /**
     * 接続待機モーダルのクラス
     */
    private lateinit var modalPeerListFragment: ModalPeerListFragment

    /**
     * 接続待機モーダルで表示されるリスト
     */
    private lateinit var peerAdapter: PeerAdapter

    /**
     * 毎フレーム描画スレッドに描画を依頼するコールバック
     */
    private val surfaceDraw = object : Choreographer.FrameCallback {
        // Re-posts itself before drawing, so the loop runs every frame until surfaceChanged or
        // surfaceDestroyed removes it; the frame time in nanoseconds is passed straight to the
        // reader.
        override fun doFrame(frameTimeNanos: Long) {
            Choreographer.getInstance().postFrameCallback(this)
            reader?.surfaceDraw(frameTimeNanos)
        }
    }

    private lateinit var binding: FrgOwnerControlBinding
    internal val appViewModel: AppViewModel by activityViewModels()
    internal val awareViewModel: AwareViewModel by activityViewModels()
    private val surfaceViewModel: SurfaceViewModel by activityViewModels()
    private val settingViewModel: SettingViewModel by activityViewModels()
    internal val controlViewModel: ControlViewModel by activityViewModels()
    /**
     * Set by tapping an idle previewer and not cleared afterwards, so peerConnect targets
     * whichever previewer was tapped most recently.
     */
    private var attachPreviewer: PeerPreviewerView? = null
    /**
     * Handed to all three previewers in onViewCreated.
     */
    private val streamDraw: (Bitmap) -> Unit

    /**
     * コンストラクタ
     *
     * @param streamDraw [PeerPreviewerView.setOnStreamDraw]に伝達するレンダリングメソッド
     */
    constructor(streamDraw: (Bitmap) -> Unit) {
        this.streamDraw = streamDraw
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FrgOwnerControlBinding.inflate(inflater, container, false)
        // Without a context only the inflated root is returned, and none of the bindings, the
        // adapter, the modal or the observers below are set up.
        context ?: return binding.root
        // Read once per view creation; it is compared with each peer's orientation and passed to
        // the modal to choose its width.
        val isPortrait = resources.configuration.orientation == ORIENTATION_PORTRAIT
        // lifecycle
        binding.lifecycleOwner = viewLifecycleOwner
        binding.awareViewModel = awareViewModel
        binding.controlViewModel = controlViewModel

        // surface
        binding.viewControlOwner.holder.setFormat(PixelFormat.RGBA_8888)
        // Registering this fragment makes the surface lifecycle callbacks below create, resize and
        // tear down the reader.
        binding.viewControlOwner.holder.addCallback(this)

        // modal
        peerAdapter = PeerAdapter { peerDevice ->
            if (isPortrait == peerDevice.isPortrait) {
                // A peer is accepted only when its orientation matches, e.g. a portrait owner
                // tapping a landscape peer gets a toast and the sheet stays open. On a match the
                // peer is removed from the list, the sheet is closed and the peer becomes the
                // aware target, in that order.
                controlViewModel.deletePeer(peerDevice)
                modalPeerListFragment.dismiss()
                awareViewModel.setPeerDevice(peerDevice)
            } else {
                appViewModel.setToast(getString(R.string.control_toast_peer_orientation_rotation))
            }
        }
        modalPeerListFragment = ModalPeerListFragment(peerAdapter, isPortrait)

        // multi layer
        settingViewModel.rearCamera.observe(viewLifecycleOwner) {
            // These observers use reader?, so values emitted before surfaceCreated are dropped.
            // surfaceChanged reapplies the camera id and, outside multi mode, turns camera drawing
            // off.
            reader?.cameraSwitch(settingViewModel.cameraId)
        }
        settingViewModel.filter.observe(viewLifecycleOwner) {
            reader?.cameraFilter(it)
        }
        controlViewModel.isMulti.observe(viewLifecycleOwner) {
            reader?.cameraDraw(it)
        }
        controlViewModel.peerList.observe(viewLifecycleOwner) {
            peerAdapter.submitList(it)
            // Forces every row to rebind in addition to submitList.
            peerAdapter.notifyDataSetChanged()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewControlOwner.setOnClickListener(this)
        binding.viewControlPeer0.setOnClickListener(this)
        binding.viewControlPeer1.setOnClickListener(this)
        binding.viewControlPeer2.setOnClickListener(this)
        binding.viewControlPeer0.setOnStreamDraw(streamDraw)
        // When the previewer reports true through its disconnect callback, the selection is
        // cleared so nothing stays selected on a dropped stream.
        binding.viewControlPeer0.setOnDisconnected {
            if (it) {
                controlViewModel.setSelectedView(null)
            }
        }
        binding.viewControlPeer1.setOnStreamDraw(streamDraw)
        binding.viewControlPeer1.setOnDisconnected {
            if (it) {
                controlViewModel.setSelectedView(null)
            }
        }
        binding.viewControlPeer2.setOnStreamDraw(streamDraw)
        binding.viewControlPeer2.setOnDisconnected {
            if (it) {
                controlViewModel.setSelectedView(null)
            }
        }
        binding.btnControlPdfOff.setOnClickListener(this)
        binding.btnControlCameraPip.setOnClickListener(this)
        binding.btnControlCameraTransform.setOnClickListener(this)
        binding.btnControlPdfLeft.setOnClickListener(this)
        binding.btnControlPdfRight.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Added on every resume and removed on pause, so the callback is only active while this
        // fragment is in the resumed state.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back first leaves camera transform mode. Otherwise it smooth-scrolls the host
            // OwnerActivity's pager to page 1, and the cast assumes that activity hosts this
            // fragment.
            if (controlViewModel.isCameraTransformMode()) {
                controlViewModel.changeCameraTransform()
            } else {
                (requireActivity() as OwnerActivity).binding.layoutOwnerViewPager.setCurrentItem(1, true)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        backPressedCallback.remove()
    }

    override fun onStop() {
        super.onStop()
        // Receiving on every previewer ends when the fragment stops, whatever their state.
        binding.viewControlPeer0.receiveStop()
        binding.viewControlPeer1.receiveStop()
        binding.viewControlPeer2.receiveStop()
    }

    override fun onClick(v: View) {
        // Any click hides the settings panel before its own action runs.
        settingViewModel.hideSetting()
        if (v == binding.viewControlOwner) {
            controlViewModel.setSelectedView(null)
            return
        }
        if (v == binding.viewControlPeer0 || v == binding.viewControlPeer1 || v == binding.viewControlPeer2) {
            val previewer = v as PeerPreviewerView
            // An idle previewer opens the peer sheet and a connected one becomes the selected
            // view; in any other state the tap only hides settings.
            if (previewer.isIdle()) { // 接続待受
                attachPreviewer = previewer
                modalPeerListFragment.show(parentFragmentManager, "")
            } else if (previewer.isConnected()) { // 接続中
                controlViewModel.setSelectedView(previewer)
            }
            return
        } else if (v == binding.btnControlPdfOff) {
            controlViewModel.setMultiMode(true)
            return
        } else if (v == binding.btnControlCameraPip) {
            controlViewModel.changeCameraPip()
            return
        } else if (v == binding.btnControlCameraTransform) {
            controlViewModel.changeCameraTransform()
            return
        } else if (v == binding.btnControlPdfLeft) {
            controlViewModel.previousPdfPage()
            return
        } else if (v == binding.btnControlPdfRight) {
            controlViewModel.nextPdfPage()
            return
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // The reader gets the display refresh period in nanoseconds and a callback that passes its
        // SurfaceTexture to surfaceViewModel.readySubSurface. Its second callback is empty.
        reader = ReaderThread(
            resources,
            MiscUtil.getDisplayRefreshNsec(requireActivity()),
            { surfaceTexture: SurfaceTexture -> surfaceViewModel.readySubSurface(surfaceTexture) },
            {}).also {
            it.surfaceCreated(holder.surface)
            // The flip observer is attached only once a reader exists. LiveData delivers the
            // current value on observe while the owner is active, so the reader starts with the
            // stored flip state.
            settingViewModel.flip.observe(viewLifecycleOwner, cameraFlipObserver)
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        reader?.surfaceChanged(width, height)
        if (!controlViewModel.isMultiMode()) {
            reader?.cameraDraw(false)
        }
        reader?.cameraSwitch(settingViewModel.cameraId)
        // Removing before posting keeps a single pending frame callback even when surfaceChanged
        // runs several times.
        Choreographer.getInstance().removeFrameCallback(surfaceDraw)
        Choreographer.getInstance().postFrameCallback(surfaceDraw)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // The frame loop is stopped first so doFrame cannot draw into a destroyed surface. Then
        // the observer is detached, and the reader is torn down and joined, which blocks the main
        // thread until it finishes; reader itself is left non-null.
        Choreographer.getInstance().removeFrameCallback(surfaceDraw)
        settingViewModel.flip.removeObserver(cameraFlipObserver)
        reader?.surfaceDestroyed()
        reader?.join()
    }

    fun peerConnect(serverSocket: ServerSocket, peerName: String) {
        // Does nothing if no idle previewer has been tapped since the view was created.
        attachPreviewer?.receiveStart(serverSocket, peerName)
    }

    /**
     * カメラ画面の変形操作リスナを設定する
     *
     * @param listener カメラ変形操作ビューに設定するタッチリスナ
     */
    fun setCameraTransformListener(listener: View.OnTouchListener?) {
        // Needs binding, so it is valid only after onCreateView has run.
        binding.viewControlCameraTransform.setOnTouchListener(listener)
    }

    /**
     * カメラの反転設定を描画スレッドに反映する
     */
    private val cameraFlipObserver = Observer<Boolean> {
        reader?.cameraFlip(it)
    }

    /**
     * 複数人接続画面の接続待機モーダル
     */
    class ModalPeerListFragment(private val adapter: PeerAdapter, private val isPortrait: Boolean) :
        BottomSheetDialogFragment() {
        /**
         * [BottomSheetDialog]のレイアウト
         */
        private lateinit var binding: ModalPeerListBinding
        private val controlViewModel: ControlViewModel by activityViewModels()

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
            // Not cancelable, so back or an outside tap cannot close the sheet; only the close
            // button or choosing a matching peer dismisses it.
            setCancelable(false)
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            return BottomSheetDialog(requireContext(), theme).also {
                // Opened fully expanded, with no collapsed state and no hiding by drag, so the
                // list stays in full view until dismissed.
                it.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                it.behavior.skipCollapsed = true
                it.behavior.isHideable = false
            }
        }

        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
        ): View {
            binding = ModalPeerListBinding.inflate(inflater, container, false)
            // Without a context the list is not attached to the adapter.
            context ?: return binding.root

            binding.lifecycleOwner = viewLifecycleOwner
            binding.controlViewModel = controlViewModel
            binding.listPeer.adapter = adapter
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            binding.btnPeerListClose.setOnClickListener { dismiss() }
        }

        override fun onResume() {
            super.onResume()
            // In landscape the dialog takes a fixed width from resources and wraps its height;
            // portrait keeps the default sheet layout.
            if (!isPortrait) {
                dialog?.window?.setLayout(
                    resources.getDimensionPixelSize(R.dimen.peer_list_dialog_width),
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }
}
