/*
 * Binds label entities to rows showing the label text and an icon loaded from its URL.
 */
package com.android.multiple.ui.adapter

import android.widget.ImageView
import com.android.multiple.R
import com.android.multiple.entity.LabelEntity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UserLabelAdapter : BaseQuickAdapter<LabelEntity, BaseViewHolder>(R.layout.item_user_label_layout) {
    override fun convert(holder: BaseViewHolder, item: LabelEntity) {
        holder.setText(R.id.tv_label_content, item.labelContent)
        // No placeholder or error image is set, so a failed load leaves the icon empty.
        Glide.with(context).load(item.iconUrl).into(holder.getView<ImageView>(R.id.aiv_label_icon))
    }
}
