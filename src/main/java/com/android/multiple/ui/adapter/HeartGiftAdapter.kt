/*
 * Binds the gift list given at construction, showing name, formatted price, a currency icon chosen
 * by giftType, and the gift image. The selected row at defaultPosition, which starts at 0, gets a
 * highlighted frame, and all other rows get a grey frame. updateSelected stores the new index and
 * pushes UPDATE_SELECTED to every row, so only frames are redrawn.
 */
package com.android.multiple.ui.adapter

import android.widget.ImageView
import com.android.multiple.R
import com.android.multiple.entity.GiftEntity
import com.android.multiple.ext.formatBigDecimal
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 心动礼物列表适配器
 */
class HeartGiftAdapter(list: MutableList<GiftEntity>) :
    BaseQuickAdapter<GiftEntity, BaseViewHolder>(R.layout.item_heart_gift_layout, list) {

    private var defaultPosition = 0

    companion object {
        const val UPDATE_SELECTED = "update_selected"
    }

    override fun convert(holder: BaseViewHolder, item: GiftEntity) {
        holder
            .setText(R.id.tv_name, item.giftName)
            .setText(R.id.tv_price, item.giftPrice.formatBigDecimal())
            .setImageResource(
                R.id.aiv_currency,
                when (item.giftType) {
                    2 -> R.mipmap.ic_diamond_placeholder
                    else -> R.mipmap.ic_currency_placeholder
                }
            )
        Glide.with(context)
            .load(item.giftIcon)
            .error(R.mipmap.ic_avatar_placeholder)
            .into(holder.getView<ImageView>(R.id.aiv_image))
        // The frame goes on the whole item view, and every row gets one of the two drawables, so a
        // recycled row never keeps a stale frame.
        holder.itemView.setBackgroundResource(
            if (defaultPosition == holder.layoutPosition) {
                R.drawable.round_solid_3b3b3b_frame_ccf656_12dp
            } else {
                R.drawable.round_solid_3b3b3b_frame_6e6e6e_12dp
            }
        )
    }

    /**
     * A partial refresh that recomputes only the frame from defaultPosition.
     */
    override fun convert(holder: BaseViewHolder, item: GiftEntity, payloads: List<Any>) {
        payloads.forEach {
            when (it) {
                UPDATE_SELECTED -> {
                    holder.itemView.setBackgroundResource(
                        if (defaultPosition == holder.layoutPosition) {
                            R.drawable.round_solid_3b3b3b_frame_ccf656_12dp
                        } else {
                            R.drawable.round_solid_3b3b3b_frame_6e6e6e_12dp
                        }
                    )
                }
            }
        }
    }

    /**
     * 更新选中状态
     */
    fun updateSelected(position: Int) {
        defaultPosition = position
        // All rows are notified because the previously selected index is not stored, so the old
        // frame is reset wherever it was.
        notifyItemRangeChanged(0, itemCount, UPDATE_SELECTED)
    }
}
