/*
 * Binds chat messages to rows of six layouts, chosen by each entity's item type. convert sends
 * each row to a per-kind binder. The text, image and gift binders share one pattern: set the time
 * label, show the incoming or outgoing container and hide the other, then load an avatar. Incoming
 * avatars come from the user looked up by the message's session id, and outgoing ones from the
 * current user's stored head image. Outgoing text and image rows also read the message's anti-spam
 * result to decide whether a failure icon and a risk hint appear.
 */
package com.android.multiple.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.alibaba.fastjson.JSONObject
import com.android.multiple.R
import com.android.multiple.entity.MessageEntity
import com.android.multiple.entity.custom.CustomAttachment
import com.android.multiple.ext.formatGiftMessage
import com.android.multiple.ext.formatMessageTime
import com.android.multiple.ext.formatRiskMessage
import com.android.multiple.ext.intervalTime
import com.android.multiple.ext.queryUserId
import com.android.multiple.ext.queryUserInfo
import com.android.multiple.ext.queryYxUser
import com.android.multiple.ext.stringIfNull
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import java.util.Locale

/**
 * Passing null to the base constructor starts the adapter with no data until items are set on it.
 */
class MessageListAdapter :
    BaseMultiItemQuickAdapter<MessageEntity, BaseViewHolder>(null) {

    /**
     * Maps each view-type code to its layout; a holder's itemViewType is one of these codes, and
     * convert switches on it.
     */
    init {
        addItemType(CHAT_UNKNOWN, R.layout.item_unknown_message_layout)
        addItemType(CHAT_TEXT, R.layout.item_text_message_layout)
        addItemType(CHAT_IMAGE, R.layout.item_image_message_layout)
        addItemType(CHAT_GIFT, R.layout.item_gift_message_layout)
        addItemType(CHAT_RISK, R.layout.item_risk_message_layout)
        addItemType(CHAT_LOCAL, R.layout.item_local_message_layout)
    }

    /**
     * CHAT_UNKNOWN has no branch, so its layout is shown as inflated, with nothing bound to it.
     */
    override fun convert(holder: BaseViewHolder, item: MessageEntity) {
        when (holder.itemViewType) {
            CHAT_TEXT -> {
                setTextMessage(holder, item)
            }

            CHAT_IMAGE -> {
                setImageMessage(holder, item)
            }

            CHAT_GIFT -> {
                setGiftMessage(holder, item)
            }

            CHAT_RISK -> {
                setRiskMessage(holder, item)
            }

            CHAT_LOCAL -> {
                setLocalMessage()
            }
        }
    }

    /**
     * Only a CustomAttachment whose type string is exactly "SENSITIVE_WORD_WARMING" is bound; for
     * any other attachment, or a null result from formatRiskMessage, risk_tips is not touched.
     */
    private fun setRiskMessage(holder: BaseViewHolder, item: MessageEntity) {
        if (item.message.attachment is CustomAttachment &&
            (item.message.attachment as CustomAttachment).type == "SENSITIVE_WORD_WARMING"
        ) {
            val attachment = item.message.attachment as CustomAttachment
            val riskEntity = attachment.dataString.formatRiskMessage()
            riskEntity?.let {
                // Picks the text by viewer: when queryUserId() equals the entity's toUserId, the
                // receiver sees toContent; otherwise fromContent is shown.
                holder.setText(
                    R.id.risk_tips, if (it.toUserId == queryUserId()) it.toContent else it.fromContent
                )
            }
        }
    }

    private fun setGiftMessage(holder: BaseViewHolder, item: MessageEntity) {
        setMstTime(holder, item.message)
        // Rows are recycled, so both containers get an explicit visibility on every bind;
        // otherwise a row reused from the other direction would show both bubbles.
        if (item.message.direct == MsgDirectionEnum.In) {
            holder.setGone(R.id.receive_gift_container, false)
                .setGone(R.id.send_gift_container, true)
            setAvatar(holder.getView(R.id.civ_receive_avatar), item.message)
            if (item.message.attachment is CustomAttachment &&
                (item.message.attachment as CustomAttachment).type == "ONE_CHAT_GIFT"
            ) {
                val attachment = item.message.attachment as CustomAttachment
                val giftEntity = attachment.dataString.formatGiftMessage()
                giftEntity?.let {
                    // The heart line is visible only when heartBeat is exactly 1; 0, 2 or any
                    // other value hides it, though its text is still set. The incoming side reads
                    // getGift and getUserView, while the outgoing branch reads sendGift and
                    // sendUserView.
                    holder.setGone(R.id.tv_heart_msg, it.heartBeat != 1)
                        .setText(
                            R.id.tv_heart_msg,
                            it.heartGiftData?.getUserView?.heartWord.stringIfNull()
                        )
                        .setText(
                            R.id.tv_receive_gift_name,
                            "${it.getGift.giftName.stringIfNull()} x ${it.giftCount}"
                        )
                    // The name label above reads like "Rose x 3", built from giftName (passed
                    // through stringIfNull) and giftCount.
                    Glide.with(context)
                        .load(it.getGift.giftIcon.stringIfNull())
                        .into(holder.getView<ImageView>(R.id.aiv_receive_gift_icon))
                }
            }
        } else {
            // Outgoing gifts use the current user's head image rather than a per-message lookup.
            holder.setGone(R.id.receive_gift_container, true)
                .setGone(R.id.send_gift_container, false)
            val sendAvatarView = holder.getView<AppCompatImageView>(R.id.civ_send_avatar)
            setAvatar(sendAvatarView, queryUserInfo()?.headImage)
            if (item.message.attachment is CustomAttachment &&
                (item.message.attachment as CustomAttachment).type == "ONE_CHAT_GIFT"
            ) {
                val attachment = item.message.attachment as CustomAttachment
                val giftEntity = attachment.dataString.formatGiftMessage()
                giftEntity?.let {
                    holder.setGone(R.id.tv_heart_msg, it.heartBeat != 1)
                        .setText(
                            R.id.tv_heart_msg,
                            it.heartGiftData?.sendUserView?.heartWord.stringIfNull()
                        )
                        .setText(
                            R.id.tv_send_gift_name,
                            "${it.sendGift.giftName.stringIfNull()} x ${it.giftCount}"
                        )
                    Glide.with(context)
                        .load(it.sendGift.giftIcon.stringIfNull())
                        .into(holder.getView<ImageView>(R.id.aiv_send_gift_icon))
                }
            }
        }
    }

    private fun setLocalMessage() {

    }

    private fun setImageMessage(holder: BaseViewHolder, item: MessageEntity) {
        setMstTime(holder, item.message)
        if (item.message.direct == MsgDirectionEnum.In) {
            holder.setGone(R.id.receive_image_container, false)
                .setGone(R.id.send_image_container, true)
            setAvatar(holder.getView(R.id.civ_receive_avatar), item.message)
            if (item.message.attachment is ImageAttachment) {
                val attachment = item.message.attachment as ImageAttachment
                // The file name is lowercased with Locale.ROOT, so "A.GIF" still counts as a GIF
                // without locale-specific case rules. GIFs are decoded at 150dp square and all
                // other images at 200dp square, with both override arguments using the same test.
                Glide.with(context)
                    .load(attachment.url)
                    .override(
                        if (attachment.fileName.lowercase(Locale.ROOT)
                                .endsWith(".gif")
                        ) SizeUtils.dp2px(150f) else SizeUtils.dp2px(200f),
                        if (attachment.fileName.lowercase(Locale.ROOT)
                                .endsWith(".gif")
                        ) SizeUtils.dp2px(150f) else SizeUtils.dp2px(200f)
                    )
                    .into(holder.getView<AppCompatImageView>(R.id.aiv_receive_image))
            }
        } else {
            holder.setGone(R.id.receive_image_container, true)
                .setGone(R.id.send_image_container, false)
            // A non-zero anti-spam status shows the risk hint and the failure icon
            if (TextUtils.isEmpty(item.message.yidunAntiSpamRes)) {
                holder.setGone(R.id.aiv_fail, item.message.status == MsgStatusEnum.success)
                    .setGone(R.id.tv_risk_hint, true)
            } else {
                try {
                    val yidunObject = JSONObject.parseObject(item.message.yidunAntiSpamRes)
                    // fastjson's getIntValue returns 0 for a missing key, so a result with no
                    // "status" field counts the same as a pass.
                    if (yidunObject.getIntValue("status") == 0) {
                        holder.setGone(R.id.aiv_fail, item.message.status == MsgStatusEnum.success)
                            .setGone(R.id.tv_risk_hint, true)
                    } else {
                        // A flagged message shows both the failure icon and the risk hint, even if
                        // its delivery status is success.
                        holder.setGone(R.id.aiv_fail, false)
                            .setGone(R.id.tv_risk_hint, false)
                    }
                } catch (e: Exception) {
                    // Unparseable anti-spam text falls back to the delivery-status-only rule used
                    // when the field is empty.
                    e.printStackTrace()
                    holder.setGone(R.id.aiv_fail, item.message.status == MsgStatusEnum.success)
                        .setGone(R.id.tv_risk_hint, true)
                }
            }
            val sendAvatarView = holder.getView<AppCompatImageView>(R.id.civ_send_avatar)
            setAvatar(sendAvatarView, queryUserInfo()?.headImage)
            if (item.message.attachment is ImageAttachment) {
                val attachment = item.message.attachment as ImageAttachment
                Glide.with(context)
                    .load(attachment.url)
                    .override(
                        if (attachment.fileName.lowercase(Locale.ROOT)
                                .endsWith(".gif")
                        ) SizeUtils.dp2px(150f) else SizeUtils.dp2px(200f),
                        if (attachment.fileName.lowercase(Locale.ROOT)
                                .endsWith(".gif")
                        ) SizeUtils.dp2px(150f) else SizeUtils.dp2px(200f)
                    )
                    .into(holder.getView<AppCompatImageView>(R.id.aiv_send_image))
            }
        }
    }

    /**
     * Text rows follow the same incoming/outgoing split; message content goes into the visible
     * side's text view.
     */
    private fun setTextMessage(holder: BaseViewHolder, item: MessageEntity) {
        setMstTime(holder, item.message)
        if (item.message.direct == MsgDirectionEnum.In) {
            holder.setGone(R.id.receive_text_container, false)
                .setGone(R.id.send_text_container, true)
                .setText(R.id.tv_receive_text_content, item.message.content)
            setAvatar(holder.getView(R.id.civ_receive_avatar), item.message)
        } else {
            holder.setGone(R.id.receive_text_container, true)
                .setGone(R.id.send_text_container, false)
                .setText(R.id.tv_send_text_content, item.message.content)
            // Uses the same anti-spam rule and view ids as outgoing image rows, so both layouts
            // must define aiv_fail and tv_risk_hint.
            if (TextUtils.isEmpty(item.message.yidunAntiSpamRes)) {
                holder.setGone(R.id.aiv_fail, item.message.status == MsgStatusEnum.success)
                    .setGone(R.id.tv_risk_hint, true)
            } else {
                try {
                    val yidunObject = JSONObject.parseObject(item.message.yidunAntiSpamRes)
                    if (yidunObject.getIntValue("status") == 0) {
                        holder.setGone(R.id.aiv_fail, item.message.status == MsgStatusEnum.success)
                            .setGone(R.id.tv_risk_hint, true)
                    } else {
                        holder.setGone(R.id.aiv_fail, false)
                            .setGone(R.id.tv_risk_hint, false)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    holder.setGone(R.id.aiv_fail, item.message.status == MsgStatusEnum.success)
                        .setGone(R.id.tv_risk_hint, true)
                }
            }
            val sendAvatarView = holder.getView<AppCompatImageView>(R.id.civ_send_avatar)
            setAvatar(sendAvatarView, queryUserInfo()?.headImage)
        }
    }

    /**
     * Loads an avatar URL and shows the placeholder mipmap both while loading and on a load error.
     */
    private fun setAvatar(imageView: AppCompatImageView, avatar: String?) {
        Glide.with(context)
            .load(avatar)
            .placeholder(R.mipmap.ic_avatar_placeholder)
            .error(R.mipmap.ic_avatar_placeholder)
            .into(imageView)
    }

    private fun setAvatar(imageView: AppCompatImageView, item: IMMessage) {
        // The avatar is found by the message's sessionId through queryYxUser; if that returns
        // null, no load is started for this view.
        queryYxUser(item.sessionId)?.let {
            Glide.with(context)
                .load(it.portrait)
                .placeholder(R.mipmap.ic_avatar_placeholder)
                .error(R.mipmap.ic_avatar_placeholder)
                .into(imageView)
        }
    }

    // The first item always shows its time; later ones only when far enough from the previous message
    private fun setMstTime(holder: BaseViewHolder, item: IMMessage) {
        // Row 0 has no predecessor, so its time is always shown. Every later row compares its
        // message time with data at layoutPosition - 1, so this relies on layout positions
        // indexing the data list directly.
        if (holder.layoutPosition == 0)
            holder.setGone(R.id.msg_time, false)
                .setText(R.id.msg_time, item.time.formatMessageTime())
        else
            holder.setGone(
                R.id.msg_time,
                !item.time.intervalTime(data[holder.layoutPosition - 1].message.time)
            )
                .setText(R.id.msg_time, item.time.formatMessageTime())
    }

    /**
     * View-type codes returned by MessageEntity items; they need not be contiguous (0, 1, 2, 6, 7,
     * 8), but each must be registered in init to get a layout.
     */
    companion object {
        const val CHAT_UNKNOWN = 0
        const val CHAT_TEXT = 1
        const val CHAT_IMAGE = 2
        const val CHAT_GIFT = 8
        const val CHAT_LOCAL = 6
        const val CHAT_RISK = 7
    }
}
