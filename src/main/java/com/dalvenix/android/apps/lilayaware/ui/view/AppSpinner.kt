/*
 * Wraps a Spinner and an arrow image from an inflated layout, exposing the adapter, the listener
 * and the selected position. The arrow shows down while the containing window has focus and up
 * whenever it loses focus, as when a popup window takes focus.
 */
package com.dalvenix.android.apps.lilayaware.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import android.widget.Spinner
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.databinding.ViewSpinnerBinding

class AppSpinner(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private val binding = ViewSpinnerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Limit the dropdown height through the spinner's private popup window
        Spinner::class.java.getDeclaredField("mPopup").run {
            isAccessible = true
            (get(binding.spinner) as ListPopupWindow).run {
                // Caps the dropdown at 500 pixels so longer lists scroll inside it, and keeps the
                // scrollbar from fading out.
                height = 500
                // listView is null until the popup has been shown, and in that case this line does
                // nothing.
                listView?.isScrollbarFadingEnabled = false
            }
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)

        if (hasWindowFocus) {
            binding.ivSpinnerArrow.setImageResource(R.drawable.ic_spinner_down)
        } else {
            binding.ivSpinnerArrow.setImageResource(R.drawable.ic_spinner_up)
        }
    }

    /**
     * This overload leaves any listener that is already set in place.
     */
    fun setAdapter(adapter: ArrayAdapter<*>) {
        binding.spinner.adapter = adapter
    }

    fun setAdapter(adapter: ArrayAdapter<*>, listener: AdapterView.OnItemSelectedListener) {
        binding.spinner.adapter = adapter
        binding.spinner.onItemSelectedListener = listener
    }

    /**
     * Setting the position goes through setSelection, which can trigger the listener's
     * onItemSelected when the selection changes.
     */
    var position: Int
        get() = binding.spinner.selectedItemPosition
        set(position) = binding.spinner.setSelection(position)
}
