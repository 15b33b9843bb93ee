/*
 * Binds each conversation to a row with a formatted time, an unread badge, a nickname, the message
 * text and an avatar.
 */
package com.android.multiple.ui.adapter

import android.widget.ImageView
import com.android.multiple.R
import com.android.multiple.entity.ConversationEntity
import com.android.multiple.ext.formatConversationTime
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ConversationListAdapter : BaseQuickAdapter<ConversationEntity,
        BaseViewHolder>(R.layout.item_conversation_list_layout) {


    override fun convert(holder: BaseViewHolder, item: ConversationEntity) {
        // The badge is hidden when unreadCount is 0. Counts from 1 to 99 show the number, and
        // above 99 the count gets a plus sign (150 gives "150+"). Any other value, such as a
        // negative count, shows "0" and the badge stays visible.
        holder.setText(R.id.tv_date, item.time.formatConversationTime())
            .setGone(R.id.tv_read, item.unreadCount == 0)
            .setText(
                R.id.tv_read, if (item.unreadCount in 1..99) {
                    "${item.unreadCount}"
                } else {
                    if (item.unreadCount > 99) "${item.unreadCount}+" else "0"
                }
            )
            .setText(R.id.tv_nickname, item.nickname)
            .setText(R.id.tv_message, item.content)
        // The placeholder covers both loading and failure, so a recycled row shows it while the
        // new avatar loads.
        Glide.with(context).load(item.avatar)
            .placeholder(R.mipmap.ic_avatar_placeholder)
            .error(R.mipmap.ic_avatar_placeholder)
            .into(holder.getView<ImageView>(R.id.civ_avatar))
    }
}
