/*
 * Replaces a Material Snackbar's stock content with an inflated custom layout that shows the
 * message, and moves it to the top of the screen with a slide animation. All setup runs in init,
 * so the constructor or make returns a ready instance and show only displays it. The snackbar, its
 * layout and the binding belong to one instance and are created fresh each time.
 */
package com.dalvenix.android.apps.lilayaware.ui.view

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.databinding.ViewSnackbarBinding

class AppSnackbar(view: View, msg: String) {

    /**
     * The text is left empty because the message is shown by the custom layout; the int duration
     * is read as 2000 milliseconds.
     */
    private val snackbar = Snackbar.make(view.rootView, "", 2000)
    private val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
    private val context = view.context
    private val inflater = LayoutInflater.from(context)
    private val binding = DataBindingUtil.inflate<ViewSnackbarBinding>(inflater, R.layout.view_snackbar, null, false)

    companion object {
        fun make(view: View, msg: String): AppSnackbar {
            return AppSnackbar(view, msg)
        }
    }

    init {
        // Replace the default snackbar content with the custom layout and show it at the top, below the status bar
        snackbarLayout.run {
            // Removing the stock children and clearing padding and background leaves only the
            // custom layout's own look visible.
            removeAllViews()
            setPadding(0, 0, 0, 0)
            setBackgroundColor(context.getColor(R.color.transparent))

            this.addView(binding.root, 0)

            val statusBarResId = snackbarLayout.context
                    .resources
                    .getIdentifier("status_bar_height", "dimen", "android")
            // The status bar height is resolved by name from the platform dimen resources at run
            // time.
            val statusBarHeight = snackbarLayout.context.resources.getDimension(statusBarResId).toInt()
            val marginVertical = snackbarLayout.context.resources.getDimension(R.dimen.fab_margin).toInt()
            (snackbar.view.layoutParams as FrameLayout.LayoutParams).run {
                gravity = Gravity.TOP
                // For example, with view.top 0, a 63 px status bar and a 42 px fab_margin, the
                // snackbar sits 105 px from the top.
                topMargin = view.top + statusBarHeight + marginVertical
            }

            snackbar.animationMode = BaseTransientBottomBar.ANIMATION_MODE_SLIDE
        }

        binding.tvSnackbarMsg.text = msg
    }

    fun show() {
        snackbar.show()
    }
}
