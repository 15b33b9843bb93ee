/*
 * Handles a tap on a conversation row by taking that position's entity from the list adapter's
 * data and opening the message list page for its user id.
 */
package com.android.multiple.ui.chat.fragment

import android.view.View
import com.android.multiple.entity.ConversationEntity
import com.android.multiple.ui.adapter.ConversationListAdapter
import com.android.multiple.ui.chat.MessageListActivity
import com.chad.library.adapter.base.BaseQuickAdapter

internal class ConversationItemClickListener(
    val listAdapter: ConversationListAdapter
) : Function3<BaseQuickAdapter<*, *>, View, Int, Unit> {
    override fun invoke(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Reads from listAdapter, not the adapter argument, and the cast assumes every row is a
        // ConversationEntity.
        val entity = listAdapter.data[position] as ConversationEntity
        MessageListActivity.enterPage(listAdapter.context, entity.userId)
    }
}
