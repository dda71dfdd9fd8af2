/*
 * Draws a circular gauge showing a frames-per-second value, with a 240-degree track, a filled arc
 * scaled to 30 fps, the number in the center and an "fps" label below it. setFps clamps and stores
 * the value and requests a redraw. onDraw derives every size from the current width on each pass,
 * so the gauge scales with the view.
 */
package com.dalvenix.android.apps.lilayaware.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.dalvenix.android.apps.lilayaware.R

class FpsIndicator(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private var fps: Int = 0
    private var progress: Paint = Paint()
    private var text: Paint = Paint()

    private val progressRect: RectF = RectF()
    private val textRect: Rect = Rect()

    init {
        setBackgroundResource(R.drawable.ic_glass_circle_gray_48)

        progress.style = Paint.Style.STROKE
        progress.strokeCap = Paint.Cap.ROUND

        text.style = Paint.Style.FILL
        text.color = resources.getColor(R.color.white87, null)
        text.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val cx = width.toFloat() / 2
        val cy = height.toFloat() / 2
        // The radius and stroke widths scale with width; at 180 px the radius is about 51 px and
        // the stroke is 10 px.
        val radius = width.toFloat() / 3.5f

        progress.strokeWidth = width.toFloat() / 18f
        progressRect.set(cx - radius, cy - radius, cx + radius, cy + radius)

        progress.color = resources.getColor(R.color.white40, null)
        // The arc starts at 150 degrees, measured clockwise from 3 o'clock, and sweeps 240 degrees
        // over the top, leaving a 60-degree gap at the bottom.
        canvas.drawArc(progressRect, 150f, 240f, false, progress)

        progress.color = resources.getColor(R.color.white87, null)
        // The sweep works out to 8 times fps, so 15 fps gives 120 degrees and 30 gives the full
        // 240. At 0 fps the float division yields infinity, and the sweep becomes 0.
        canvas.drawArc(progressRect, 150f, 240f / (30f / fps), false, progress)

        text.textSize = width.toFloat() / 4
        text.getTextBounds("$fps", 0, "$fps".length, textRect)
        // Subtracting the text bounds' exact center places the digits' visual center on the view
        // center.
        canvas.drawText("$fps", cx - textRect.exactCenterX(), cy - textRect.exactCenterY(), text)

        text.textSize = width.toFloat() / 7
        text.getTextBounds("fps", 0, "fps".length, textRect)
        // The label's baseline sits 1.6 text heights above the bottom edge.
        canvas.drawText("fps", cx - textRect.exactCenterX(), height - textRect.height() * 1.6f, text)
    }

    fun setFps(fps: Int) {
        // Values above 29 become 30, so the filled arc never sweeps past the track.
        this.fps = if (fps > 29) 30 else fps
        invalidate()
    }
}
