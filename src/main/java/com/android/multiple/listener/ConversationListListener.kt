/*
 * Delivers a list of NetEase IM recent contacts to the caller.
 */
package com.android.multiple.listener

import com.netease.nimlib.sdk.msg.model.RecentContact

interface ConversationListListener {
    fun conversationList(list: List<RecentContact>)
}
