package com.dalvenix.android.apps.lilayaware.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Returns the activity's ViewModel store each time it is invoked.
 */
class OwnerStoreProviderB(private val activity: ComponentActivity) : () -> ViewModelStore {

	override fun invoke() = activity.viewModelStore
}
