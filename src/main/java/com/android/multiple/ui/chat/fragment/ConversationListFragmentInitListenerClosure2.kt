package com.android.multiple.ui.chat.fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout

internal object ConversationListFragmentInitListenerClosure2 : Function1<RefreshLayout, Unit> {
    override fun invoke(layout: RefreshLayout) {
        layout.finishLoadMore()
    }
}
