/*
 * Lazily returns the host activity's default ViewModel factory, for creating activity-scoped
 * ViewModels from a fragment.
 */
package com.dalvenix.android.apps.lilayaware.ui.fragment.owner

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider6(
    private val thisActivityViewModels: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws IllegalStateException if this is called before the fragment is
     * attached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
