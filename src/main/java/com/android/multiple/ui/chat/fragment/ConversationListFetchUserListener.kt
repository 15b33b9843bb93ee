/*
 * Once user data has been fetched, rebuilds the fragment's conversation list from the recent
 * contacts and turns each contact's last message into preview text by message type and, for custom
 * messages, by attachment type. The rebuilt list is then split. The entry whose user id matches
 * config 10002 goes to setNoticeData, and the adapter shows every other entry except the one
 * matching config 10001.
 */
package com.android.multiple.ui.chat.fragment

import com.android.multiple.entity.ConversationEntity
import com.android.multiple.entity.custom.CustomAttachment
import com.android.multiple.ext.formatRiskMessage
import com.android.multiple.ext.formatSystemMessage
import com.android.multiple.ext.queryConfig
import com.android.multiple.ext.queryUserId
import com.android.multiple.ext.queryYxUser
import com.android.multiple.listener.FetchUserListener
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact

class ConversationListFetchUserListener(
    private val fragment: ConversationListFragment,
    private val list: List<RecentContact>?
) : FetchUserListener {
    override fun onSuccess() {
        // Clearing first stops a repeated callback from appending duplicates. With a null or empty
        // list nothing is added, and the adapter keeps its earlier rows.
        fragment.conversationList.clear()
        list?.forEach { recent ->
            val userEntity = queryYxUser(recent.contactId)
            val listItem = ConversationEntity()
            listItem.unreadCount = recent.unreadCount
            listItem.time = recent.time
            listItem.nickname = userEntity?.nickname
            listItem.userId = recent.contactId
            listItem.avatar = userEntity?.portrait
            listItem.content = when (recent.msgType) {
                MsgTypeEnum.text -> recent.content
                MsgTypeEnum.image -> "[图片]"
                MsgTypeEnum.custom -> {
                    when (val attachment = recent.attachment) {
                        is CustomAttachment -> {
                            when (attachment.type) {
                                "system" -> {
                                    // When parsing yields null, the preview is empty.
                                    formatSystemMessage(
                                        attachment.dataString
                                    )?.title ?: ""
                                }
                                "ONE_CHAT_GIFT" -> "[礼物]"
                                "SENSITIVE_WORD_WARMING" -> {
                                    formatRiskMessage(
                                        attachment.dataString
                                    )?.run {
                                        // The current user sees toContent when they are the
                                        // recipient and fromContent otherwise. Unparseable data
                                        // gives an empty preview.
                                        if (toUserId == queryUserId()) toContent else fromContent
                                    } ?: ""
                                }
                                else -> "[当前版本不支持展示该消息]"
                            }
                        }
                        else -> "[当前版本不支持展示该消息]"
                    }
                }
                else -> "[当前版本不支持展示该消息]"
            }
            fragment.conversationList.add(listItem)
        }
        if (fragment.conversationList.isNotEmpty()) {
            // queryConfig is called again for each entry that find and filter check. A null config
            // value only matches entries whose userId is also null.
            fragment.conversationList.find { it.userId == queryConfig("10002")?.configValue }?.let { fragment.setNoticeData(it) }
            // Called before setList, so any reordering it does to conversationList happens before
            // the filtered copy is taken.
            fragment.checkHeadSort()
            fragment.adapter.setList(fragment.conversationList.filter { it.userId != queryConfig("10002")?.configValue && it.userId != queryConfig("10001")?.configValue })
        }
    }
}
