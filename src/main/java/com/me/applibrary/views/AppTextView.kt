/*
 * A text view that draws a heavier weight by stroking its glyphs, can always report itself as
 * focused, and can scale while pressed. Construction turns off fallback line spacing on API 28 and
 * above, then reads bold, is_focused and is_click_amin. Unlike the button and edit text, a missing
 * bold attribute defaults to medium. The bold levels are companion constants, so setBold callers
 * need no instance, and the class is open to subclasses.
 */
package com.me.applibrary.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatTextView
import com.me.applibrary.R

open class AppTextView : AppCompatTextView {

    /**
     * Set once from is_focused and never changed afterwards; read only by the isFocused override.
     */
    private var isFocused: Boolean = false
    private var mIsClickAnim: Boolean = false

    var strokeWidth: Float = 0.toFloat()


    constructor(context: Context) : super(context) {
        getStrokeWidth(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        getStrokeWidth(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        getStrokeWidth(attrs)
    }

    private fun getStrokeWidth(attrs: AttributeSet?) {
        // setFallbackLineSpacing exists only from Android P onward, so the version check keeps
        // older devices from calling it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this.setFallbackLineSpacing(false)
        }
        if (attrs == null) {
            strokeWidth = 1f
            return
        }
        val typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AppTextView)
        // The default is medium, so a tag without bold gets 1.0f. Building with no attributes also
        // gives 1f.
        val tempBold = typedArray.getInt(R.styleable.AppTextView_bold, BOLD_MEDIUM)
        isFocused = typedArray.getBoolean(R.styleable.AppTextView_is_focused, false)
        mIsClickAnim = typedArray.getBoolean(R.styleable.AppTextView_is_click_amin, false)

        strokeWidth = when (tempBold) {
            BOLD_MEDIUM -> 1.0f
            BOLD_BOLD -> 1.5f
            SEMI_BOLD -> 2.0f
            else -> 0.0f
        }
        typedArray.recycle()

    }

    // Always reports focus when the is_focused attribute is set
    override fun isFocused(): Boolean {
        return if (isFocused) true else super.isFocused()
    }

    /**
     * Takes the companion constants, so AppTextView.BOLD_BOLD gives 1.5f. Any other value gives
     * 0f.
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
     * A press starts a zoom-in, and a release or cancel starts a zoom-out. Moves change nothing,
     * and every event still reaches super.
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
        // fillAfter keeps the final scale until the next animation replaces it.
        scaleAnim.fillAfter = true
        startAnimation(scaleAnim)
    }


    override fun onDraw(canvas: Canvas) {
        // Applied before super.onDraw so the stroke affects the text the superclass draws.
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.FILL_AND_STROKE
        super.onDraw(canvas)

    }

    /**
     * Constants used by the when branches above and by callers of setBold.
     */
    companion object {
        const val BOLD_REGULAR = 0
        const val BOLD_MEDIUM = 1
        const val BOLD_BOLD = 2
        const val SEMI_BOLD = 3
    }


}
