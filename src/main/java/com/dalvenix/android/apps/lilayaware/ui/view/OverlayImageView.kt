/*
 * Draws a bitmap stretched to fill the view at an adjustable alpha, and in edit mode adds a border
 * and both diagonals. setBitmap and setEdit only store the value, so the change shows on the next
 * draw. Opacity is stored as 0 to 255 alpha and converted to and from a percentage.
 */
package com.dalvenix.android.apps.lilayaware.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import com.dalvenix.android.apps.lilayaware.R
import kotlin.math.roundToInt

class OverlayImageView(context: Context) : View(context) {
    private val linePaint: Paint
    private var bitmap: Bitmap? = null
    private val bitmapPaint: Paint = Paint()
    private val rect: Rect = Rect()
    private var isEdit: Boolean = false
    private var opacity: Int

    fun isEdit(): Boolean {
        return isEdit
    }

    fun setEdit(isEdit: Boolean) {
        this.isEdit = isEdit
    }

    fun getBitmap(): Bitmap? {
        return bitmap
    }

    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
    }

    override fun onDraw(canvas: Canvas) {
        bitmap?.let {
            bitmapPaint.alpha = opacity
            rect.set(0, 0, width, height)
            // A null source rect draws the whole bitmap scaled into the view bounds, without
            // keeping its aspect ratio.
            canvas.drawBitmap(it, null, rect, bitmapPaint)
        }

        if (isEdit) {
            canvas.drawColor(Color.TRANSPARENT)
            linePaint.strokeWidth = 4f
            // The border lines lie on the view edges, so half of each 4 px stroke falls outside
            // the canvas.
            canvas.drawLine(0f, 0f, width.toFloat(), 0f, linePaint)
            canvas.drawLine(0f, height.toFloat(), width.toFloat(), height.toFloat(), linePaint)
            canvas.drawLine(0f, 0f, 0f, height.toFloat(), linePaint)
            canvas.drawLine(width.toFloat(), 0f, width.toFloat(), height.toFloat(), linePaint)

            linePaint.strokeWidth = 2f
            // The diagonals use a thinner 2 px stroke and cross at the center.
            canvas.drawLine(0f, 0f, width.toFloat(), height.toFloat(), linePaint)
            canvas.drawLine(width.toFloat(), 0f, 0f, height.toFloat(), linePaint)
        }
    }

    // Opacity is exposed as a percentage and stored as a 0-255 alpha value
    fun getOpacity(): Int {
        // For example, an alpha of 128 gives 128 / 255 * 100 = 50.2, which rounds to 50.
        return (opacity / 255f * 100).roundToInt()
    }

    fun setOpacity(percent: Int) {
        // For example, 50 percent gives 12750 / 100 = 127.5, which rounds to 128 and reads back as
        // 50.
        opacity = ((percent * 255) / 100f).roundToInt()
        requestLayout()
    }

    init {
        linePaint = Paint().apply {
            style = Paint.Style.STROKE
            color = context.getColor(R.color.white100)
            strokeWidth = 4f
        }

        // Opacity starts at full alpha, so a bitmap is drawn opaque until setOpacity is called.
        opacity = 255
    }
}
