/*
 * Shows the settings screen of a sharing session. It binds five activity-scoped view models, the
 * owner flag from its constructor and four strings from the host activity's launch intent into a
 * data-binding layout. While the fragment is attached, a back-press callback sends the back button
 * to the setting view model's hideSetting. Each edit in the peer device name field is passed to
 * the aware view model. The keyboard is dismissed on the Done action and whenever the fragment
 * pauses.
 */
package com.dalvenix.android.apps.lilayaware.ui.fragment.share

import android.content.Context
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
import com.dalvenix.android.apps.lilayaware.databinding.FrgShareSettingBinding
import com.dalvenix.android.apps.lilayaware.utility.StreamDesc
import com.dalvenix.android.apps.lilayaware.utility.StreamName
import com.dalvenix.android.apps.lilayaware.utility.StreamProfile
import com.dalvenix.android.apps.lilayaware.utility.StreamTitle
import com.dalvenix.android.apps.lilayaware.viewmodel.AppViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.AwareViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.ControlViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.SettingViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.StreamViewModel

class SettingFragment(private val isOwner: Boolean) : Fragment() {
    private lateinit var binding: FrgShareSettingBinding

    private val appViewModel: AppViewModel by activityViewModels()
    private val awareViewModel: AwareViewModel by activityViewModels()
    private val settingViewModel: SettingViewModel by activityViewModels()
    private val streamViewModel: StreamViewModel by activityViewModels()
    private val controlViewModel: ControlViewModel by activityViewModels()

    /**
     * Enabled from construction, so it intercepts back presses as long as it is registered. It is
     * added in onAttach and removed in onDetach, which limits it to the time this fragment is
     * attached.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            settingViewModel.hideSetting()
        }
    }

    /**
     * onAttach -> onCreateView -> onViewCreated -> onStart -> onResume -> onPause -> onStop -> onDestroyView -> onDetach
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // activity onBackPressed add callback
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    /**
     * onAttach -> onCreateView -> onViewCreated -> onStart -> onResume -> onPause -> onStop -> onDestroyView -> onDetach
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FrgShareSettingBinding.inflate(inflater, container, false)

        // With no context, the inflated layout is returned unbound, skipping the view-model and
        // intent assignments.
        context ?: return binding.root

        binding.apply {
            // Lets the layout's observable expressions follow the view's lifecycle instead of the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner

            appViewModel = this@SettingFragment.appViewModel
            awareViewModel = this@SettingFragment.awareViewModel
            settingViewModel = this@SettingFragment.settingViewModel
            streamViewModel = this@SettingFragment.streamViewModel
            controlViewModel = this@SettingFragment.controlViewModel

            isOwner = this@SettingFragment.isOwner
            // Each extra is null when the activity's intent does not carry it, and the binding
            // receives that null as is.
            streamProfile = requireActivity().intent.getStringExtra(StreamProfile)
            streamName = requireActivity().intent.getStringExtra(StreamName)
            streamTitle = requireActivity().intent.getStringExtra(StreamTitle)
            streamDesc = requireActivity().intent.getStringExtra(StreamDesc)
        }

        return binding.root
    }

    /**
     * onAttach -> onCreateView -> onViewCreated -> onStart -> onResume -> onPause -> onStop -> onDestroyView -> onDetach
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            btnSettingAppInfo.setOnClickListener { this@SettingFragment.settingViewModel.showInfo() }

            etSettingPeerDeviceName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {}
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Runs on every text change, not only on Done. For example, typing "ab" calls
                    // setPeerName("a") and then setPeerName("ab").
                    this@SettingFragment.awareViewModel.setPeerName(s.toString())
                }
            })
            // The action id is masked to its low byte, the same mask as
            // EditorInfo.IME_MASK_ACTION, so extra flag bits do not prevent a match with
            // IME_ACTION_DONE.
            etSettingPeerDeviceName.setOnEditorActionListener { _, actionId, _ ->
                if (actionId and 0xFF == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard()
                }

                // Returning false marks the action as not consumed, so the editor's default
                // handling still runs after the keyboard is hidden.
                false
            }
        }
    }

    /**
     * onAttach -> onCreateView -> onViewCreated -> onStart -> onResume -> onPause -> onStop -> onDestroyView -> onDetach
     */
    override fun onPause() {
        super.onPause()

        // Dismisses the keyboard when the screen is left, so it does not stay open over what comes
        // next.
        hideKeyboard()
    }

    /**
     * onAttach -> onCreateView -> onViewCreated -> onStart -> onResume -> onPause -> onStop -> onDestroyView -> onDetach
     */
    override fun onDetach() {
        // Undoes the registration made in onAttach, so back presses stop reaching hideSetting once
        // the fragment is detached.
        super.onDetach()

        // activity onBackPressed remove callback
        backPressedCallback.remove()
    }

    /**
     * Clears the field's focus, then asks the input method manager to hide the soft keyboard for
     * the field's window. This needs an initialized binding and an attached fragment, since
     * requireContext throws otherwise.
     */
    private fun hideKeyboard() {
        binding.etSettingPeerDeviceName.clearFocus()

        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etSettingPeerDeviceName.windowToken, 0)
    }
}
