/*
 * Lazily returns the host activity's ViewModelStore, so the ViewModels it holds outlive the
 * fragment.
 */
package com.dalvenix.android.apps.lilayaware.ui.fragment.owner

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider3(
    private val thisActivityViewModels: Fragment
) : () -> ViewModelStore {
    /**
     * Throws IllegalStateException if called before the fragment is attached.
     */
    override fun invoke(): ViewModelStore =
        thisActivityViewModels.requireActivity().viewModelStore
}
