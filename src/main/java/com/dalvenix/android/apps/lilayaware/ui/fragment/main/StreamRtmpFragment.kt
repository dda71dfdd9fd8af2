/*
 * Shows the saved RTMP destinations in a list backed by AppViewModel, where the user can reorder,
 * delete, refresh and select entries or open the add screen. Adapter callbacks pass moves and
 * deletions to the view model, and its rtmpList and rtmp LiveData flow back into the adapter. The
 * start button turns the selected entry into intent extras and opens a portrait or landscape owner
 * activity, chosen by StreamViewModel. Both view models are activity-scoped, so other fragments
 * share their state.
 */
package com.dalvenix.android.apps.lilayaware.ui.fragment.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.adapter.RtmpAdapter
import com.dalvenix.android.apps.lilayaware.data.ApiStreamDest
import com.dalvenix.android.apps.lilayaware.databinding.FrgMainStreamRtmpBinding
import com.dalvenix.android.apps.lilayaware.extension.setOnSafeClickListener
import com.dalvenix.android.apps.lilayaware.ui.OwnerLandActivity
import com.dalvenix.android.apps.lilayaware.ui.OwnerPortActivity
import com.dalvenix.android.apps.lilayaware.utility.StreamDesc
import com.dalvenix.android.apps.lilayaware.utility.StreamDestination
import com.dalvenix.android.apps.lilayaware.utility.StreamId
import com.dalvenix.android.apps.lilayaware.utility.StreamName
import com.dalvenix.android.apps.lilayaware.utility.StreamPlatform
import com.dalvenix.android.apps.lilayaware.utility.StreamPwd
import com.dalvenix.android.apps.lilayaware.utility.StreamTitle
import com.dalvenix.android.apps.lilayaware.viewmodel.AppViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.StreamViewModel

class StreamRtmpFragment : Fragment() {
    private val appViewModel: AppViewModel by activityViewModels()
    private val streamViewModel: StreamViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; onViewCreated and onPause read it, so they rely on onCreateView
     * having run first.
     */
    private lateinit var binding: FrgMainStreamRtmpBinding

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().navigateUp()
        }
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FrgMainStreamRtmpBinding.inflate(inflater, container, false)
        // Without a context the root is returned unwired: no adapter is set and no observers are
        // registered.
        context ?: return binding.root
        
        binding.lifecycleOwner = viewLifecycleOwner

        binding.listMainRtmp.also {
                // The first callback copies the selection into the itemSelected binding variable,
                // the second passes drag positions to sortRtmp, and the third deletes by the
                // item's idx.
                it.adapter = RtmpAdapter(it, { item: ApiStreamDest? ->
                    if(item != null) binding.itemSelected = true
                    else binding.itemSelected = false
                }, { from, to ->
                    appViewModel.sortRtmp(from, to)
                }, { item ->
                    appViewModel.deleteRtmp(item.idx)
                })
            }

        appViewModel.rtmpList.observe(viewLifecycleOwner) {
            if(it != null)
                (binding.listMainRtmp.adapter as RtmpAdapter).submitList(it)
        }

        // Any non-null value triggers addItem, but the value itself is not passed to the adapter.
        appViewModel.rtmp.observe(viewLifecycleOwner) {
            if(it != null)
                (binding.listMainRtmp.adapter as RtmpAdapter).addItem()
        }

        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.also {
            it.btnMainStreamRtmpBack.setOnSafeClickListener {
                findNavController().navigateUp()
            }

            binding.btnMainStreamRtmpAdd.setOnSafeClickListener {
                findNavController().navigate(R.id.action_mainStreamRtmpFragment_to_mainStreamRtmpAddFragment)
            }

            it.srlMainRtmp.setOnRefreshListener {
                appViewModel.loadRtmpList()
                // The spinner is cleared right after the load call, not when rtmpList later
                // changes.
                binding.srlMainRtmp.isRefreshing = false
            }

            // Does nothing when selected is negative, meaning no entry is chosen. When
            // deviceRotate() is true the portrait activity is used, otherwise the landscape one.
            binding.btnMainStreamRtmpStart.setOnSafeClickListener {
                (binding.listMainRtmp.adapter as RtmpAdapter).also { adapter ->
                    if(adapter.selected >= 0) adapter.selectedItem().also { item ->
                        (if(streamViewModel.deviceRotate())
                            Intent(activity, OwnerPortActivity::class.java) else
                            Intent(activity, OwnerLandActivity::class.java)
                        ).also {
                            it.putExtra(StreamPlatform, getString(R.string.rtmp))
                            // Joins url and key with a slash, e.g. url "u" and skey "k" give
                            // "u/k".
                            it.putExtra(StreamDestination, "${item.url}/${item.skey}")
                            it.putExtra(StreamName, "RTMP")
                            it.putExtra(StreamTitle, item.name)
                            // stream key is masked in the displayed description
                            it.putExtra(StreamDesc, "${item.url}/****************")
                            it.putExtra(StreamId, item.sId)
                            it.putExtra(StreamPwd, item.sPwd)

                            startActivity(it)
                            // Zero for both resources turns off the transition animation.
                            activity?.overridePendingTransition(0, 0)
                        }

                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Added on each resume and removed in onPause, so the callback is active only while this
        // fragment is resumed and is never registered twice.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    override fun onPause() {
        super.onPause()

        backPressedCallback.remove()

        (binding.listMainRtmp.adapter as RtmpAdapter).onPause()
    }
}
