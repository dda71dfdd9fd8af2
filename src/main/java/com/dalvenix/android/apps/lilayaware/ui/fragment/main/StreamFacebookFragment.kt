/*
 * Collects a title, a description and, when the selected target's id is "me", a privacy choice for
 * a Facebook live broadcast, then asks FacebookViewModel to create it and opens a broadcasting
 * activity with the returned name and URL. All three view models are shared with the host
 * activity: AppViewModel shows the loader and toasts, StreamViewModel picks the activity's
 * orientation, and FacebookViewModel holds the selected target and a manager for activity results.
 * The binding is created in onCreateView and is then read by the listeners set in onViewCreated
 * and by hideKeyboard. The back callback is added in onAttach and removed in onDetach.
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
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.adapter.MainSpinnerAdapter
import com.dalvenix.android.apps.lilayaware.databinding.FrgMainStreamFacebookBinding
import com.dalvenix.android.apps.lilayaware.extension.setOnSafeClickListener
import com.dalvenix.android.apps.lilayaware.ui.OwnerLandActivity
import com.dalvenix.android.apps.lilayaware.ui.OwnerPortActivity
import com.dalvenix.android.apps.lilayaware.utility.StreamDesc
import com.dalvenix.android.apps.lilayaware.utility.StreamDestination
import com.dalvenix.android.apps.lilayaware.utility.StreamName
import com.dalvenix.android.apps.lilayaware.utility.StreamPlatform
import com.dalvenix.android.apps.lilayaware.utility.StreamTitle
import com.dalvenix.android.apps.lilayaware.viewmodel.AppViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.FacebookViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.StreamViewModel

class StreamFacebookFragment : Fragment() {
    /**
     * activityViewModels scopes these to the host activity, so their state outlives this
     * fragment's view and is shared with other fragments of that activity.
     */
    private val appViewModel: AppViewModel by activityViewModels()
    private val streamViewModel: StreamViewModel by activityViewModels()
    private val facebookViewModel: FacebookViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FrgMainStreamFacebookBinding

    /**
     * Constructed enabled, so while it is registered, system back navigates up instead of running
     * the default back handling.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().navigateUp()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // No lifecycle owner is passed here, so the callback stays registered until onDetach
        // removes it explicitly.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FrgMainStreamFacebookBinding.inflate(inflater, container, false)
        // Without a context, the root is returned unbound, and the observer and spinner setup are
        // skipped.
        if (context == null) return binding.root

        // viewLifecycleOwner lets binding expressions observe LiveData only while this view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.facebookViewModel = facebookViewModel

        // Privacy controls appear only when the selected target's id is "me"; this observer hides
        // them again if the selection later changes.
        facebookViewModel.selected.observe(viewLifecycleOwner) {
            if (it.id == "me") {
                binding.tvMainStreamFacebookPrivacy.visibility = View.VISIBLE
                binding.spinnerMainStreamFacebookPrivacy.visibility = View.VISIBLE
                binding.dividerMainStreamFacebookPrivacy.visibility = View.VISIBLE
            } else {
                binding.tvMainStreamFacebookPrivacy.visibility = View.GONE
                binding.spinnerMainStreamFacebookPrivacy.visibility = View.GONE
                binding.dividerMainStreamFacebookPrivacy.visibility = View.GONE
            }
        }

        // Set up spinner
        val items = resources.getStringArray(R.array.facebook_privacy)
        // The start handler maps spinner positions to privacy values (1 gives ALL_FRIENDS, 2 gives
        // SELF, any other gives EVERYONE), so the order of R.array.facebook_privacy has to match
        // that mapping.
        val adapter = MainSpinnerAdapter(requireActivity(), items)
        binding.spinnerMainStreamFacebookPrivacy.setAdapter(adapter)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /* onEditText change listener */

        val onEditor = TextView.OnEditorActionListener { _, actionId, _ ->
            if ((actionId and EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
            }
            return@OnEditorActionListener false
        }

        binding.etMainStreamFacebookTitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Recomputed on every text change; clearing the field sets the flag back to false.
                binding.titleNotEmpty = s.isNotEmpty()
            }
        })
        binding.etMainStreamFacebookTitle.setOnEditorActionListener(onEditor)

        binding.etMainStreamFacebookDesc.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.descNotEmpty = s.isNotEmpty()
            }
        })
        binding.etMainStreamFacebookDesc.setOnEditorActionListener(onEditor)


        /* onCLick listeners for button */

        binding.btnMainStreamFacebookBack.setOnClickListener {
            findNavController().navigateUp()
        }

        // The loader is shown before the asynchronous call and is hidden in its callback, whether
        // or not the call succeeds.
        binding.btnMainStreamFacebookStart.setOnSafeClickListener {
            appViewModel.showLoader(true)
            // For example, if position 2 is selected, "SELF" is sent. The value only takes effect
            // when the spinner is visible, but the position is read even when the spinner is
            // hidden.
            val privacy = when (binding.spinnerMainStreamFacebookPrivacy.position) {
                1 -> "ALL_FRIENDS"
                2 -> "SELF"
                else -> "EVERYONE"
            }
            val title = binding.etMainStreamFacebookTitle.text.toString()
            val desc = binding.etMainStreamFacebookDesc.text.toString()

            // A null name or a null URL counts as failure and shows the alert toast. Navigation up
            // happens first in both cases.
            facebookViewModel.postLive(this, title, desc, privacy) { name, streamUrl ->
                appViewModel.showLoader(false)
                findNavController().navigateUp()

                if (name != null && streamUrl != null) {
                    // If deviceRotate() returns true, the portrait activity is launched; otherwise
                    // the landscape one is.
                    val intent = if (streamViewModel.deviceRotate()) {
                        Intent(activity, OwnerPortActivity::class.java)
                    } else {
                        Intent(activity, OwnerLandActivity::class.java)
                    }
                    intent.putExtra(
                        StreamPlatform,
                        getString(R.string.rtmp)
                    )
                    // The stream URL goes out as the destination and the target's name as the stream
                    // name.
                    intent.putExtra(StreamDestination, streamUrl)
                    intent.putExtra(StreamName, name)
                    // The title and description are read from the fields again when the callback
                    // runs, not taken from the values captured before postLive.
                    intent.putExtra(StreamTitle, binding.etMainStreamFacebookTitle.text.toString())
                    intent.putExtra(StreamDesc, binding.etMainStreamFacebookDesc.text.toString())
                    startActivity(intent)
                    // Passing 0 for both arguments turns off the enter and exit transition
                    // animations.
                    activity?.overridePendingTransition(0, 0)
                } else {
                    appViewModel.setToast(getString(R.string.main_stream_facebook_alert))
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismisses the keyboard for both fields whenever the fragment pauses.
        hideKeyboard()
    }

    override fun onDetach() {
        super.onDetach()
        backPressedCallback.remove()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every activity result goes to facebookViewModel.manager before the default handling.
        facebookViewModel.manager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun hideKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // hideSoftInputFromWindow is called with each field's window token and no flags.
        imm.hideSoftInputFromWindow(binding.etMainStreamFacebookTitle.windowToken, 0)
        imm.hideSoftInputFromWindow(binding.etMainStreamFacebookDesc.windowToken, 0)
    }
}
