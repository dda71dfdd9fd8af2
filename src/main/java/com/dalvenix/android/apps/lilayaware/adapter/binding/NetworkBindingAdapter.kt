/*
 * Turns a TextView's text green when wifiEnabled is true; false or null leaves the current color
 * unchanged.
 */
package com.dalvenix.android.apps.lilayaware.adapter.binding

import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.dalvenix.android.apps.lilayaware.R

@BindingAdapter(value = ["wifiEnabled"], requireAll = false)
fun bindWifiEnabled(tv: TextView, enabled: Boolean?) {
    if (enabled == true) {
        tv.setTextColor(tv.context.getColor(R.color.enabledGreen))
    }
}
