/*
 * Gives every item the same top and bottom gap, converted from dp on each call; top 8 on a 3x
 * screen gives 24 px.
 */
package com.android.multiple.views

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * 列表项上下间距(dp)
 */
class VerticalDecoration(private val top: Int, private val bottom: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = SizeUtils.dp2px(top.toFloat())
        outRect.bottom = SizeUtils.dp2px(bottom.toFloat())
    }
}
