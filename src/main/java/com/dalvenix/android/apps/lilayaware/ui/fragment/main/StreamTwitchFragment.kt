/*
 * Sets up a Twitch broadcast: it lists ingest servers in a spinner, tracks the stream title,
 * handles sign-out, and launches the broadcasting activity. All state lives in activity-scoped
 * view models, so it outlives this fragment and is shared with the activity. The spinner's choice
 * goes to twitchViewModel through setIngestPosition. The start button sends the typed title to
 * modifyChannelsInfo and uses the RTMP URL it returns as the stream destination. Both back paths
 * call initBroadcastId before navigating up.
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
import android.widget.AdapterView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.adapter.TwitchIngestAdapter
import com.dalvenix.android.apps.lilayaware.databinding.FrgMainStreamTwitchBinding
import com.dalvenix.android.apps.lilayaware.extension.setOnSafeClickListener
import com.dalvenix.android.apps.lilayaware.ui.OwnerLandActivity
import com.dalvenix.android.apps.lilayaware.ui.OwnerPortActivity
import com.dalvenix.android.apps.lilayaware.utility.StreamDesc
import com.dalvenix.android.apps.lilayaware.utility.StreamDestination
import com.dalvenix.android.apps.lilayaware.utility.StreamName
import com.dalvenix.android.apps.lilayaware.utility.StreamPlatform
import com.dalvenix.android.apps.lilayaware.utility.StreamProfile
import com.dalvenix.android.apps.lilayaware.utility.StreamTitle
import com.dalvenix.android.apps.lilayaware.viewmodel.AppViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.StreamViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.TwitchViewModel

class StreamTwitchFragment : Fragment() {

    /**
     * Assigned in onCreateView, so hideKeyboard and every listener depend on onCreateView having
     * run first.
     */
    private lateinit var binding: FrgMainStreamTwitchBinding

    internal val appViewModel by activityViewModels<AppViewModel>()
    private val streamViewModel by activityViewModels<StreamViewModel>()
    internal val twitchViewModel by activityViewModels<TwitchViewModel>()

    /**
     * Passing true enables the callback at once, so system back is caught for as long as it stays
     * registered and behaves like the top back button.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            twitchViewModel.initBroadcastId()
            this@StreamTwitchFragment.findNavController().navigateUp()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered without a lifecycle owner, so nothing removes it automatically; onDetach
        // removes it.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FrgMainStreamTwitchBinding.inflate(inflater, container, false)
        // With no context, the inflated view is returned unbound and no ingest observer is
        // attached.
        context ?: return binding.root
        binding.lifecycleOwner = viewLifecycleOwner
        binding.twitchViewModel = twitchViewModel

        // Each new ingest list builds a fresh adapter, and the selected index is stored in the
        // view model as a position in that list.
        twitchViewModel.ingests.observe(viewLifecycleOwner) { ingests ->
            binding.spinnerMainStreamIngest.setAdapter(
                TwitchIngestAdapter(requireActivity(), ingests),
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
                        twitchViewModel.setIngestPosition(position)
                    }

                    // With no selection, the previously stored ingest position is kept.
                    override fun onNothingSelected(adapterView: AdapterView<*>) {}
                }
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 상단 뒤로 버튼 클릭 시
        binding.btnMainStreamTwitchBack.setOnClickListener {
            twitchViewModel.initBroadcastId()
            this.findNavController().navigateUp()
        }

        // 제목 입력 완료(IME 완료 액션) 시 키보드 숨김
        val editorActionListener = TextView.OnEditorActionListener { _, actions, _ ->
            if ((actions and EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
            }
            // Returning false leaves the event unconsumed, so the editor's default handling still
            // runs after the keyboard is hidden.
            false
        }

        // 제목 입력란 이벤트 리스너 설정 (완료 버튼, 스트림 시작버튼 활성화 상태 설정)
        binding.etMainStreamTwitchTitle.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence, i: Int, i2: Int, i3: Int) {}
                override fun onTextChanged(text: CharSequence, i: Int, i2: Int, i3: Int) {
                    // This feeds the binding's titleNotEmpty flag. For example, after every
                    // character is deleted, text is empty and the flag becomes false.
                    binding.setTitleNotEmpty(text.isNotEmpty())
                }

                override fun afterTextChanged(editable: Editable) {}
            })
            setOnEditorActionListener(editorActionListener)
        }

        // 로그아웃 버튼 클릭 시
        binding.tvMainStreamTwitchSignout.setOnSafeClickListener {
            // The loader is hidden only inside the sign-out completion callback, after navigating
            // up.
            appViewModel.showLoader(true)
            twitchViewModel.signout {
                findNavController().navigateUp()
                appViewModel.showLoader(false)
            }
        }

        // 제목 지우기 버튼 클릭 시
        binding.btnMainStreamTwitchTitleClear.setOnClickListener {
            // Setting the text to null fires the TextWatcher with empty text, so titleNotEmpty
            // becomes false.
            binding.etMainStreamTwitchTitle.text = null
        }

        // 스트림 시작 버튼 클릭시
        binding.btnMainStreamTwitchStart.setOnSafeClickListener {
            val streamTitle = binding.etMainStreamTwitchTitle.text.toString()
            // The title goes to the view model here, and the returned value becomes the
            // StreamDestination extra.
            val rtmpUrl = twitchViewModel.modifyChannelsInfo(streamTitle)

            // 세로 모드 설정 여부
            val intent = if (streamViewModel.deviceRotate()) Intent(activity, OwnerPortActivity::class.java)
            else Intent(activity, OwnerLandActivity::class.java)

            intent.putExtra(StreamPlatform, getString(R.string.twitch))
            intent.putExtra(StreamDestination, rtmpUrl)
            intent.putExtra(StreamProfile, twitchViewModel.profileUrl.value)
            intent.putExtra(StreamName, twitchViewModel.displayName.value)
            // This extra is read from the view model's streamTitle LiveData, not from the local
            // streamTitle string.
            intent.putExtra(StreamTitle, twitchViewModel.streamTitle.value)
            intent.putExtra(StreamDesc, twitchViewModel.getIngestRegion())
            startActivity(intent)
            // Both animation ids are 0, so the new activity appears without a transition.
            activity?.overridePendingTransition(0, 0)
        }
    }

    override fun onPause() {
        super.onPause()
        // Hiding the keyboard on pause stops it from staying open when the broadcast activity or
        // another screen takes over.
        hideKeyboard()
    }

    override fun onDetach() {
        super.onDetach()
        // Pairs with the addCallback call in onAttach, so a detached fragment no longer handles
        // back presses.
        backPressedCallback.remove()
    }

    private fun hideKeyboard() {
        val manager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0 requests a plain hide, using the title field's window token.
        manager.hideSoftInputFromWindow(binding.etMainStreamTwitchTitle.windowToken, 0)
    }
}
