/*
 * A button that makes its text look heavier by stroking the glyphs, and that can optionally scale
 * while pressed. Construction reads the bold and is_click_amin attributes once and maps the bold
 * level to strokeWidth. setBold changes the width later and redraws. onDraw puts the width on the
 * text paint with FILL_AND_STROKE before the normal drawing. With the click flag set, a press
 * starts a zoom-in and a release or cancel starts a zoom-out, and every event still reaches the
 * normal button handling.
 */
package com.me.applibrary.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatButton
import com.me.applibrary.R

class AppButton : AppCompatButton {

    /**
     * Bold levels matched against the bold attribute and setBold. They are instance properties, so
     * callers need an instance to read them.
     */
    var BOLD_REGULAR = 0
        private set
    val BOLD_MEDIUM = 1
    val BOLD_BOLD = 2
    val SEMI_BOLD = 3

    /**
     * Stroke width put on the paint at draw time, derived from the bold level.
     */
    var strokeWidth: Float = 0.toFloat()

    /**
     * Set only from is_click_amin, so it stays false for buttons built in code.
     */
    private var mIsClickAnim: Boolean = false


    constructor(context: Context) : super(context) {
        getStrokeWidth(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        getStrokeWidth(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        getStrokeWidth(attrs)
    }

    /**
     * With no attributes the width is 1f, the same as medium. Otherwise bold defaults to regular
     * and maps 1 to 1.0, 2 to 1.5, 3 to 2.0 and anything else to 0. The TypedArray is recycled
     * after the reads.
     */
    private fun getStrokeWidth(attrs: AttributeSet?) {
        if (attrs == null) {
            strokeWidth = 1f
            return
        }
        val typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AppButton)
        val bold = typedArray.getInt(R.styleable.AppButton_bold, BOLD_REGULAR)
        mIsClickAnim = typedArray.getBoolean(R.styleable.AppButton_is_click_amin, false)
        strokeWidth = when (bold) {
            BOLD_MEDIUM -> 1.0f
            BOLD_BOLD -> 1.5f
            SEMI_BOLD -> 2.0f
            else -> 0.0f
        }
        typedArray.recycle()

    }


    /**
     * Uses the construction mapping, so setBold(2) gives 1.5f. invalidate makes the next onDraw
     * apply the new width.
     */
    fun setBold(boldMode: Int) {
        strokeWidth = when (boldMode) {
            BOLD_MEDIUM -> 1.0f
            BOLD_BOLD -> 1.5f
            SEMI_BOLD -> 2.0f
            else -> 0.0f
        }
        invalidate()
    }

    /**
     * The animation runs in addition to normal click handling, because super always receives the
     * event afterwards.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
          if (mIsClickAnim) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    beginScale(R.anim.anim_zoom_in)
                }
                MotionEvent.ACTION_MOVE -> {
                }
                MotionEvent.ACTION_UP -> {
                    beginScale(R.anim.anim_zoom_out)
                }
                MotionEvent.ACTION_CANCEL -> {
                    beginScale(R.anim.anim_zoom_out)
                }
            }
        }
        return super.onTouchEvent(event)
    }

    private fun beginScale(anim: Int) {
        val scaleAnim = AnimationUtils.loadAnimation(context, anim)
        // fillAfter holds the final scale, so the zoomed-in size lasts until the zoom-out starts.
        scaleAnim.fillAfter = true
        startAnimation(scaleAnim)
    }

    override fun onDraw(canvas: Canvas) {
        // Set before super.onDraw so the text the superclass draws uses this stroke.
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.FILL_AND_STROKE
        super.onDraw(canvas)

    }


}
