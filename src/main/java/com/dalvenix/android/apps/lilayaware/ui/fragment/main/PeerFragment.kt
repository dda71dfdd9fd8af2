/*
 * Shows whether Wi-Fi, location and Wi-Fi Aware are available and whether the device lacks an
 * access-point connection, writing these flags into the data binding when the view is created and
 * again whenever a registered broadcast reports a change. The receiver and the back callback are
 * added in onResume and removed in onPause, so both are active only while the fragment is resumed.
 * Holding the group up or down button posts a GroupController to a main-thread handler, which
 * calls the AwareViewModel step every 200 ms until release sets its mode to 0. The other buttons
 * open settings through a ConfirmDialog, open a help page, or start a streaming activity chosen by
 * orientation.
 */
package com.dalvenix.android.apps.lilayaware.ui.fragment.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.net.wifi.aware.WifiAwareManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.databinding.FrgMainPeerBinding
import com.dalvenix.android.apps.lilayaware.extension.setOnSafeClickListener
import com.dalvenix.android.apps.lilayaware.ui.PeerLandscapeActivity
import com.dalvenix.android.apps.lilayaware.ui.PeerPortraitActivity
import com.dalvenix.android.apps.lilayaware.ui.view.ConfirmDialog
import com.dalvenix.android.apps.lilayaware.viewmodel.AwareViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.StreamViewModel

class PeerFragment : Fragment() {

    // UI Resources
    private lateinit var binding: FrgMainPeerBinding

    // Android Stack
    private lateinit var wifiManager: WifiManager
    private lateinit var locationManager: LocationManager
    private lateinit var awareManager: WifiAwareManager

    // Broadcast Receivers
    private var peerAvailableReceiver: PeerAvailableReceiver? = null

    // ViewModels
    private val awareViewModel: AwareViewModel by viewModels()
    private val streamViewModel: StreamViewModel by viewModels()

    // Back Button Callback
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().navigateUp()
        }
    }

    private val groupHandler = Handler(Looper.getMainLooper())
    /**
     * Holds the controller for the current press, and run() reposts itself through this field. It
     * is assigned inside also before post, so the first run already sees it.
     */
    private var groupController: GroupController? = null
    private val groupTouchListener = View.OnTouchListener { view, event ->
        val direction = when (view) {
            binding.btnMainPeerGroupDown -> -1
            binding.btnMainPeerGroupUp -> 1
            else -> 0
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Drops pending runs from an earlier press, so a loop whose release event never
                // arrived cannot keep stepping next to the new one.
                groupHandler.removeCallbacksAndMessages(null)
                groupHandler.post(GroupController(direction).also { groupController = it })
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Only the mode is cleared; the already posted run still executes once, sees 0 and
                // returns before it dereferences the now null field.
                groupController?.stop()
                groupController = null
            }
        }
        // Returns false so the touch is not consumed here and the button's own touch handling
        // still runs after this listener.
        view.performClick()
        return@OnTouchListener false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = FrgMainPeerBinding.inflate(inflater, container, false)
        // The binding flags are only filled while a context exists; otherwise the root is returned
        // with the binding's defaults.
        context?.let {
            binding.run {
                lifecycleOwner = viewLifecycleOwner
                awareViewModel = this@PeerFragment.awareViewModel

                // Android Stack
                wifiManager =
                    requireActivity().getSystemService(Context.WIFI_SERVICE) as WifiManager
                locationManager =
                    requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                awareManager =
                    requireActivity().getSystemService(Context.WIFI_AWARE_SERVICE) as WifiAwareManager

                // Peer Available
                wifiAvailable = wifiManager.isWifiEnabled
                locAvailable = locationManager.isLocationEnabled
                awareAvailable = awareManager.isAvailable
                // A networkId of -1 from connectionInfo is treated as no access-point connection,
                // which sets apDisconnected to true.
                apDisconnected = wifiManager.connectionInfo.networkId == -1
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            btnMainPeerBack.setOnSafeClickListener { findNavController().navigateUp() }

            btnMainPeerGroupUp.setOnTouchListener(groupTouchListener)
            btnMainPeerGroupDown.setOnTouchListener(groupTouchListener)

            btnMainPeerWifi.setOnClickListener {
                ConfirmDialog.Builder(requireContext())
                    .setTitle(getString(R.string.main_peer_wifi_guide_title))
                    .setDesc(getString(R.string.main_peer_wifi_guide_desc))
                    .setNegative(getString(R.string.back)) {}
                    .setPositive(getString(R.string.main_peer_sheet_positive)) {
                        // All three guide dialogs use the same shape: the negative button only
                        // closes the dialog, and the positive one opens the matching system
                        // settings screen.
                        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                    }
                    .build()
                    .show()
            }

            btnMainPeerLoc.setOnClickListener {
                ConfirmDialog.Builder(requireContext())
                    .setTitle(getString(R.string.main_peer_loc_guide_title))
                    .setDesc(getString(R.string.main_peer_loc_guide_desc))
                    .setNegative(getString(R.string.back)) {}
                    .setPositive(getString(R.string.main_peer_sheet_positive)) {
                        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }
                    .build()
                    .show()
            }

            btnMainPeerWap.setOnClickListener {
                ConfirmDialog.Builder(requireContext())
                    .setTitle(getString(R.string.main_peer_wap_guide_title))
                    .setDesc(getString(R.string.main_peer_wap_guide_desc))
                    .setNegative(getString(R.string.back)) {}
                    .setPositive(getString(R.string.main_peer_sheet_positive)) {
                        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                    }
                    .build()
                    .show()
            }

            btnMainPeerQuestion.setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW).apply {
                    // ACTION_VIEW with a fixed URI hands the help page to whatever app handles it.
                    data = Uri.parse("https://help.example/peer-guide")
                })
            }

            btnMainPeerStart.setOnSafeClickListener {
                // If deviceRotate() returns true, the portrait activity starts, otherwise the
                // landscape one.
                startActivity(
                    if (streamViewModel.deviceRotate()) Intent(
                        requireContext(), PeerPortraitActivity::class.java
                    )
                    else Intent(requireContext(), PeerLandscapeActivity::class.java)
                )
                // Passing zero for both animations turns off the transition when the streaming
                // activity opens.
                requireActivity().overridePendingTransition(0, 0)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Back Button Handler
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)

        // Peer availability receiver registration
        PeerAvailableReceiver().let {
            val intentFilter = IntentFilter().apply {
                addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
                addAction(LocationManager.MODE_CHANGED_ACTION)
                addAction(WifiAwareManager.ACTION_WIFI_AWARE_STATE_CHANGED)
            }
            // The filter lists the same three actions that onReceive handles, one per branch.
            requireActivity().registerReceiver(it, intentFilter)
            peerAvailableReceiver = it
        }
    }

    override fun onPause() {
        super.onPause()

        // Back Button Handler
        backPressedCallback.remove()

        // Peer availability receiver registration
        peerAvailableReceiver?.let {
            // Unregisters the receiver registered in the matching onResume, so no broadcast
            // updates the binding while paused.
            requireActivity().unregisterReceiver(it)
        }
    }

    /*  *************************************************************************
     *
     *  Peer Available Receiver
     *
     ***************************************************************************/

    inner class PeerAvailableReceiver : BroadcastReceiver() {

        /**
         * Each action re-reads only its own state. A Wi-Fi state change refreshes both the enabled
         * flag and apDisconnected, since both come from wifiManager.
         */
        override fun onReceive(context: Context, intent: Intent) {
            binding.run {
                intent.action?.let { when (it) {
                    // Wifi State Changed
                    WifiManager.WIFI_STATE_CHANGED_ACTION -> {
                        wifiAvailable = wifiManager.isWifiEnabled
                        apDisconnected = wifiManager.connectionInfo.networkId == -1
                    }
                    // Location State Changed
                    LocationManager.MODE_CHANGED_ACTION -> { locAvailable = locationManager.isLocationEnabled }
                    // Wifi Aware Changed
                    WifiAwareManager.ACTION_WIFI_AWARE_STATE_CHANGED-> { awareAvailable = awareManager.isAvailable }
                } }
            }
        }
    }

    /*  *************************************************************************
     *
     *  Group Controller
     *
     ***************************************************************************/

    private inner class GroupController(
        var mode: Int
    ) : Runnable {

        /**
         * Each run makes one step and then reschedules itself. Holding up for about one second
         * runs at 0, 200, 400, 600, 800 and 1000 ms, so setGroupUp is called roughly six times
         * before release.
         */
        override fun run() {
            when(mode) {
                1 -> awareViewModel.setGroupUp()
                -1 -> awareViewModel.setGroupDown()
            }

            if (mode == 0) return
            else groupHandler.postDelayed(groupController!!, 200)
        }

        /**
         * Stops the loop cooperatively: the next scheduled run sees mode 0 and does not post
         * again.
         */
        fun stop() {
            mode = 0
        }
    }
}
