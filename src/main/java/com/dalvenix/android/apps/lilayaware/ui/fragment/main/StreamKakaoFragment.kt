/*
 * Inflates a data-bound layout and gives it the view's lifecycle owner so bound LiveData updates
 * stop with the view. It has no view models or listeners, and onViewCreated adds nothing.
 */
package com.dalvenix.android.apps.lilayaware.ui.fragment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dalvenix.android.apps.lilayaware.databinding.FrgMainStreamKakaoBinding

class StreamKakaoFragment : Fragment() {

    private lateinit var binding: FrgMainStreamKakaoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FrgMainStreamKakaoBinding.inflate(inflater, container, false)

        // With no context, the bare root is returned before the binding gets a lifecycle owner.
        context ?: return binding.root

        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
