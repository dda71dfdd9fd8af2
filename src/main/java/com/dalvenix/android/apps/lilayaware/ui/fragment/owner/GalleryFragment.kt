/*
 * Shows a grid of images loaded through the content resolver and hands the tapped image, as a
 * Bitmap, to the itemClick callback given to the constructor. Picking an image, pressing back or
 * tapping the close button all hide this fragment under TagGalleryFragment. The back callback is
 * added in onAttach and removed in onDetach, so it catches back presses only while the fragment is
 * attached.
 */
package com.dalvenix.android.apps.lilayaware.ui.fragment.owner

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.dalvenix.android.apps.lilayaware.adapter.GalleryAdapter
import com.dalvenix.android.apps.lilayaware.databinding.FrgOwnerGalleryBinding
import com.dalvenix.android.apps.lilayaware.extension.hideFragment
import com.dalvenix.android.apps.lilayaware.utility.TagGalleryFragment

class GalleryFragment(private val itemClick: (Bitmap) -> Unit) : Fragment() {
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            hideFragment(TagGalleryFragment)
        }
    }

    private lateinit var binding: FrgOwnerGalleryBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // No lifecycle owner is passed, so the callback stays enabled until onDetach removes it,
        // even while the fragment is hidden.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FrgOwnerGalleryBinding.inflate(inflater, container, false)

        // Without a context the bare view is returned, with no layout manager, adapter or close
        // listener.
        if (context == null) return binding.root

        //lifecycle 연동
        binding.lifecycleOwner = viewLifecycleOwner

        // Any orientation other than portrait, including undefined, gets the 6-column grid instead
        // of 3.
        val isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

        binding.listGallery.layoutManager = if (isPortrait) GridLayoutManager(
            requireContext(),
            3
        ) else GridLayoutManager(requireContext(), 6)

        binding.listGallery.adapter =
            GalleryAdapter(requireContext().contentResolver) {
                // The bitmap is handed on before hiding, so the receiver has the image before this
                // fragment goes away.
                itemClick(it)
                hideFragment(TagGalleryFragment)
            }
        binding.btnGalleryClose.setOnClickListener {
            hideFragment(TagGalleryFragment)
        }

        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        backPressedCallback.remove()
    }
}
