/*
 * Binds followed or follower users into one layout showing the avatar, the nickname, the signature
 * with a fallback text, and a follow-state button label. The caller changes an item's followStatus
 * and then calls updateFollow with its position, so only that row's button label is redrawn.
 */
package com.android.multiple.ui.adapter

import android.widget.ImageView
import com.android.multiple.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import unnamed.FollowEntity

/**
 * 关注&粉丝列表适配器
 */
class FollowListAdapter : BaseQuickAdapter<FollowEntity, BaseViewHolder>(
    R.layout.item_follow_list_layout
) {

    companion object {

        const val UPDATE_FOLLOW = "update_follow"

    }

    override fun convert(holder: BaseViewHolder, item: FollowEntity) {
        Glide.with(context)
            .load(item.headImage)
            .into(holder.getView<ImageView>(R.id.civ_avatar))
        holder
            .setText(R.id.tv_nickname, item.userNickname)
            .setText(R.id.tv_signature, item.userSelfSign ?: "这个很懒什么都没有留下~")
            .setText(
                R.id.btn_state,
                when (item.followStatus) {
                    // A status of 1 shows "已关注", a status of 2 shows "已互关", and 0 or any other
                    // value shows "关注".
                    1 -> "已关注"
                    2 -> "已互关"
                    else -> "关注"
                }
            )
    }

    /**
     * A partial refresh that recomputes only the button label with the same mapping as the full
     * bind.
     */
    override fun convert(holder: BaseViewHolder, item: FollowEntity, payloads: List<Any>) {
        payloads.forEach {
            when (it) {
                UPDATE_FOLLOW -> {
                    holder.setText(
                        R.id.btn_state,
                        when (item.followStatus) {
                            1 -> "已关注"
                            2 -> "已互关"
                            else -> "关注"
                        }
                    )
                }
            }
        }
    }

    /**
     * Position must be the adapter position of the changed item; only that row is notified.
     */
    fun updateFollow(position: Int) {
        notifyItemChanged(position, UPDATE_FOLLOW)
    }
}
