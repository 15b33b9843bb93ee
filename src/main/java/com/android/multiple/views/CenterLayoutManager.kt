/*
 * Extends LinearLayoutManager only to change smooth scrolling: each smoothScrollToPosition request
 * is handed to a CenterSmoothScroller built from the RecyclerView's context. All other layout
 * behaviour comes from the parent class.
 */
package com.android.multiple.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CenterLayoutManager : LinearLayoutManager {
    constructor(context: Context) : super(context)
    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        // With no RecyclerView or no context the call returns and nothing scrolls. The state
        // argument is never read.
        val linearSmoothScroller: CenterSmoothScroller = recyclerView?.context?.let { CenterSmoothScroller(it) } ?: return
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }
}
