/*
 * Click listeners that drop taps arriving within a delay of the last accepted tap, 500 ms unless a
 * delay is passed.
 */
package com.dalvenix.android.apps.lilayaware.extension

import android.view.View

/**
 * Shared by every view that uses these listeners, so a tap accepted at 1000 ms blocks a tap on any
 * view at 1400 ms.
 */
private var lastClickTime: Long = 0
fun View.setOnSafeClickListener(onClickListener: View.OnClickListener) {
    setOnClickListener { v ->
        val currentTime = System.currentTimeMillis()
        if (currentTime >= lastClickTime + 500L) {
            lastClickTime = currentTime
            onClickListener.onClick(v)
        }
    }
}
fun View.setOnSafeClickListener(onClickListener: View.OnClickListener, delay: Long) {
    setOnClickListener { v ->
        val currentTime = System.currentTimeMillis()
        if (currentTime >= lastClickTime + delay) {
            lastClickTime = currentTime
            onClickListener.onClick(v)
        }
    }
}
