/*
 * Handles child-view clicks in the message list. An image tap hands the position and the whole
 * data list to the activity's formatImage. An avatar tap opens the user detail page.
 */
package com.android.multiple.ui.chat

import android.view.View
import com.android.multiple.R
import com.android.multiple.ext.queryUserId
import com.android.multiple.ui.adapter.MessageListAdapter
import com.android.multiple.ui.mine.UserDetailActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum

/**
 * 消息内容点击事件
 */
internal class MessageItemChildClickListener(
    private val adapter: MessageListAdapter,
    private val activity: MessageListActivity,
) : ((BaseQuickAdapter<*, *>, View, Int) -> Unit) {
    override fun invoke(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The entity is read from the adapter passed to the constructor, not from baseAdapter.
        val entity = adapter.data[position]
        when (view.id) {
            R.id.aiv_receive_image, R.id.aiv_send_image -> activity.formatImage(position, adapter.data)

            // An incoming message opens the profile for its sessionId; an outgoing one opens the
            // id returned by queryUserId.
            R.id.civ_receive_avatar, R.id.civ_send_avatar ->
                UserDetailActivity.enterPage(
                    activity, if (entity.message.direct == MsgDirectionEnum.In) {
                        entity.message.sessionId
                    } else queryUserId()
                )
        }
    }
}
