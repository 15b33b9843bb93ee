/*
 * Shows a dynamic's images, loading each item's url into the row's ImageView with Glide; no
 * placeholder or error image is set.
 */
package com.android.multiple.ui.adapter

import android.widget.ImageView
import com.android.multiple.R
import com.android.multiple.entity.ImageEntity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DynamicImageAdapter : BaseQuickAdapter<ImageEntity, BaseViewHolder>(R.layout.item_dynamic_list_image_layout) {

    override fun convert(holder: BaseViewHolder, item: ImageEntity) {
        Glide.with(context).load(item.url).into(holder.getView<ImageView>(R.id.iv_image))
    }
}
