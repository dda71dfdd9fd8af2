/*
 * Enables or disables a view and fades it over 100 ms to fully opaque or fully transparent.
 */
package com.dalvenix.android.apps.lilayaware.adapter.binding

import android.view.View

import androidx.databinding.BindingAdapter

@BindingAdapter("enableControlMode")
fun bindEnableControlMode(view: View, enabled: Boolean) {
    val alpha = if (enabled) 1F else 0F
    view.isEnabled = enabled
    view.animate().setDuration(100).alpha(alpha)
        .start()
}
