/*
 * Image view clipped to a circle. onDraw fills a background circle, clips the canvas so the image
 * draws inside it, then strokes an optional border. Style attributes read once in init set these
 * values and the rotation flag. When rotation is on, an endless ten-second linear spin starts on
 * attach and is cancelled on detach.
 */
package com.android.multiple.views

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import com.android.multiple.R

/**
 * 圆形头像: 按圆裁剪, 可带边框、底色, civ_is_rotate 为 true 时匀速旋转
 */
class CircleImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val clipPath = Path()
    private var borderWidth = 0
    private var borderOverlay = false
    private var isRotate = false
    private var rotateAnimator: ObjectAnimator? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0)
        borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0)
        borderPaint.color = a.getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK)
        borderOverlay = a.getBoolean(R.styleable.CircleImageView_civ_border_overlay, false)
        backgroundPaint.color = a.getColor(R.styleable.CircleImageView_civ_circle_background_color, Color.TRANSPARENT)
        isRotate = a.getBoolean(R.styleable.CircleImageView_civ_is_rotate, false)
        a.recycle()
        // The stroke width must equal borderWidth so that a stroke centred at radius minus half
        // the width stays inside the view.
        borderPaint.strokeWidth = borderWidth.toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        // The shorter side sets the radius, so a 200 by 120 view gets a 60 px circle at its
        // centre.
        val radius = minOf(width, height) / 2f
        // Without overlay the image circle shrinks by the border width, so radius 60 with border 4
        // gives 56 and the border sits outside the image.
        val imageRadius = if (borderOverlay) radius else radius - borderWidth
        canvas.drawCircle(cx, cy, imageRadius, backgroundPaint)
        clipPath.reset()
        clipPath.addCircle(cx, cy, imageRadius, Path.Direction.CW)
        // save and restore limit the clip to the image, so the border drawn afterwards is not cut
        // off.
        canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restore()
        if (borderWidth > 0) canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isRotate) {
            rotateAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f).apply {
                duration = 10000
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
                start()
            }
        }
    }

    override fun onDetachedFromWindow() {
        rotateAnimator?.cancel()
        super.onDetachedFromWindow()
    }
}
