/*
 * A ConstraintLayout that holds a background view and an overlay container, and lets the user
 * drag, pinch-scale and rotate one selected overlay item by touch. setOverlayText and
 * setOverlayImage add an item and pass it to enableEdit. enableEdit makes it selectedView, stops
 * its siblings from taking clicks and installs this layout as its own touch listener; disableEdit
 * undoes that. onTouch records per-gesture state in the pre* fields on down events and reads it on
 * moves, raising isTransformed while a gesture runs. The other accessors read or write properties
 * of whatever view is selected, including the background after setBackground.
 */
package com.dalvenix.android.apps.lilayaware.ui.view

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.lifecycle.MutableLiveData
import com.dalvenix.android.apps.lilayaware.databinding.ViewSceneEditorBinding
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlin.math.sqrt

class SceneEditView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs), View.OnTouchListener {

    private var selectedView: View? = null
    /**
     * Holds one of the companion constants: RELEASE makes ACTION_MOVE do nothing, MOVE drags the
     * item, and SIZE scales and rotates it.
     */
    private var itemTouchMode: Int = ITEM_TOUCH_RELEASE
    /**
     * Item position at ACTION_DOWN. Each move adds the total finger offset to this start point
     * instead of adding small per-event steps, so truncation to whole pixels never builds up.
     */
    private var prePosX = 0f
    private var prePosY = 0f
    private var preRawX = 0f
    private var preRawY = 0f
    /**
     * Finger distance, finger angle and item rotation captured at ACTION_POINTER_DOWN. Moves are
     * measured against these values.
     */
    private var preDistance = 0
    private var preDegrees = 0f
    private var preRadian = 0.0
    /**
     * For text items preWidth holds the text size, not a width; preHeight is set only for images.
     */
    private var preWidth = 0f
    private var preHeight = 0f
    /**
     * Snap tolerance and snap margin, recomputed by initDownParams on every ACTION_DOWN.
     */
    private var termLock = 0f
    private var termMargin = 0f
    private val binding =
        ViewSceneEditorBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Read once at construction and not updated afterwards.
     */
    private val isPortrait =
        context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    /**
     * True from ACTION_DOWN until the gesture ends, so observers can react while an item is being
     * transformed.
     */
    val isTransformed = MutableLiveData(false)

    /**
     * Returns true for every event so that the later events of the gesture keep arriving here.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                isTransformed.value = true
                itemTouchMode = ITEM_TOUCH_MOVE
                initDownParams(event, selectedView)
                binding.tvSceneItemInfo.visibility = View.VISIBLE
            }
            // A second finger switches the gesture to scale/rotate; pointer indices 0 and 1 are
            // the first two fingers down.
            MotionEvent.ACTION_POINTER_DOWN -> {
                itemTouchMode = ITEM_TOUCH_SIZE
                val x = event.getX(0) - event.getX(1)
                val y = event.getY(0) - event.getY(1)

                // Rounded distance between the fingers. For example, dx 30 and dy 40 give 50.
                preDistance = sqrt((x * x + y * y).toDouble()).toFloat().roundToInt()
                // atan2 takes x first here, and ACTION_MOVE uses the same order, so only the
                // difference between the two angles matters.
                preRadian = atan2(x.toDouble(), y.toDouble())
                preDegrees = selectedView?.rotation ?: 0f
                selectedView?.let { item ->
                    if (item is OverlayTextView) {
                        preWidth = item.textSize
                    } else if (item is OverlayImageView) {
                        preWidth = item.width.toFloat()
                        preHeight = item.height.toFloat()
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                when (itemTouchMode) {
                    ITEM_TOUCH_MOVE -> {
                        selectedView?.let { item ->
                            var moveX: Float = prePosX + (event.rawX - preRawX)
                            var moveY: Float = prePosY + (event.rawY - preRawY)

                            // Snap to the margins or the center line when close enough
                            if (moveX > termMargin - termLock && moveX < termMargin + termLock) {
                                moveX = termMargin
                            } else if (moveX + item.width / 2 > width / 2 - termLock
                                && moveX + item.width / 2 < width / 2 + termLock
                            ) {
                                moveX = width / 2f - item.width / 2f
                            } else if (moveX + item.width > width - termMargin - termLock
                                && moveX + item.width < width - termMargin + termLock
                            ) {
                                moveX = (width - item.width) - termMargin
                            }

                            // Vertical snapping uses the same margin and lock, which come from the
                            // width in portrait mode.
                            if (moveY > termMargin - termLock && moveY < termMargin + termLock) {
                                moveY = termMargin
                            } else if (moveY + item.height / 2 > height / 2 - termLock
                                && moveY + item.height / 2 < height / 2 + termLock
                            ) {
                                moveY = height / 2f - item.height / 2f
                            } else if (moveY + item.height > height - termMargin - termLock
                                && moveY + item.height < height - termMargin + termLock
                            ) {
                                moveY = (height - item.height) - termMargin
                            }

                            // Both the item position and the info label are truncated to whole
                            // pixels.
                            item.x = moveX.toInt().toFloat()
                            item.y = moveY.toInt().toFloat()
                            binding.tvSceneItemInfo.text = "X:${moveX.toInt()}   Y:${moveY.toInt()}"
                        }
                    }
                    ITEM_TOUCH_SIZE -> {
                        val x = event.getX(0) - event.getX(1)
                        val y = event.getY(0) - event.getY(1)

                        val distance: Int = sqrt((x * x + y * y).toDouble()).toFloat().roundToInt()
                        val radian: Double = atan2(x.toDouble(), y.toDouble())
                        // New rotation is the start rotation plus the change in finger angle. If
                        // the angle went from 90° to 80° and the item started at 0, it now sits at
                        // 10.
                        var degrees: Double =
                            Math.toDegrees(preRadian) - Math.toDegrees(radian) + preDegrees

                        // Snap rotation near multiples of 90 degrees
                        val pad = floor(abs(degrees) % 90).toInt()
                        // pad is the remainder within 90°. Example 92.7: pad 2, truncated to a
                        // multiple of 5, gives 90. Example 87.3: pad 87, so 5 is added and the
                        // result truncated to a multiple of 10, giving 90; -87.3 gives -90 the
                        // same way.
                        if (pad < 5) {
                            degrees = (degrees.toInt() / 5 * 5).toDouble()
                        } else if (pad > 85) {
                            degrees =
                                ((degrees + if (degrees >= 0) 5.0 else -5.0).toInt() / 10 * 10).toDouble()
                        }

                        selectedView?.rotation = degrees.toFloat()
                        selectedView?.let {
                            if (it is OverlayTextView) {
                                // Text size changes by the growth in finger distance and cannot
                                // drop below width/50. Start 50 with fingers 30 px further apart
                                // gives 80.
                                var zoomedWidth = preWidth + distance - preDistance
                                if (zoomedWidth < width / 50f) {
                                    zoomedWidth = width / 50f
                                }
                                it.textSize = zoomedWidth.toInt().toFloat()

                                binding.tvSceneItemInfo.text =
                                    "Font size : ${zoomedWidth.toInt()}"
                            } else if (it is OverlayImageView) {
                                // Width follows the change in finger distance, and integer math
                                // keeps the aspect ratio. From 540x360, spreading by 60 gives
                                // 600x400. Sizes of 50 or less are rejected, so the item keeps its
                                // last accepted size.
                                val zoomedWidth = preWidth.toInt() + (distance - preDistance)
                                val zoomedHeight = preHeight.toInt() * zoomedWidth / preWidth.toInt()

                                if (zoomedWidth > 50 && zoomedHeight > 50) {
                                    // Assigning layoutParams back makes the ConstraintLayout lay
                                    // the item out again at the new size.
                                    val params = it.layoutParams as LayoutParams
                                    params.width = zoomedWidth
                                    params.height = zoomedHeight
                                    selectedView?.layoutParams = params

                                    binding.tvSceneItemInfo.text =
                                        "W:$zoomedWidth   H:$zoomedHeight"
                                }
                            }
                        }
                    }
                }
            }
            // Lifting any finger ends the gesture. Later moves are ignored until a fresh
            // ACTION_DOWN, so lifting one of two fingers does not resume dragging.
            MotionEvent.ACTION_POINTER_UP,
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                itemTouchMode = ITEM_TOUCH_RELEASE
                binding.tvSceneItemInfo.visibility = View.GONE
                isTransformed.value = false
            }
        }

        return true
    }

    /**
     * Margin and lock scale with the width in portrait and the height in landscape. For 1080 px:
     * margin 54, lock 27. The start position is recorded only if an item is selected.
     */
    private fun initDownParams(event: MotionEvent, item: View?) {
        if (isPortrait) {
            termMargin = width / 20f
            termLock = width / 40f
        } else {
            termMargin = height / 20f
            termLock = height / 40f
        }

        preRawX = event.rawX
        preRawY = event.rawY
        item?.let {
            prePosX = it.x
            prePosY = it.y
        }
    }

    /**
     * Removes every overlay item and clears the selection. The background view is left as it is.
     */
    fun clearItem() {
        selectedView = null
        binding.viewSceneOverlay.removeAllViews()
    }

    /**
     * With nothing selected this creates a new text item, centred by constraining all four sides
     * to the overlay container, and selects it. Otherwise it only replaces the text, and the
     * selected view must be an OverlayTextView or the cast throws.
     */
    fun setOverlayText(str: String, listener: OnClickListener) {
        if (selectedView == null) {
            val item = OverlayTextView(context).apply {
                text = str
                textSize = 50f
                gravity = Gravity.START
                textAlignment = TEXT_ALIGNMENT_TEXT_START
            }.also {
                binding.viewSceneOverlay.addView(it)
            }

            // The cast relies on the overlay container supplying ConstraintLayout params once
            // addView has run.
            val params = item.layoutParams as LayoutParams
            params.startToStart = binding.viewSceneOverlay.id
            params.topToTop = binding.viewSceneOverlay.id
            params.endToEnd = binding.viewSceneOverlay.id
            params.bottomToBottom = binding.viewSceneOverlay.id

            item.layoutParams = params
            item.setOnClickListener(listener)

            enableEdit(item)
        } else {
            (selectedView as OverlayTextView).text = str
        }
    }

    /**
     * Unlike setOverlayText, this always adds a new item whatever is currently selected.
     */
    fun setOverlayImage(bitmap: Bitmap, listener: OnClickListener) {
        val item = OverlayImageView(context).apply {
            setBitmap(bitmap)
        }.also {
            binding.viewSceneOverlay.addView(it)
        }

        val params = item.layoutParams as LayoutParams
        val width: Int
        val height: Int
        // Fits the image to half of this view's width or height. A 400x200 bitmap in a view 1080
        // wide becomes 540x270. A 200x400 bitmap in a view 1600 tall becomes 400x800.
        if (bitmap.width > bitmap.height) {
            width = this.width / 2
            height = this.width / 2 * bitmap.height / bitmap.width
        } else {
            width = this.height / 2 * bitmap.width / bitmap.height
            height = this.height / 2
        }
        params.width = width
        params.height = height
        params.startToStart = binding.viewSceneOverlay.id
        params.topToTop = binding.viewSceneOverlay.id
        params.endToEnd = binding.viewSceneOverlay.id
        params.bottomToBottom = binding.viewSceneOverlay.id

        item.layoutParams = params
        item.setOnClickListener(listener)

        enableEdit(item)
    }

    /**
     * Makes overlay items unclickable and selects the background so that the alpha accessors act
     * on it. Returns its current alpha, from 0 to 1. The touch listener is not changed.
     */
    fun setBackground(): Float {
        binding.viewSceneOverlay.children.forEach { item ->
            item.setOnClickListener(null)
            item.isClickable = false
        }
        selectedView = binding.viewSceneBg
        return binding.viewSceneBg.alpha
    }

    fun changeBackground(color: Int) {
        binding.viewSceneBg.setBackgroundColor(color)
    }

    /**
     * Only one item is editable at a time. Clearing the siblings' click listeners keeps a tap from
     * switching the selection in the middle of an edit.
     */
    fun enableEdit(view: View) {
        binding.viewSceneOverlay.children.forEach { item ->
            item.setOnClickListener(null)
            item.isClickable = false
        }
        when (view) {
            is OverlayTextView -> view.isEdit = true
            is OverlayImageView -> view.setEdit(true)
        }
        view.requestLayout()
        selectedView = view
        // With the listener on the whole layout, a touch anywhere here moves the selected item.
        setOnTouchListener(this)
    }

    /**
     * Gives every item back the click listener and clears its edit state and background. The
     * selected item is removed only when isDelete is set.
     */
    fun disableEdit(isDelete: Boolean, listener: OnClickListener) {
        binding.viewSceneOverlay.children.forEach { item ->
            item.setOnClickListener(listener)
            item.isClickable = true
            item.background = null
            when (item) {
                is OverlayTextView -> item.isEdit = false
                is OverlayImageView -> item.setEdit(false)
            }
            item.requestLayout()
        }
        if (isDelete)
            binding.viewSceneOverlay.removeView(selectedView)
        selectedView = null
        setOnTouchListener(null)
    }

    fun isOverlayText(view: View) = view is OverlayTextView

    /**
     * Opacity as a percentage. Text stores a 0 to 1 float, images report the value directly, any
     * other view uses alpha, and 100 is returned when nothing is selected.
     */
    fun getItemAlpha(): Int =
        when (selectedView) {
            is OverlayTextView -> (selectedView as OverlayTextView).opacity.times(100).roundToInt()
            is OverlayImageView -> (selectedView as OverlayImageView).getOpacity()
            else -> selectedView?.let { (it.alpha * 100).roundToInt() } ?: 100
        }

    /**
     * Reverse of getItemAlpha. For example, 40 becomes 0.4 for text items and for plain views.
     */
    fun setItemAlpha(alpha: Int) {
        when (selectedView) {
            is OverlayTextView -> (selectedView as OverlayTextView).opacity = alpha / 100f
            is OverlayImageView -> (selectedView as OverlayImageView).setOpacity(alpha)
            else -> {
                selectedView?.alpha = alpha / 100f
            }
        }
    }


    /**
     * Gives the text of the selected item, or null when the selection is not text.
     */
    fun getEditableString(): String? =
        if (selectedView is OverlayTextView) {
            (selectedView as OverlayTextView).text
        } else {
            null
        }


    /**
     * Requires a selected OverlayTextView with a typeface set; otherwise the cast or the !!
     * throws.
     */
    fun getTypeface(): Typeface = (selectedView!! as OverlayTextView).typeface!!
    fun setTypeface(typeface: Typeface) {
        (selectedView!! as OverlayTextView).typeface = typeface
    }


    /**
     * Reads the alignment of any selected view, not only text items.
     */
    fun getTextAlign(): Int? = selectedView?.textAlignment
    fun setTextAlign(align: Int) {
        (selectedView as? OverlayTextView)?.let { item ->
            item.setTextAlignment(align)
            // Gravity follows the alignment for these three values; other alignments leave gravity
            // unchanged.
            when (item.textAlignment) {
                TEXT_ALIGNMENT_TEXT_START -> item.gravity = Gravity.START
                TEXT_ALIGNMENT_TEXT_END -> item.gravity = Gravity.END
                TEXT_ALIGNMENT_CENTER -> item.gravity = Gravity.CENTER
            }
        }
    }

    /**
     * Maps letter spacing to a slider value centred on 50: spacing 0 gives 50 and 0.25 gives 75.
     * Returns 50 when no text item is selected.
     */
    fun getLetterSpace(): Int = (selectedView as? OverlayTextView)?.let {
        (it.letterSpacing * 100 + 50).toInt()
    } ?: 50

    fun setLetterSpace(progress: Int) {
        // Reverse mapping: 75 gives 0.25, and 0 gives -0.5.
        val letterSpacing = (progress.toFloat() - 50) / 100
        (selectedView as? OverlayTextView)?.letterSpacing = letterSpacing
    }

    /**
     * Line spacing multiplier 1.0 maps to 50, and 1.3 maps to 80.
     */
    fun getLineSpace(): Int = (selectedView as? OverlayTextView)?.let {
        ((it.lineSpacing - 1) * 100 + 50).toInt()
    } ?: 50

    fun setLineSpace(progress: Int) {
        // Reverse mapping: 80 gives 1.3.
        val lineSpacing = (progress.toFloat() - 50) / 100 + 1
        (selectedView as? OverlayTextView)?.lineSpacing = lineSpacing
    }

    /**
     * Returns the fixed fallback value when no text item is selected; getStrokeColor does the
     * same.
     */
    fun getFillColor(): Int = (selectedView as? OverlayTextView)?.fillColor ?: 0xFFFFFF

    fun setFillColor(color: Int) {
        (selectedView as? OverlayTextView)?.fillColor = color
    }

    fun getStrokeColor(): Int = (selectedView as? OverlayTextView)?.strokeColor ?: 0xFFFFFF

    fun setStrokeColor(color: Int) {
        (selectedView as? OverlayTextView)?.strokeColor = color
    }


    /**
     * True as soon as any overlay item exists, whether or not it was ever moved.
     */
    fun isEdited(): Boolean = binding.viewSceneOverlay.childCount > 0


    companion object {
        private const val ITEM_TOUCH_RELEASE = 0
        private const val ITEM_TOUCH_MOVE = 1
        private const val ITEM_TOUCH_SIZE = 2
    }
}
