/*
 * Shows preset gift quantities from the list given at construction, with each row displaying its
 * number and text label.
 */
package com.android.multiple.ui.adapter

import com.android.multiple.R
import com.android.multiple.entity.GiftNumberEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 礼物数量列表适配器
 */
class GiftNumberAdapter(data: MutableList<GiftNumberEntity>) : BaseQuickAdapter<GiftNumberEntity, BaseViewHolder>(
    R.layout.item_gift_number_layout, data
) {
    override fun convert(holder: BaseViewHolder, item: GiftNumberEntity) {
        holder
            .setText(R.id.tv_number, item.number)
            .setText(R.id.tv_text, item.text)
    }
}
