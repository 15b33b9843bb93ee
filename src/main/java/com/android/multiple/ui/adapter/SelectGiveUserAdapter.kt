/*
 * Binds each user entity to a row of the give-user list, showing the nickname and loading the
 * avatar through Glide.
 */
package com.android.multiple.ui.adapter

import android.widget.ImageView
import com.android.multiple.R
import com.android.multiple.views.pop.UserEntity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectGiveUserAdapter :
    BaseQuickAdapter<UserEntity, BaseViewHolder>(R.layout.item_select_give_user_layout) {
    override fun convert(holder: BaseViewHolder, item: UserEntity) {
        holder.setText(R.id.tv_nickname, item.nickname)
        // The same placeholder image serves both while loading and on failure, so a missing or
        // broken avatar URL still shows the default picture.
        Glide.with(context)
            .load(item.avatar)
            .placeholder(R.mipmap.ic_avatar_placeholder)
            .error(R.mipmap.ic_avatar_placeholder)
            .into(holder.getView<ImageView>(R.id.civ_avatar))
    }
}
