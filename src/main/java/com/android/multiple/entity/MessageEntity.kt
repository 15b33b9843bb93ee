/*
 * Wraps an IMMessage as a list entry whose view type comes from its message type, or, for custom
 * messages, from the attachment's type string.
 */
package com.android.multiple.entity

import com.android.multiple.entity.custom.CustomAttachment
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * Because message is a var, reassigning it changes the reported item type.
 */
data class MessageEntity(var message: IMMessage) : MultiItemEntity {

    override fun getItemType(): Int {

        return when (message.msgType) {
            MsgTypeEnum.text -> {
                1
            }

            MsgTypeEnum.image -> {
                2
            }

            MsgTypeEnum.custom -> {
                // Custom messages are mapped by their attachment type
                when ((message.attachment as? CustomAttachment)?.type) {
                    "system" -> {
                        9
                    }

                    "CHAT_LOCAL_TIPS" -> {
                        6
                    }

                    "SENSITIVE_WORD_WARMING" -> {
                        7
                    }

                    "ONE_CHAT_GIFT" ->{
                        8
                    }
                    else -> {
                        // Also reached when the attachment isn't a CustomAttachment, because the
                        // safe cast then gives null.
                        0
                    }

                }

            }

            else -> {
                // Other message types share view type 0 with unrecognised custom messages.
                0
            }
        }
    }
}
