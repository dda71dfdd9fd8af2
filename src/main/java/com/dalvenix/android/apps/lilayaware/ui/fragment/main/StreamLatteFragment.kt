/*
 * Lets the user enter a room key, asks AppViewModel for the matching room, and starts a broadcast
 * activity when a room arrives. Typing pushes each key change into AppViewModel and toggles the
 * binding's keyNotEmpty flag. The start button requests the room, and the liveLatteRoom observer
 * handles the reply: it rejects rooms whose end time has passed, or it builds the stream URL and a
 * time-range label. It then picks the portrait or landscape owner activity. The back callback is
 * registered on attach and removed on detach.
 */
package com.dalvenix.android.apps.lilayaware.ui.fragment.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.databinding.FrgMainStreamLatteBinding
import com.dalvenix.android.apps.lilayaware.extension.setOnSafeClickListener
import com.dalvenix.android.apps.lilayaware.ui.OwnerLandActivity
import com.dalvenix.android.apps.lilayaware.ui.OwnerPortActivity
import com.dalvenix.android.apps.lilayaware.utility.AppUtil
import com.dalvenix.android.apps.lilayaware.utility.StreamDesc
import com.dalvenix.android.apps.lilayaware.utility.StreamDestination
import com.dalvenix.android.apps.lilayaware.utility.StreamName
import com.dalvenix.android.apps.lilayaware.utility.StreamPlatform
import com.dalvenix.android.apps.lilayaware.utility.StreamTitle
import com.dalvenix.android.apps.lilayaware.viewmodel.AppViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.StreamViewModel
import java.text.SimpleDateFormat

class StreamLatteFragment : Fragment() {

    private lateinit var binding: FrgMainStreamLatteBinding

    private val appViewModel by activityViewModels<AppViewModel>()
    private val streamViewModel by activityViewModels<StreamViewModel>()

    /**
     * Enabled from the start, so while registered it replaces the activity's default back handling
     * with a navigation up.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().navigateUp()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Added without a lifecycle owner, so it stays on the activity's dispatcher until onDetach
        // removes it.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FrgMainStreamLatteBinding.inflate(inflater, container, false)

        // With no context, the observer below is never attached.
        context ?: return binding.root

        binding.lifecycleOwner = viewLifecycleOwner
        binding.appViewModel = appViewModel

        appViewModel.liveLatteRoom.observe(viewLifecycleOwner) {
            // End time converted by UTCToLocal is compared with the current epoch millis; a room
            // whose end is earlier than now only shows a toast and launches nothing.
            if (AppUtil.UTCToLocal(it.data.endTime) < System.currentTimeMillis()) {
                appViewModel.setToast(getString(R.string.live_latte_alert_not_airtime))
                return@observe
            }

            val url = AppUtil.getParsedURL(it.data.rtmpUrl, it.data.rtmpToken)
            // Gives "start ~ end", each side formatted by timeToDate.
            val roomDT = "${timeToDate(it.data.startTime)} ~ ${timeToDate(it.data.endTime)}"

            streamViewModel.apply {
                // The template check is stored in streamViewModel and read back with
                // deviceRotate() to choose the activity; a match launches OwnerPortActivity, and
                // anything else launches OwnerLandActivity.
                deviceRotate(it.data.roomConfigUiTemplateType == "TM001")

                startActivity(
                    if (deviceRotate())
                        Intent(activity, OwnerPortActivity::class.java).apply {
                            putExtra(StreamPlatform, getString(R.string.live_latte))
                            putExtra(StreamDestination, url)
                            putExtra(StreamName, getString(R.string.live_latte))
                            putExtra(StreamTitle, it.data.title)
                            putExtra(StreamDesc, roomDT)
                            // The whole room object travels as an extra.
                            putExtra("live_latte", it)
                        }
                    else
                        Intent(activity, OwnerLandActivity::class.java).apply {
                            // Same extras as the portrait branch; only the target activity
                            // differs.
                            putExtra(StreamPlatform, getString(R.string.live_latte))
                            putExtra(StreamDestination, url)
                            putExtra(StreamName, getString(R.string.live_latte))
                            putExtra(StreamTitle, it.data.title)
                            putExtra(StreamDesc, roomDT)
                            putExtra("live_latte", it)
                        }
                )

                // Zero resource ids suppress the transition animation for the launch.
                activity?.overridePendingTransition(0, 0)
            }
        }

        return binding.root
    }

    private fun timeToDate(timeInMillis: Long): String {
        // Uses the first locale of the current configuration, so digits and separators follow that
        // locale.
        val sdfDate = SimpleDateFormat(
            "yyyy-MM-dd HH:mm",
            requireContext().resources.configuration.locales[0]
        )

        return sdfDate.format(timeInMillis)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnMainStreamLatteBack.setOnSafeClickListener {
            findNavController().navigateUp()
        }

        binding.btnMainStreamLatteKeyClear.setOnClickListener {
            // Clearing fires onTextChanged with empty text, which also resets the key in
            // AppViewModel and the keyNotEmpty flag.
            binding.etMainStreamLatteKey.text = null
        }

        binding.etMainStreamLatteKey.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                appViewModel.setLiveLatteKey(s.toString())
                binding.keyNotEmpty = s.isNotEmpty()
            }
        })

        binding.etMainStreamLatteKey.setOnEditorActionListener { _, actionId, _ ->
            if ((actionId and EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
            }

            false
        }

        binding.btnMainStreamLatteStart.setOnSafeClickListener {
            // The result arrives asynchronously through the liveLatteRoom observer set up in
            // onCreateView.
            appViewModel.getLiveLatteRoom(binding.etMainStreamLatteKey.text.toString())
        }

        // The watcher fires only on changes, so text already present, such as restored state,
        // needs this initial flag.
        binding.keyNotEmpty = binding.etMainStreamLatteKey.text.isNotEmpty()
    }

    override fun onPause() {
        super.onPause()

        // Hides the keyboard whenever the fragment pauses, including when the owner activity
        // starts.
        hideKeyboard()
    }

    override fun onDetach() {
        super.onDetach()

        backPressedCallback.remove()
    }

    private fun hideKeyboard() {
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).also {
            // Flag 0 hides the keyboard unconditionally, using the key field's window token.
            it.hideSoftInputFromWindow(binding.etMainStreamLatteKey.windowToken, 0)
        }
    }
}
