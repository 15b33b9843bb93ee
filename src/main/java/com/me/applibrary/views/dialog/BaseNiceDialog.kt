/*
 * A dialog fragment base: a subclass names its layout and binds its views, and chained setters
 * shape the window. onCreate sets the no-title style and fixes layoutId, preferring the saved
 * value over intLayoutId(). onCreateView inflates that layout and hands a ViewHolder to
 * convertView. onStart reads the setter fields and writes them to the dialog and its window, so
 * setters called before show() take effect on the first start.
 */
package com.me.applibrary.views.dialog

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.me.applibrary.R

/**
 * 通用弹窗基类: 布局由intLayoutId给出, 内容在convertView中绑定
 **/
abstract class BaseNiceDialog : DialogFragment() {

    protected var layoutId = 0
    private var margin = 0
    private var showBottom = false
    private var outCancel = true
    private var animStyle = 0

    abstract fun intLayoutId(): Int

    abstract fun convertView(holder: ViewHolder, dialog: BaseNiceDialog)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.niceDialog)
        layoutId = savedInstanceState?.getInt("layoutId") ?: intLayoutId()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("layoutId", layoutId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(layoutId, container, false)
        convertView(ViewHolder.create(view), this)
        return view
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        dialog.setCancelable(outCancel)
        dialog.setCanceledOnTouchOutside(outCancel)
        val window = dialog.window ?: return
        val metrics = dialog.context.resources.displayMetrics
        val lp = window.attributes
        if (showBottom) {
            lp.gravity = Gravity.BOTTOM
            // Writing the field keeps this default for later starts, while a style given to
            // setAnimStyle takes precedence.
            if (animStyle == 0) animStyle = R.style.defaultAnimation
        }
        // The margin is in dp and is taken off both sides: on a 1080 px screen at density 3, a
        // margin of 15 dp is 45 px, so the width is 990 px.
        lp.width = metrics.widthPixels - 2 * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin.toFloat(), metrics).toInt()
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        if (animStyle != 0) window.setWindowAnimations(animStyle)
    }

    fun setMargin(margin: Int): BaseNiceDialog {
        this.margin = margin
        return this
    }

    fun setShowBottom(showBottom: Boolean): BaseNiceDialog {
        this.showBottom = showBottom
        return this
    }

    fun setOutCancel(outCancel: Boolean): BaseNiceDialog {
        this.outCancel = outCancel
        return this
    }

    fun setAnimStyle(animStyle: Int): BaseNiceDialog {
        this.animStyle = animStyle
        return this
    }

    fun show(manager: FragmentManager): BaseNiceDialog {
        // The tag is the current millisecond, so shows made at different times get different tags.
        show(manager, System.currentTimeMillis().toString())
        return this
    }
}
