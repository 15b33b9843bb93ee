/*
 * Delivers a possibly null mutable list of IM messages.
 */
package com.android.multiple.listener

import com.netease.nimlib.sdk.msg.model.IMMessage

interface MessageListListener {
    fun messageList(list: MutableList<IMMessage>?)
}
