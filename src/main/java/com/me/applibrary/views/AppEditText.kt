/*
 * An edit text that thickens its text by stroking the glyphs, with the width chosen from a bold
 * level. The bold attribute sets the width once at construction, setBold can change it later, and
 * each draw applies it to the paint. It has no touch animation.
 */
package com.me.applibrary.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.me.applibrary.R

class AppEditText : AppCompatEditText {

    var BOLD_REGULAR = 0
        private set
    val BOLD_MEDIUM = 1
    val BOLD_BOLD = 2
    val SEMI_BOLD = 3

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

    /**
     * With no attributes the width is 1f. With attributes, a missing bold value defaults to
     * regular and gives 0f.
     */
    private fun getStrokeWidth(attrs: AttributeSet?) {
        if (attrs == null) {
            strokeWidth = 1f
            return
        }
        val typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AppEditText)
        val bold = typedArray.getInt(R.styleable.AppEditText_bold, BOLD_REGULAR)
        strokeWidth = when (bold) {
            BOLD_MEDIUM -> 1.0f
            BOLD_BOLD -> 1.5f
            SEMI_BOLD -> 2.0f
            else -> 0.0f
        }
        typedArray.recycle()
    }


    /**
     * Unknown modes fall to 0f; for example, 7 draws with no extra stroke.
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

    override fun onDraw(canvas: Canvas) {
        // Applied on every draw before the superclass renders the text.
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.FILL_AND_STROKE
        super.onDraw(canvas)
    }


}
