/*
 * Puts a queried batch of messages into the activity's adapter. A load-more batch goes above the
 * current rows and ends the refresh indicator. A first load is appended, followed by a tips
 * message when IMHelper returns one, and then the list scrolls to the bottom.
 */
package com.android.multiple.ui.chat

import com.android.multiple.entity.MessageEntity
import com.android.multiple.helper.IMHelper
import com.android.multiple.listener.MessageListListener
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 查询消息列表回调
 * 添加原始消息列表到 {@link List<MessageEntity>}
 */
class MessageListQueryCallback internal constructor(
    private val loadMore: Boolean,
    private val activity: MessageListActivity
) : MessageListListener {
    override fun messageList(list: MutableList<IMMessage>?) {
        if (loadMore) {
            activity.mBind.refresh.finishRefresh()
            if (!list.isNullOrEmpty()) {
                // Inserting one by one at index 0 flips the order, so reversing first keeps it:
                // [a,b,c] becomes [c,b,a] and ends as a,b,c above the existing rows.
                list.reverse()
                list.forEach {
                    activity.adapter.addData(0, MessageEntity(it))
                }
            }
        } else {
            list?.forEach {
                activity.adapter.addData(MessageEntity(it))
            }
            //提示消息
            IMHelper.createTipsMessage(activity.sessionId)?.let {
                activity.adapter.addData(MessageEntity(it))
            }
            activity.scrollToBottom()
        }
    }
}
