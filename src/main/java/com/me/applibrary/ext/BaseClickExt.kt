/*
 * Wraps five kinds of callbacks so that a trigger arriving within interval milliseconds of the
 * previous accepted one of the same kind is dropped: adapter item clicks, child clicks, view
 * clicks, refresh and load-more. Each kind keeps its own top-level timestamp. A timestamp is
 * updated only when the action runs, so the window is measured from the last accepted trigger, not
 * from the last attempt.
 */
package com.me.applibrary.ext

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

// 防抖：间隔时间内的重复触发被忽略，时间戳为全局共享
var adapterLastClickTime = 0L
fun BaseQuickAdapter<*, *>.setNbOnItemClickListener(interval: Long = 300, action: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit) {
    setOnItemClickListener { adapter, view, position ->
        val currentTimeMillis = System.currentTimeMillis()
        // A zero timestamp means nothing has fired yet. For example, with interval 300 and a tap
        // accepted at 800 ms, a tap at 1000 is ignored and one at 1100 passes.
        if (adapterLastClickTime == 0L || (currentTimeMillis - adapterLastClickTime) >= interval) {
            adapterLastClickTime = currentTimeMillis
            action(adapter, view, position)
        }
    }
}

var adapterChildLastClickTime = 0L
fun BaseQuickAdapter<*, *>.setNbOnItemChildClickListener(interval: Long = 300, action: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit) {
    setOnItemChildClickListener { adapter, view, position ->
        val currentTimeMillis = System.currentTimeMillis()
        if (adapterChildLastClickTime == 0L || (currentTimeMillis - adapterChildLastClickTime) >= interval) {
            adapterChildLastClickTime = currentTimeMillis
            action(adapter, view, position)
        }
    }
}

var clickLastClickTime = 0L
fun View.setNbOnClickListener(interval: Long = 300, action: () -> Unit) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        if (clickLastClickTime == 0L || (currentTimeMillis - clickLastClickTime) >= interval) {
            clickLastClickTime = currentTimeMillis
            action()
        }
    }
}

var refreshLastTime = 0L
fun SmartRefreshLayout.setNbRefreshListener(interval: Long = 500, action: (refreshLayout: RefreshLayout) -> Unit) {
    setOnRefreshListener {
        val currentTimeMillis = System.currentTimeMillis()
        if (refreshLastTime == 0L || (currentTimeMillis - refreshLastTime) >= interval) {
            refreshLastTime = currentTimeMillis
            action(it)
        } else {
            // A dropped refresh still calls finishRefresh, so the layout leaves its refreshing
            // state even though action is skipped.
            it.finishRefresh()
        }
    }
}

var loadMoreLastTime = 0L
fun SmartRefreshLayout.setNbLoadMoreListener(interval: Long = 500, action: (refreshLayout: RefreshLayout) -> Unit) {
    setOnLoadMoreListener {
        val currentTimeMillis = System.currentTimeMillis()
        if (loadMoreLastTime == 0L || (currentTimeMillis - loadMoreLastTime) >= interval) {
            loadMoreLastTime = currentTimeMillis
            action(it)
        } else {
            // Likewise, a dropped load-more is finished here rather than left pending.
            it.finishLoadMore()
        }
    }
}
