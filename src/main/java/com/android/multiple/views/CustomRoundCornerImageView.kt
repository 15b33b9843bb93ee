/*
 * An image view whose measured size is capped by a maximum width and height, 200dp each by
 * default. When either cap is exceeded, both sides shrink by one shared factor. Each setter
 * changes a cap and requests a new layout.
 */
package com.android.multiple.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.SizeUtils

class CustomRoundCornerImageView :AppCompatImageView{
    private var maxWidth = SizeUtils.dp2px(200f).toFloat()
    private var maxHeight = SizeUtils.dp2px(200f).toFloat()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {}

    fun setMaxHeight(maxHeight:Float){
        this.maxHeight = maxHeight
        requestLayout()
    }

    fun setMaxWidth(maxWidth:Float){
        this.maxWidth = maxWidth
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = View.MeasureSpec.getSize(widthMeasureSpec)
        var height = View.MeasureSpec.getSize(heightMeasureSpec)
        if (width > maxWidth || height > maxHeight) {
            // The smaller ratio is used so that both caps hold. For an offered 400x300 px with
            // caps of 200x200, the ratios are 0.5 and 0.667, which gives 200x150.
            val ratio = Math.min(maxWidth / width, maxHeight / height)
            width = (width * ratio).toInt()
            height = (height * ratio).toInt()
        }
        setMeasuredDimension(width, height)
    }
}
