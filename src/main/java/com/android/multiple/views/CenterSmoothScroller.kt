/*
 * Smooth scroller that ignores snapPreference and shifts the target so that its centre lands on
 * the parent's centre.
 */
package com.android.multiple.views

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * 平滑滚动到目标项并居中
 */
class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
        // For a box from 0 to 1000 and a view from 100 to 300: 500 minus 200 gives a shift of 300.
        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
    }
}
