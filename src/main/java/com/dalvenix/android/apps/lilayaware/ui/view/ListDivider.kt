package com.dalvenix.android.apps.lilayaware.ui.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A line of the given height and color below every list item but the last, inset by the padding
 * on both sides. Sizes are in pixels.
 */
class ListDivider(private val height: Float, private val padding: Float, color: Int) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) < state.itemCount - 1) {
            outRect.bottom = height.toInt()
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + padding
        val right = parent.width - parent.paddingRight - padding
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) >= state.itemCount - 1) continue
            val top = child.bottom.toFloat()
            c.drawRect(left, top, right, top + height, paint)
        }
    }
}
