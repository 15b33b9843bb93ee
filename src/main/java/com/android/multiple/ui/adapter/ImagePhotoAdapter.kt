/*
 * Binds one user photo together with its audit state. auditStatus drives both how the image is
 * loaded and which overlay views appear, and every load uses the same placeholder and error image.
 */
package com.android.multiple.ui.adapter

import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.android.multiple.R
import com.android.multiple.entity.UserImageEntity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.me.applibrary.utilis.image.AlphaTransformation

class ImagePhotoAdapter : BaseQuickAdapter<UserImageEntity, BaseViewHolder>(R.layout.item_image_photo_layout) {

    override fun convert(holder: BaseViewHolder, item: UserImageEntity) {
        // Only status 2 adds AlphaTransformation(50F) to the request; all other statuses load the
        // image unchanged.
        if (item.auditStatus == 2) {
            Glide.with(context).load(item.imageUrl)
                .placeholder(R.mipmap.ic_avatar_placeholder)
                .error(R.mipmap.ic_avatar_placeholder)
                .transform(AlphaTransformation(50F))
                .into(holder.getView<ImageView>(R.id.iv_image))
        } else {
            Glide.with(context).load(item.imageUrl)
                .placeholder(R.mipmap.ic_avatar_placeholder)
                .error(R.mipmap.ic_avatar_placeholder)
                .into(holder.getView<ImageView>(R.id.iv_image))
        }
        // With BaseViewHolder.setGone, true hides the view. Status 1 shows the state label and
        // hides the remove button, and status 2 shows both with a different text and color. Any
        // other value hides the label but keeps the remove button visible.
        when (item.auditStatus) {
            1 -> {
                holder.setGone(R.id.tv_state, false)
                    .setGone(R.id.iv_remove, true)
                    .setText(R.id.tv_state, "审核中")
                    .setTextColor(
                        R.id.tv_state,
                        ContextCompat.getColor(context, R.color.color_FFFF7272)
                    )
            }
            2 -> {
                holder.setGone(R.id.tv_state, false)
                    .setGone(R.id.iv_remove, false)
                    .setText(R.id.tv_state, "审核不通过")
                    .setTextColor(
                        R.id.tv_state,
                        ContextCompat.getColor(context, R.color.color_FFFFF172)
                    )
            }
            else -> {
                holder.setGone(R.id.tv_state, true)
                    .setGone(R.id.iv_remove, false)
            }
        }
    }

}
