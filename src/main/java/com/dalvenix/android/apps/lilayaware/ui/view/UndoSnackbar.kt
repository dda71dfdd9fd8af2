package com.dalvenix.android.apps.lilayaware.ui.view

import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.databinding.ViewSnackbarUndoBinding

/**
 * A custom snack bar for the undo action
 **/
class UndoSnackbar(view: View, msg: String) {

    /**
     * Built on the root view with an empty message, since the default message and action views are
     * removed in init; 3000 is the duration in milliseconds.
     */
    private val snackbar = Snackbar.make(view.rootView, "", 3000)
    private val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
    private val context = view.context
    private val inflater = LayoutInflater.from(context)
    /**
     * Inflated with no parent and not attached, because init adds it to the snack bar layout
     * itself.
     */
    private val binding: ViewSnackbarUndoBinding = DataBindingUtil.inflate(
        inflater, R.layout.view_snackbar_undo, null, false
    )

    init {
        // Customize the snack bar layout
        snackbarLayout.apply {
            // Clears the default Snackbar content so only the bound layout is shown.
            removeAllViews()
            setPadding(0, 0, 0, 0)
            setBackgroundColor(context.getColor(R.color.transparent))
            addView(binding.root, 0)
            // Lift the snack bar above the system navigation bar
            val id = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            // A negative y moves the bar up by the navigation bar height.
            y = -context.resources.getDimension(id)
        }
        snackbar.animationMode = BaseTransientBottomBar.ANIMATION_MODE_FADE
        // Set snack bar message
        binding.tvSnackbarMsg.text = msg
        // Set snack bar undo listener
        binding.btnSnackbarUndo.setOnClickListener {
            // The button only dismisses the bar; any reaction to undo belongs in callbacks passed
            // to addCallback.
            snackbar.dismiss()
        }
    }

    companion object {

        /**
         * Make an undo snack bar to the provided view
         **/
        fun make(view: View, msg: String) =
            UndoSnackbar(view, msg)
    }

    val isShown get() = snackbar.isShown

    fun show() = snackbar.show()

    fun hide() = snackbar.dismiss()

    fun addCallback(callback: Snackbar.Callback) {
        snackbar.addCallback(callback)
    }
}
