/*
 * Ends the load-more state on whichever refresh layout is passed in.
 */
package com.android.multiple.ui.chat.fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout

internal object FinishLoadMoreAction : Function1<RefreshLayout, Unit> {
    override fun invoke(layout: RefreshLayout) {
        layout.finishLoadMore()
    }
}
