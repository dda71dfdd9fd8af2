/*
 * Shows a modal dialog with a title, an optional description and up to two buttons. The nested
 * Builder creates the dialog at once and forwards each setter, returning itself for chaining, and
 * build hands back that same instance. The dialog cannot be cancelled, so back or a touch outside
 * does not close it. The buttons close it after reporting the choice to their listener, false for
 * negative and true for positive. isCenter chooses between a centered, fixed-width window and a
 * full-width one at the bottom.
 */
package com.dalvenix.android.apps.lilayaware.ui.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.databinding.DialogDefaultBinding

class ConfirmDialog(context: Context, isCenter: Boolean) : Dialog(context) {

    private val binding = DataBindingUtil.inflate<DialogDefaultBinding>(LayoutInflater.from(context), R.layout.dialog_default, null, false)

    class Builder(context: Context, isCenter: Boolean = false) {

        private val dialog = ConfirmDialog(context, isCenter)

        // With a String argument this calls ConfirmDialog's private setTitle overload, which
        // writes to the layout, not the platform Dialog.setTitle.
        fun setTitle(str: String) = this.apply { dialog.setTitle(str) }
        fun setDesc(str: String) = this.apply { dialog.setDesc(str) }
        fun setNegative(str: String, listener: (Boolean) -> Unit) = this.apply { dialog.setNegative(str, listener) }
        fun setPositive(str: String, listener: (Boolean) -> Unit) = this.apply { dialog.setPositive(str, listener) }
        fun build(): ConfirmDialog = dialog
    }

    init {
        // This must run before setContentView, because the platform throws if a window feature is
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        setCancelable(false)

        if (isCenter) {
            window?.setGravity(Gravity.CENTER)
            // The width comes from default_dialog_width and the height wraps the content.
            window?.setLayout(context.resources.getDimensionPixelSize(R.dimen.default_dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            window?.setGravity(Gravity.BOTTOM)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // A transparent window background means only the layout's own background is drawn.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun setTitle(title: String) {
        binding.tvDialogDefaultTitle.text = title
    }

    /**
     * The description stays at the layout's default visibility unless this is called.
     */
    private fun setDesc(desc: String) {
        binding.tvDialogDefaultDesc.apply { visibility = View.VISIBLE; text = desc }
    }

    private fun setNegative(text: String, listener: (Boolean) -> Unit) {
        binding.btnDialogDefaultNegative.apply {
            visibility = View.VISIBLE
            this.text = text
            setOnClickListener {
                // The listener runs before dismiss, so it sees the dialog still showing.
                listener.invoke(false)
                dismiss()
            }
        }
    }

    private fun setPositive(text: String, listener: (Boolean) -> Unit) {
        binding.btnDialogDefaultPositive.apply {
            this.text = text
            setOnClickListener {
                listener.invoke(true)
                dismiss()
            }
        }
    }
}
