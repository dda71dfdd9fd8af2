/*
 * Wraps an inflated text item and a guide view in a constraint layout and exposes the text styling
 * as properties. Each styling setter passes its value to the inner text view and then stores it,
 * so the field always holds the last value applied. The defaults are stored only as fields and
 * reach the inner view only once a property is assigned.
 */
package com.dalvenix.android.apps.lilayaware.ui.view

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.databinding.ViewOverlayTextBinding

class OverlayTextView (
    context: Context
) : ConstraintLayout(context) {

    /**
     * Inflated with attachToParent set to true, so the item and the guide become children of this
     * layout right away.
     */
    private val binding = ViewOverlayTextBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    private val transformView = binding.tvSceneTextItem
    private val guideView = binding.viewSceneTextItemGuide

    /**
     * The guide background shows only while editing, and clearing it removes the drawable
     * entirely.
     */
    var isEdit = false
        set(value) {
            field = value
            if (value) {
                guideView.setBackgroundResource(R.drawable.bg_scene_text_guide)
            } else {
                guideView.background = null
            }
        }

    var text: String = ""
        set(value) {
            transformView.text = value
            field = value
        }

    /**
     * Applied in raw pixels rather than sp, so the value is not scaled by the user's font-size
     * setting.
     */
    var textSize: Float = 50f
        set(value) {
            transformView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
            field = value
        }

    var opacity = 1f
        set(value) {
            transformView.alpha = value
            field = value
        }

    var typeface: Typeface? = null
        set(value) {
            transformView.typeface = value
            field = value
        }

    var gravity: Int = Gravity.START
        set(value) {
            transformView.gravity = value
            field = value
        }

    /**
     * Used only as a multiplier with zero extra spacing, so 1.5 gives one and a half times the
     * normal line height.
     */
    var lineSpacing: Float = 1f
        set(value) {
            transformView.setLineSpacing(0f, value)
            field = value
        }

    var letterSpacing: Float = 0f
        set(value) {
            transformView.letterSpacing = value
            field = value
        }

    var fillColor: Int = 0xFFFFFF
        set(value) {
            transformView.setTextColor(value)
            field = value
        }

    /**
     * Passed to the inner view's own stroke colour property, kept apart from the fill colour.
     */
    var strokeColor: Int = 0xFFFFFF
        set(value) {
            transformView.strokeColor = value
            field = value
        }
}
