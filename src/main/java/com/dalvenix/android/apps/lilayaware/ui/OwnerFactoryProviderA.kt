/*
 * Returns the activity's default ViewModel factory, read at each call rather than captured when
 * the object is built.
 */
package com.dalvenix.android.apps.lilayaware.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class OwnerFactoryProviderA(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

	override fun invoke() = activity.defaultViewModelProviderFactory
}
