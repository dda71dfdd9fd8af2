/*
 * Inflates FrgMainStreamAfreecaBinding, ties it to the view lifecycle and returns its root, with
 * no other logic.
 */
package com.dalvenix.android.apps.lilayaware.ui.fragment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dalvenix.android.apps.lilayaware.databinding.FrgMainStreamAfreecaBinding

class StreamAfreecaFragment : Fragment() {

    private lateinit var binding: FrgMainStreamAfreecaBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FrgMainStreamAfreecaBinding.inflate(inflater, container, false)

        // Without a context, the root is returned before the lifecycle owner is set.
        context ?: return binding.root

        // The view lifecycle is used rather than the fragment's, so binding observers stop when
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }
}
