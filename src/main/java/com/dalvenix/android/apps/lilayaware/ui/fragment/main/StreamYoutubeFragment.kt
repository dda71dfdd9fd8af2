/*
 * Screen for setting up and starting a YouTube live stream: the user edits a title and picks
 * privacy and latency from two spinners, and the start button asks the app view model to create
 * the broadcast, then opens an owner activity with the result passed as extras. Both view models
 * are shared with the host activity, and LiveData observed in onCreateView fills in the channel
 * name, title and both spinner positions. onViewCreated then wires the listeners onto the same
 * binding. A back-press callback is registered in onAttach and removed in onDetach, so the system
 * back key and the back button both navigate up.
 */
package com.dalvenix.android.apps.lilayaware.ui.fragment.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.adapter.MainSpinnerAdapter
import com.dalvenix.android.apps.lilayaware.databinding.FrgMainStreamYoutubeBinding
import com.dalvenix.android.apps.lilayaware.extension.setOnSafeClickListener
import com.dalvenix.android.apps.lilayaware.ui.OwnerLandActivity
import com.dalvenix.android.apps.lilayaware.ui.OwnerPortActivity
import com.dalvenix.android.apps.lilayaware.utility.StreamDesc
import com.dalvenix.android.apps.lilayaware.utility.StreamDestination
import com.dalvenix.android.apps.lilayaware.utility.StreamName
import com.dalvenix.android.apps.lilayaware.utility.StreamPlatform
import com.dalvenix.android.apps.lilayaware.utility.StreamTitle
import com.dalvenix.android.apps.lilayaware.viewmodel.AppViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.StreamViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class StreamYoutubeFragment : Fragment() {

    /**
     * activityViewModels scopes both models to the host activity, so their state is shared with
     * other fragments in that activity and survives this fragment's view being recreated.
     */
    val appViewModel: AppViewModel by activityViewModels()
    val streamViewModel: StreamViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; reading it earlier throws, and hideKeyboard relies on it already
     * being set.
     */
    lateinit var binding: FrgMainStreamYoutubeBinding

    /**
     * Enabled from construction, so while registered it takes every back press and replaces the
     * activity's default back handling with navigateUp.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().navigateUp()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Added without a lifecycle owner, so it stays registered until the explicit remove() in
        // onDetach.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        binding = FrgMainStreamYoutubeBinding.inflate(inflater, container, false)
        // Without a context the bare root is returned, with no adapters or observers attached.
        if (context == null) return binding.root
        // Observers below are tied to the view lifecycle, so they stop delivering once this view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        val spinnerAdapterPrivacy = MainSpinnerAdapter(requireActivity(),
            resources.getStringArray(R.array.youtube_privacy))
        val spinnerAdapterLatency = MainSpinnerAdapter(requireActivity(),
            resources.getStringArray(R.array.youtube_latency))

        binding.spinnerMainStreamYoutubePrivacy.setAdapter(spinnerAdapterPrivacy)
        binding.spinnerMainStreamYoutubeLatency.setAdapter(spinnerAdapterLatency)

        appViewModel.ytChannelName.observe(viewLifecycleOwner) {
            binding.tvMainStreamYoutubeChannel.text = it
        }
        appViewModel.ytTitle.observe(viewLifecycleOwner) {
            // Delivery waits until the view lifecycle is started, which comes after onViewCreated,
            // so the TextWatcher added there also sees this text and updates titleNotEmpty.
            binding.etMainStreamYoutubeTitle.setText(it)
        }
        appViewModel.ytPrivacy.observe(viewLifecycleOwner) {
            // The observed Int is used as an index into the youtube_privacy array given to the
            // adapter; for example, 1 selects its second entry.
            binding.spinnerMainStreamYoutubePrivacy.position = it
        }
        appViewModel.ytLatency.observe(viewLifecycleOwner) {
            binding.spinnerMainStreamYoutubeLatency.position = it
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnMainStreamYoutubeBack.setOnClickListener {
            findNavController().navigateUp()
        }

        val listener = object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Masking removes the IME flag bits, so DONE still matches when it is combined
                // with a flag such as IME_FLAG_NO_EXTRACT_UI.
                val action = actionId and EditorInfo.IME_MASK_ACTION
                if (action == EditorInfo.IME_ACTION_DONE) hideKeyboard()
                // Returning false leaves the event unconsumed, so the default editor handling
                // still runs after the keyboard is hidden.
                return false
            }
        }

        binding.etMainStreamYoutubeTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.titleNotEmpty = s.isNotEmpty()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        binding.etMainStreamYoutubeTitle.setOnEditorActionListener(listener)
        binding.btnMainStreamYoutubeTitleClear.setOnClickListener {
            // Setting null empties the field, which fires the watcher and sets titleNotEmpty to
            // false.
            binding.etMainStreamYoutubeTitle.setText(null)
        }

        binding.tvMainStreamYoutubeSignout.setOnSafeClickListener {
            appViewModel.youtubeSignout()
            findNavController().navigateUp()
        }

        binding.btnMainStreamYoutubeStart.setOnSafeClickListener {
            // youtubeCreate runs on the IO dispatcher so the network call stays off the main
            // thread; the title and spinner positions are read on the main thread before it starts.
            val title = binding.etMainStreamYoutubeTitle.text.toString()
            val privacy = binding.spinnerMainStreamYoutubePrivacy.position
            val latency = binding.spinnerMainStreamYoutubeLatency.position
            CoroutineScope(Dispatchers.IO).launch {

                // A null result means no activity is started and nothing else happens.
                val youtube = appViewModel.youtubeCreate(title, privacy, latency)

                // Switches back to the main dispatcher, because startActivity, getString and the
                // isAdded check act on the fragment.
                MainScope().launch {
                    // The fragment may have been detached while the network call ran; without
                    // isAdded, getString and startActivity would fail.
                    if (youtube != null && isAdded) {
                        // When deviceRotate() is true the portrait activity is used; otherwise the
                        // landscape one is used.
                        val intent = if (streamViewModel.deviceRotate()) {
                            Intent(activity, OwnerPortActivity::class.java)
                        } else {
                            Intent(activity, OwnerLandActivity::class.java)
                        }
                        intent.apply {
                            putExtra(StreamPlatform, getString(R.string.youtube))
                            putExtra(StreamDestination, youtube.destination)
                            putExtra(StreamName, getString(R.string.youtube))
                            putExtra(StreamTitle, title)
                            // The destination is passed twice, once as the destination and once as
                            // the description.
                            putExtra(StreamDesc, youtube.destination)
                            putExtra("youtube_broadcast_id", youtube.broadcastId)
                        }
                        startActivity(intent)
                        // Passing 0, 0 turns off the enter and exit animations for the activity
                        // switch.
                        activity?.overridePendingTransition(0, 0)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun onDetach() {
        super.onDetach()
        // Unregistering stops a detached fragment from handling back presses and calling
        // findNavController.
        backPressedCallback.remove()
    }

    private fun hideKeyboard() {
        // requireContext throws if the fragment is not attached.
        val inputManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        inputManager.hideSoftInputFromWindow(binding.etMainStreamYoutubeTitle.windowToken, 0)
    }
}
