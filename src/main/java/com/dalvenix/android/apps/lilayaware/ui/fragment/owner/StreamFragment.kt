/*
 * Base fragment for the owner's streaming screen. It inflates the stream layout, binds the
 * activity-scoped view models, and wires four controls: the start/stop button, the camera-rotate
 * button, the filter list and the filter-intensity seek bar. Starting and stopping go through the
 * constructor's streamStart and streamStop callbacks, and the current state is read from
 * StreamViewModel. Rotating releases the camera, opens the activity for the other orientation with
 * the same extras, and finishes this one. A back-press handler is registered only between onResume
 * and onPause.
 */
package com.dalvenix.android.apps.lilayaware.ui.fragment.owner

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.adapter.FilterAdapter
import com.dalvenix.android.apps.lilayaware.databinding.FrgOwnerStreamBinding
import com.dalvenix.android.apps.lilayaware.extension.letValue
import com.dalvenix.android.apps.lilayaware.extension.setOnSafeClickListener
import com.dalvenix.android.apps.lilayaware.ui.OwnerLandActivity
import com.dalvenix.android.apps.lilayaware.ui.OwnerPortActivity
import com.dalvenix.android.apps.lilayaware.ui.view.ConfirmDialog
import com.dalvenix.android.apps.lilayaware.utility.StreamDesc
import com.dalvenix.android.apps.lilayaware.utility.StreamDestination
import com.dalvenix.android.apps.lilayaware.utility.StreamId
import com.dalvenix.android.apps.lilayaware.utility.StreamName
import com.dalvenix.android.apps.lilayaware.utility.StreamPlatform
import com.dalvenix.android.apps.lilayaware.utility.StreamProfile
import com.dalvenix.android.apps.lilayaware.utility.StreamPwd
import com.dalvenix.android.apps.lilayaware.utility.StreamTitle
import com.dalvenix.android.apps.lilayaware.viewmodel.AppViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.SettingViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.StreamState
import com.dalvenix.android.apps.lilayaware.viewmodel.StreamViewModel
import com.dalvenix.android.lib.rendermesh.video.VideoCamera

/**
 * Subclasses supply the camera and both callbacks. streamStart receives the destination string
 * read from the hosting activity's intent.
 */
abstract class StreamFragment(
    private val camera: VideoCamera,
    internal val streamStart: (String) -> Unit,
    internal val streamStop: () -> Unit
) : Fragment() {

    /**
     * These view models are scoped to the activity, so they are the same instances the activity
     * and its other fragments use.
     */
    protected val appViewModel by activityViewModels<AppViewModel>()
    protected val settingViewModel by activityViewModels<SettingViewModel>()
    protected val streamViewModel by activityViewModels<StreamViewModel>()

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: FrgOwnerStreamBinding

    /**
     * Checks run in this order: an open filter panel is hidden first, then a Connected stream asks
     * for confirmation before stopping, and otherwise the activity finishes. A Connecting state
     * falls through to finishing.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (settingViewModel.isShownFilter()) settingViewModel.hideFilter()
            else if (streamViewModel.isState() is StreamState.Connected) {
                ConfirmDialog.Builder(requireContext(), true)
                    .setTitle(getString(R.string.owner_toast_disconnect))
                    .setNegative(getString(R.string.cancel)) {}
                    .setPositive(getString(R.string.ok)) { streamStop() }
                    .build().show()
            } else requireActivity().finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FrgOwnerStreamBinding.inflate(inflater, container, false)
        // When the fragment has no context, the bare layout is returned without view-model
        // bindings or the filter adapter.
        if (context == null) return binding.root

        binding.lifecycleOwner = viewLifecycleOwner
        binding.settingViewModel = settingViewModel
        binding.streamViewModel = streamViewModel

        // Picking a filter resets the seek bar to its max. Through the listener set in
        // onViewCreated, that value also reaches settingViewModel.setFilterIntensity.
        binding.listStreamFilter.adapter = FilterAdapter(requireContext()) {
            settingViewModel.setFilter(it)
            binding.seekStreamFilterIntensity.progress = binding.seekStreamFilterIntensity.max
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnStreamStart.setOnSafeClickListener({
            // Only Idle starts a stream. Connecting and Connected ask to disconnect, and any other
            // state ignores the click.
            when (streamViewModel.state.letValue()) {
                is StreamState.Idle -> {
                    val streamDestination =
                        requireActivity().intent.getStringExtra(StreamDestination)

                    // If the intent has no destination extra, the click does nothing. streamStart
                    // is called only from the lambda handed to appViewModel.streamCheck.
                    streamDestination?.let {
                        appViewModel.streamCheck { streamStart(it) }
                    }
                }
                is StreamState.Connecting, is StreamState.Connected -> {
                    ConfirmDialog.Builder(requireContext(), true)
                        .setTitle(getString(R.string.owner_toast_disconnect))
                        .setNegative(getString(R.string.cancel)) {}
                        .setPositive(getString(R.string.ok)) { streamStop() }
                        .build().show()
                }
                else -> Unit
            }
        }, 2000)

        binding.btnStreamCameraRotate.setOnSafeClickListener({
            // Reopen the stream in the activity for the other orientation, carrying over the stream extras
            camera.release {
                // changeOrientation runs before deviceRotate is read. A true result opens
                // OwnerPortActivity, and false opens OwnerLandActivity.
                streamViewModel.changeOrientation()

                val intent =
                    if (streamViewModel.deviceRotate())
                        Intent(requireContext(), OwnerPortActivity::class.java)
                    else
                        Intent(requireContext(), OwnerLandActivity::class.java)

                // With CLEAR_TOP, an instance of the target activity already in the task has the
                // activities above it cleared.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                // Each extra is copied unchanged from the current intent, so the new activity gets
                // the same platform, destination, profile and credentials. A missing extra is
                // copied as null.
                intent.putExtra(
                    StreamPlatform, requireActivity().intent.getStringExtra(
                        StreamPlatform
                    )
                )
                intent.putExtra(
                    StreamDestination, requireActivity().intent.getStringExtra(
                        StreamDestination
                    )
                )
                intent.putExtra(
                    StreamProfile, requireActivity().intent.getStringExtra(
                        StreamProfile
                    )
                )
                intent.putExtra(
                    StreamName, requireActivity().intent.getStringExtra(
                        StreamName
                    )
                )
                intent.putExtra(
                    StreamTitle, requireActivity().intent.getStringExtra(
                        StreamTitle
                    )
                )
                intent.putExtra(
                    StreamDesc, requireActivity().intent.getStringExtra(
                        StreamDesc
                    )
                )
                intent.putExtra(
                    "youtube_broadcast_id", requireActivity().intent.getStringExtra(
                        "youtube_broadcast_id"
                    )
                )
                intent.putExtra(
                    StreamId, requireActivity().intent.getStringExtra(
                        StreamId
                    )
                )
                intent.putExtra(
                    StreamPwd, requireActivity().intent.getStringExtra(
                        StreamPwd
                    )
                )
                // This extra is copied as a Serializable rather than a String.
                intent.putExtra(
                    "live_latte", requireActivity().intent.getSerializableExtra(
                        "live_latte"
                    )
                )

                startActivity(intent)
                // Zero transition resources switch activities with no animation, and finish drops
                // the old orientation's activity.
                requireActivity().overridePendingTransition(0, 0)
                requireActivity().finish()
            }
        }, 2000)

        binding.seekStreamFilterIntensity.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress is forwarded whether or not the user moved the bar, so programmatic
                // changes from the filter list and the initial 100 also update the view model.
                settingViewModel.setFilterIntensity(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
        // This is set after the listener is attached, so the starting value of 100 is pushed to
        // settingViewModel.
        binding.seekStreamFilterIntensity.progress = 100
    }

    override fun onResume() {
        super.onResume()
        // Because the callback is removed in onPause, each resume adds it exactly once, and back
        // presses are intercepted only while the fragment is resumed.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    override fun onPause() {
        super.onPause()
        backPressedCallback.remove()
    }
}
