/*
 * Lists streaming platforms and starts the flow each one needs: some open a setup screen, two load
 * an authorization page in the web view and get tokens back through a JavaScript bridge, one shows
 * a bottom sheet of Facebook pages and groups after login, and recording starts an owner activity
 * chosen by orientation. All state passes through view models scoped to the host activity, so
 * screens opened from here read what this fragment stores. Both the back button and system back
 * open a confirmation that signs out of the login provider and then leaves. Two group buttons step
 * a value up or down every 200 ms while held, driven by one main-thread handler.
 */
package com.dalvenix.android.apps.lilayaware.ui.fragment.main

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.linecorp.linesdk.api.LineApiClientBuilder
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.adapter.FacebookAdapter
import com.dalvenix.android.apps.lilayaware.adapter.PlatformAdapter
import com.dalvenix.android.apps.lilayaware.data.FacebookData
import com.dalvenix.android.apps.lilayaware.databinding.FrgMainStreamBinding
import com.dalvenix.android.apps.lilayaware.databinding.ModalFacebookBinding
import com.dalvenix.android.apps.lilayaware.extension.setOnSafeClickListener
import com.dalvenix.android.apps.lilayaware.ui.OwnerLandActivity
import com.dalvenix.android.apps.lilayaware.ui.OwnerPortActivity
import com.dalvenix.android.apps.lilayaware.ui.view.ConfirmDialog
import com.dalvenix.android.apps.lilayaware.utility.LineChannelID
import com.dalvenix.android.apps.lilayaware.utility.RestClient
import com.dalvenix.android.apps.lilayaware.utility.StreamDesc
import com.dalvenix.android.apps.lilayaware.utility.StreamDestination
import com.dalvenix.android.apps.lilayaware.utility.StreamName
import com.dalvenix.android.apps.lilayaware.utility.StreamPlatform
import com.dalvenix.android.apps.lilayaware.utility.StreamTitle
import com.dalvenix.android.apps.lilayaware.utility.TwitchAuthUrl
import com.dalvenix.android.apps.lilayaware.utility.YoutubeAuthUrl
import com.dalvenix.android.apps.lilayaware.viewmodel.AppViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.AwareViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.FacebookViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.SettingViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.StreamViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.TwitchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class StreamFragment : Fragment() {

    private lateinit var binding: FrgMainStreamBinding
    /**
     * Activity-scoped, so the same instances outlive this fragment and are shared with the
     * fragments it navigates to.
     */
    private val appViewModel: AppViewModel by activityViewModels()
    private val awareViewModel: AwareViewModel by activityViewModels()
    private val streamViewModel: StreamViewModel by activityViewModels()
    private val facebookViewModel: FacebookViewModel by activityViewModels()
    private val twitchViewModel: TwitchViewModel by activityViewModels()
    private val settingViewModel: SettingViewModel by activityViewModels()

    /**
     * Created enabled, but it is only registered between onResume and onPause, so it catches back
     * presses only while this screen is resumed.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            signOut()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FrgMainStreamBinding.inflate(inflater, container, false)
        // With no attached context, the bare inflated view is returned and no bindings, observers
        // or adapter are set up.
        context ?: return binding.root
        binding.lifecycleOwner = viewLifecycleOwner
        binding.appViewModel = appViewModel
        binding.awareViewModel = awareViewModel

        // A null user, as after sign-out, is skipped; each non-null user triggers a subscription
        // refresh.
        appViewModel.user.observe(viewLifecycleOwner) { user ->
            user?.let {
                appViewModel.getSubscribed()
            }
        }

        // The loader is hidden on every emission, even an empty id, but only a non-empty
        // broadcaster id moves on to the Twitch screen; this ends the flow begun by the Twitch
        // entry below.
        twitchViewModel.broadcasterId.observe(viewLifecycleOwner) { broadcasterId ->
            appViewModel.showLoader(false)
            if (broadcasterId.isNotEmpty()) {
                findNavController().navigate(R.id.action_mainStreamFragment_to_mainStreamTwitchFragment)
            }
        }

        // The clicked platform's name is compared with the localized string resources at click
        // time; a null platform or an unmatched name does nothing.
        binding.listMainStreamPlatform.adapter = PlatformAdapter(requireContext()) { platform ->
            when (platform?.name) {
                getString(R.string.rtmp) -> {
                    findNavController().navigate(R.id.action_mainStreamFragment_to_mainStreamRtmpFragment)
                }
                getString(R.string.youtube) -> {
                    appViewModel.showLoader(true)
                    // The WebBridge instance lets the loaded page's script hand the token back;
                    // the trailing lambda hides the loader again.
                    binding.wvMainStream.loadUrl(getString(R.string.youtube), RestClient.url(YoutubeAuthUrl), WebBridge()) {
                        appViewModel.showLoader(false)
                    }
                }
                getString(R.string.facebook) -> {
                    appViewModel.showLoader(true)
                    // The sheet opens only when a token comes back; a missing name or picture
                    // becomes an empty string.
                    facebookViewModel.getMe(this) { token, name, picture ->
                        appViewModel.showLoader(false)
                        if (token != null) {
                            ModalFacebookFragment(name.orEmpty(), picture.orEmpty()).show(parentFragmentManager, "")
                        }
                    }
                }
                getString(R.string.live_latte) -> {
                    findNavController().navigate(R.id.action_mainStreamFragment_to_mainStreamLatteFragment)
                }
                getString(R.string.kakao) -> {
                    findNavController().navigate(R.id.action_mainStreamFragment_to_mainStreamKakaoFragment)
                }
                getString(R.string.twitch) -> {
                    appViewModel.showLoader(true)
                    binding.wvMainStream.loadUrl(getString(R.string.twitch), RestClient.url(TwitchAuthUrl), WebBridge()) {
                        appViewModel.showLoader(false)
                    }
                }
                getString(R.string.afreecatv) -> {
                    findNavController().navigate(R.id.action_mainStreamFragment_to_mainStreamAfreecaFragment)
                }
                getString(R.string.record) -> {
                    // deviceRotate() true picks the portrait owner activity, false the landscape
                    // one.
                    val intent = if (streamViewModel.deviceRotate()) {
                        Intent(activity, OwnerPortActivity::class.java)
                    } else {
                        Intent(activity, OwnerLandActivity::class.java)
                    }
                    // Recording passes the record string as both platform and name and empty
                    // strings for destination, title and description.
                    intent.putExtra(StreamPlatform, getString(R.string.record))
                    intent.putExtra(StreamDestination, "")
                    intent.putExtra(StreamName, getString(R.string.record))
                    intent.putExtra(StreamTitle, "")
                    intent.putExtra(StreamDesc, "")
                    startActivity(intent)
                    // Zero animation resources turn off the transition into the owner activity.
                    activity?.overridePendingTransition(0, 0)
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The on-screen back button uses the same sign-out confirmation as system back.
        binding.btnMainStreamBack.setOnSafeClickListener { signOut() }

        binding.btnMainStreamInfo.setOnClickListener { settingViewModel.showInfo() }

        binding.btnMainStreamPdf.setOnSafeClickListener {
            findNavController().navigate(R.id.action_mainStreamFragment_to_mainStreamPdfFragment)
        }

        // Both buttons share one listener, which reads the direction from the view that was
        // touched.
        binding.btnMainStreamGroupDown.setOnTouchListener(groupTouchListener)
        binding.btnMainStreamGroupUp.setOnTouchListener(groupTouchListener)
    }

    override fun onResume() {
        super.onResume()
        // Added on every resume and removed on every pause, so the callback is never registered
        // twice.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    override fun onPause() {
        super.onPause()
        backPressedCallback.remove()
    }

    /**
     * Cancel does nothing. OK signs out of the provider whose name matches the user's platform,
     * then clears the app session and goes up; a null or unmatched platform, or the empty apple
     * branch, skips straight to the app sign-out.
     */
    fun signOut() {
        ConfirmDialog.Builder(requireContext(), true)
            .setTitle(getString(R.string.main_stream_account_signout))
            .setNegative(getString(R.string.cancel)) {
                // 취소 동작
            }
            .setPositive(getString(R.string.ok)) {
                when (appViewModel.user.value?.platform) {
                    getString(R.string.google) -> {
                        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestEmail()
                            .build()
                        val mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
                        mGoogleSignInClient.signOut()
                    }
                    getString(R.string.facebook) -> {
                        LoginManager.getInstance().logOut()
                    }
                    getString(R.string.line) -> {
                        val context = requireContext()
                        // The context is read before launching because requireContext() throws
                        // once the fragment is detached, which can happen after navigateUp()
                        // below; the logout runs on an IO coroutine, off the main thread.
                        CoroutineScope(Dispatchers.IO).launch {
                            val apiClient = LineApiClientBuilder(context, LineChannelID).build()
                            apiClient.logout()
                        }
                    }
                    getString(R.string.apple) -> {
                    }
                }
                // Runs right after the provider sign-out is started, without waiting for it to
                // finish.
                appViewModel.signout()
                findNavController().navigateUp()
            }
            .build()
            .show()
    }

    // 그룹 컨트롤 부분
    private val groupHandler = Handler(Looper.getMainLooper())
    /**
     * The controller for the press in progress, kept so ACTION_UP can stop it and run() can post
     * it again.
     */
    private var groupController: GroupController? = null

    /**
     * Down maps to -1 and up to 1; any other view gets 0, a controller whose first run does
     * nothing.
     */
    private val groupTouchListener = View.OnTouchListener { view, event ->
        val direction = when (view) {
            binding.btnMainStreamGroupDown -> -1
            binding.btnMainStreamGroupUp -> 1
            else -> 0
        }

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Clears any step still pending from an earlier press so two repeat loops never
                // run at once, then posts the first step right away.
                groupHandler.removeCallbacksAndMessages(null)
                val runnable = GroupController(direction)
                groupHandler.post(runnable)
                groupController = runnable
            }
            // ACTION_CANCEL also stops the loop, for instance when a parent takes the gesture;
            // setting mode to 0 makes the already-posted run return without a step or a repost.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                groupController?.stop()
                groupController = null
            }
        }

        // Returning false leaves the touch unconsumed, so the view's own handling still runs after
        // performClick().
        view.performClick()
        false
    }

    /**
     * Each run makes one step and posts itself again after 200 ms; a press held one second steps
     * at 0, 200, 400, 600, 800 and 1000 ms, six steps, until stop() is called.
     */
    private inner class GroupController(var mode: Int): Runnable {
        fun stop() {
            mode = 0
        }

        override fun run() {
            when (mode) {
                0 -> return
                1 -> awareViewModel.setGroupUp()
                -1 -> awareViewModel.setGroupDown()
            }
            // Posts the controller held in the field, which during a press is this same instance.
            groupHandler.postDelayed(groupController!!, 200L)
        }
    }

    /**
     * Every activity result goes to the Facebook view model's manager first, so the login started
     * by getMe(this) gets its result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        facebookViewModel.manager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    inner class WebBridge {
        @JavascriptInterface
        fun youtubeTokenCallback(token: String, channelName: String) {
            MainScope().launch {
                appViewModel.setYoutubeToken(token, channelName)
                // Navigation happens only after the token and channel name are stored.
                findNavController().navigate(R.id.action_mainStreamFragment_to_mainStreamYoutubeFragment)
            }
        }

        @JavascriptInterface
        fun tokenCallback(access: String, refresh: String){
            // Nothing navigates here; the next screen opens from the broadcasterId observer once
            // it gets a non-empty id.
            MainScope().launch { twitchViewModel.setToken(access, refresh) }
        }
    }

    // 페이스북 모달
    // The name and picture go in the arguments, so the sheet can be made again when the activity is.
    class ModalFacebookFragment() : BottomSheetDialogFragment() {
        /**
         * The empty primary constructor is the one the fragment manager calls when it restores the
         * sheet, and the arguments set here come back with it.
         */
        constructor(name: String, picture: String) : this() {
            arguments = bundleOf("name" to name, "picture" to picture)
        }
        /**
         * Read from the arguments on each access; a missing key gives an empty string, and
         * requireArguments() throws if no arguments were set.
         */
        private val name get() = requireArguments().getString("name").orEmpty()
        private val picture get() = requireArguments().getString("picture").orEmpty()
        private lateinit var binding: ModalFacebookBinding
        private val facebookViewModel: FacebookViewModel by activityViewModels()
        private lateinit var groupAdapter: FacebookAdapter
        private lateinit var pageAdapter: FacebookAdapter

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setStyle(STYLE_NORMAL, R.style.MainBottomSheetDialogTheme)
            // Back presses and taps outside do not dismiss the sheet; only the close button or a
            // choice does.
            isCancelable = false
            // Pages and groups act the same: store the chosen entry, close the sheet, then open
            // the Facebook screen through the navigation controller that holds this sheet's
            // parent.
            pageAdapter = FacebookAdapter { data ->
                facebookViewModel.setData(data)
                dismiss()
                findNavController().navigate(R.id.action_mainStreamFragment_to_mainStreamFacebookFragment)
            }
            groupAdapter = FacebookAdapter { data ->
                facebookViewModel.setData(data)
                dismiss()
                findNavController().navigate(R.id.action_mainStreamFragment_to_mainStreamFacebookFragment)
            }
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val dialog = BottomSheetDialog(requireContext(), theme)
            // The sheet opens fully expanded, skips the collapsed state and cannot be dragged
            // away.
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            dialog.behavior.skipCollapsed = true
            dialog.behavior.isHideable = false
            return dialog
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            binding = ModalFacebookBinding.inflate(inflater, container, false)
            context ?: return binding.root
            binding.lifecycleOwner = viewLifecycleOwner

            binding.listFacebookPage.adapter = pageAdapter
            binding.listFacebookGroup.adapter = groupAdapter
            binding.listFacebookPage.isNestedScrollingEnabled = false
            binding.listFacebookGroup.isNestedScrollingEnabled = false

            facebookViewModel.pageList.observe(viewLifecycleOwner) { list ->
                binding.tvFacebookPageTitle.visibility = if (!list.isNullOrEmpty()) View.VISIBLE else View.GONE
                pageAdapter.submitList(list)
            }

            facebookViewModel.groupList.observe(viewLifecycleOwner) { list ->
                binding.tvFacebookGroupTitle.visibility = if (!list.isNullOrEmpty()) View.VISIBLE else View.GONE
                groupAdapter.submitList(list)
            }

            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // Glide is tied to this sheet's lifecycle; the corner radius reuses an existing
            // dimension resource.
            Glide.with(this)
                .load(picture)
                .transform(CenterCrop(), RoundedCorners(resources.getDimensionPixelSize(R.dimen.camera_surface_top_margin)))
                .into(binding.ivFacebookPic)

            binding.tvFacebookName.text = name

            binding.btnFacebookMe.setOnClickListener {
                // The "me" entry is built from the name and picture in the arguments.
                facebookViewModel.setData(FacebookData("me", name, "me", picture))
                dismiss()
                findNavController().navigate(R.id.action_mainStreamFragment_to_mainStreamFacebookFragment)
            }

            // Requested after the observers in onCreateView are registered, so the results reach
            // the two lists.
            facebookViewModel.getPages()
            facebookViewModel.getGroups()

            // Closing leaves the shared view model unchanged and does not navigate.
            binding.btnFacebookClose.setOnClickListener { dismiss() }
        }
    }
}
