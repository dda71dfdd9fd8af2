/*
 * Shows an info screen whose buttons either open external links through ACTION_VIEW intents or
 * load pages into the embedded wvInfo web view, and whose close action hides the screen through
 * the shared settings view model. The fragment itself is the one click listener for every button,
 * and onClick tells them apart by comparing the clicked view with each binding field. Both view
 * models are scoped to the activity, so the info panel's visibility and the loader state are
 * shared with the rest of that activity. The back callback is added on attach and removed on
 * detach, so back presses close the panel only while the fragment is attached.
 */
package com.dalvenix.android.apps.lilayaware.ui.fragment.share

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.databinding.FrgShareInfoBinding
import com.dalvenix.android.apps.lilayaware.ui.view.PopWebView
import com.dalvenix.android.apps.lilayaware.viewmodel.AppViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.SettingViewModel

class InfoFragment : Fragment(), View.OnClickListener {
	private lateinit var binding: FrgShareInfoBinding
	private val appViewModel: AppViewModel by activityViewModels()
	private val settingViewModel: SettingViewModel by activityViewModels()
	
	private val urlDm: String = "https://www.studio.example/dash/question"
	private val urlFaq: String = "https://docs.studio.example/faq"
	private val urlGuide: String = "https://docs.studio.example/guide"
	// about; react; lilay.aware store
	private val urlYt: String = "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"
	private val urlIg: String = "https://www.instagram.com/example.studio"
	private val urlPrivacy: String = "https://docs.studio.example/privacy"
	private val urlTerms: String = "https://docs.studio.example/terms"
	private val urlOsl: String = "https://www.studio.example/osl"
	
	// lifecycle
	private val backPressedCallback: OnBackPressedCallback = object: OnBackPressedCallback(true) {
		override fun handleOnBackPressed() {
			settingViewModel.hideInfo()
		}
	}
	
	override fun onAttach(context: Context) {
		super.onAttach(context)
		requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
	}
	
	override fun onDetach() {
		super.onDetach()
		backPressedCallback.remove()
	}
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FrgShareInfoBinding.inflate(inflater, container, false)
		if (context != null) {
			// Giving the binding a lifecycle owner lets LiveData used in layout expressions update
			// the views. viewLifecycleOwner ties those updates to the view's lifetime rather than
			// the fragment's.
			binding.lifecycleOwner = viewLifecycleOwner
		}
		return binding.root
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		binding.apply {
			val listener: View.OnClickListener = this@InfoFragment
			// common
			this.btnInfoClose.setOnClickListener(listener)
			// dm; faq; guide
			this.btnInfoWebDm.setOnClickListener(listener)
			this.btnInfoWebFaq.setOnClickListener(listener)
			this.btnInfoWebGuide.setOnClickListener(listener)
			// about; react; lilay.aware store
			this.btnInfoAboutReview.setOnClickListener(listener)
			this.btnInfoAboutYt.setOnClickListener(listener)
			this.btnInfoAboutIg.setOnClickListener(listener)
			this.btnInfoAboutPrivacy.setOnClickListener(listener)
			this.btnInfoAboutTerms.setOnClickListener(listener)
			this.btnInfoAboutLicense.setOnClickListener(listener)
			
			// Reads versionName from this app's own installed package with no extra flags.
			this.tvInfoAboutVersion.text = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
		}
	}
	
	/**
	 * `when` matches the clicked view against each button. A view that matches none of them does
	 * nothing.
	 */
	override fun onClick(v: View) = binding.run {
		when(v) {
			// common
			this.btnInfoClose -> { settingViewModel.hideInfo() }
			// dm; faq; guide
			this.btnInfoWebDm -> {
				val intent: Intent = Intent(Intent.ACTION_VIEW).apply {
					data = Uri.parse(urlDm)
				}
				startActivity(intent)
			}
			this.btnInfoWebFaq -> {
				// The loader is shown before the page is requested and turned off only inside the
				// lambda passed to loadUrl. Every web-view button below repeats this pairing.
				appViewModel.showLoader(true)
				this.wvInfo.loadUrl(getString(R.string.info_web_faq), urlFaq) {
					appViewModel.showLoader(false)
				}
			}
			this.btnInfoWebGuide -> {
				appViewModel.showLoader(true)
				this.wvInfo.loadUrl(getString(R.string.info_web_guide), urlGuide) {
					appViewModel.showLoader(false)
				}
			}
			// about; react; lilay.aware store
			this.btnInfoAboutReview -> {
				val intent: Intent = Intent(Intent.ACTION_VIEW).apply {
					// Builds a market-scheme URI for this app's own package name so the store
					// listing for the app opens.
					data = Uri.parse("market://details?id=${requireContext().packageName}")
				}
				startActivity(intent)
			}
			this.btnInfoAboutYt -> {
				val intent: Intent = Intent(Intent.ACTION_VIEW).apply {
					data = Uri.parse(urlYt)
				}
				// getPackageInfo throws NameNotFoundException when the YouTube app is not
				// installed. runCatching absorbs that, leaving the intent unpinned so any handler
				// can open the link. When the app is installed, onSuccess pins the intent to it.
				runCatching { requireContext().packageManager.getPackageInfo("com.google.android.youtube", PackageManager.GET_ACTIVITIES) }
				.onSuccess { intent.setPackage("com.google.android.youtube") }
				startActivity(intent)
			}
			this.btnInfoAboutIg -> {
				val intent: Intent = Intent(Intent.ACTION_VIEW).apply {
					data = Uri.parse(urlIg)
				}
				// Same fallback as the YouTube branch: the intent is pinned to the Instagram app
				// only when its package lookup succeeds.
				runCatching { requireContext().packageManager.getPackageInfo("com.instagram.android", PackageManager.GET_ACTIVITIES) }
				.onSuccess { intent.setPackage("com.instagram.android") }
				startActivity(intent)
			}
			this.btnInfoAboutPrivacy -> {
				appViewModel.showLoader(true)
				this.wvInfo.loadUrl(getString(R.string.info_about_privacy), urlPrivacy) {
					appViewModel.showLoader(false)
				}
			}
			this.btnInfoAboutTerms -> {
				appViewModel.showLoader(true)
				this.wvInfo.loadUrl(getString(R.string.info_about_terms), urlTerms) {
					appViewModel.showLoader(false)
				}
			}
			this.btnInfoAboutLicense -> {
				appViewModel.showLoader(true)
				this.wvInfo.loadUrl(getString(R.string.info_about_license), urlOsl) {
					appViewModel.showLoader(false)
				}
			}
		}
	}
}
