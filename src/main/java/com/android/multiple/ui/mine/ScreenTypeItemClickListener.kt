/*
 * Adapts a BaseQuickAdapter item-click callback by forwarding the clicked position to the
 * ScreenTypeAdapter given at construction; the passed adapter and view are unused.
 */
package com.android.multiple.ui.mine

import android.view.View
import com.android.multiple.ui.adapter.ScreenTypeAdapter
import com.chad.library.adapter.base.BaseQuickAdapter

internal class ScreenTypeItemClickListener(private val adapter: ScreenTypeAdapter) :
    (BaseQuickAdapter<*, *>, View, Int) -> Unit {
    override fun invoke(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        adapter.setSelected(position)
    }
}
