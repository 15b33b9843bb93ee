/*
 * Binds each blacklisted user to a row with a nickname, passed through stringIfNull, and an avatar
 * loaded by Glide.
 */
package com.android.multiple.ui.adapter

import android.widget.ImageView
import com.android.multiple.R
import com.android.multiple.entity.BlackListEntity
import com.android.multiple.ext.stringIfNull
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BlackListAdapter : BaseQuickAdapter<BlackListEntity, BaseViewHolder>(R.layout.item_blacklist_user_layout) {


    override fun convert(holder: BaseViewHolder, item: BlackListEntity) {
        holder.setText(R.id.tv_nickname, item.userNickname.stringIfNull())
        // The same placeholder shows while the avatar loads and when the load fails, so a recycled
        // row shows it instead of the previous image.
        Glide.with(context).load(item.headImage)
            .placeholder(R.mipmap.ic_avatar_placeholder)
            .error(R.mipmap.ic_avatar_placeholder)
            .into(holder.getView<ImageView>(R.id.civ_avatar))
    }
}
