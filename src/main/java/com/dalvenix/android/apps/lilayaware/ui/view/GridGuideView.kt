/*
 * Draws evenly spaced interior grid lines over its area, using row and column counts read once
 * from XML attributes. onSizeChanged computes the cell size from the current dimensions, and
 * onDraw places the lines at multiples of it.
 */
package com.dalvenix.android.apps.lilayaware.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.dalvenix.android.apps.lilayaware.R

class GridGuideView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private var numRows: Int = 0
    private var numColumns: Int = 0
    private var cellWidth: Int = 0
    private var cellHeight: Int = 0
    private val linePaint: Paint = Paint()

    init {
        linePaint.style = Paint.Style.FILL_AND_STROKE
        linePaint.color = context.getColor(R.color.white54)
        // The styled attributes must be recycled after reading, which the finally block does even
        // if a read throws.
        val array = context.obtainStyledAttributes(attrs, R.styleable.GridGuideView, 0, 0)

        try {
            // Rows and columns both default to 3.
            numRows = array.getInt(R.styleable.GridGuideView_gridRows, 3)
            numColumns = array.getInt(R.styleable.GridGuideView_gridColumns, 3)
        } finally {
            array.recycle()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        calculateDimensions()
    }

    private fun calculateDimensions() {
        // With a count below 1 the cell sizes stay at their previous values, 0 if never set.
        if (numColumns < 1 || numRows < 1) {
            return
        }
        // Integer division drops the remainder: a 1000 px width with 3 columns gives 333, so lines
        // fall at 333 and 666 and the last cell is 334 px wide.
        cellWidth = width / numColumns
        cellHeight = height / numRows
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(Color.TRANSPARENT)

        // Negative counts pass this check, but then the ranges below are empty and nothing is
        // drawn.
        if (numColumns == 0 || numRows == 0) {
            return
        }

        // Only interior lines are drawn, so n columns give n - 1 vertical lines.
        for (i in 1 until numColumns) {
            canvas.drawLine((i * cellWidth).toFloat(), 0f, (i * cellWidth).toFloat(), height.toFloat(), linePaint)
        }
        for (i in 1 until numRows) {
            canvas.drawLine(0f, (i * cellHeight).toFloat(), width.toFloat(), (i * cellHeight).toFloat(), linePaint)
        }
    }
}
