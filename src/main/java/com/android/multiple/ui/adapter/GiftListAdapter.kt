/*
 * Shows a gift list in which exactly one row, at defaultPosition, gets a highlighted background.
 * defaultPosition starts at 0, so the first gift begins selected. updateSelected stores the new
 * index and sends UPDATE_SELECTED to all rows, so each row re-evaluates only its background
 * without reloading its icon.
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
 * 礼物列表
 */
class GiftListAdapter : BaseQuickAdapter<GiftEntity, BaseViewHolder>(
    R.layout.item_gift_list_layout
) {

    companion object {

        const val UPDATE_SELECTED = "UPDATE_SELECTED"
    }

    private var defaultPosition = 0

    override fun convert(holder: BaseViewHolder, item: GiftEntity) {
        Glide.with(context)
            .load(item.giftIcon)
            .placeholder(R.mipmap.ic_avatar_placeholder)
            .error(R.mipmap.ic_avatar_placeholder)
            .into(holder.getView<ImageView>(R.id.aiv_gift_icon))
        // The amount is the formatted price plus a unit: giftType 2 gives "钻石", and any other type
        // gives "几面币".
        holder
            .setText(R.id.tv_gift_name, item.giftName)
            .setText(
                R.id.tv_gift_amount, "${item.giftPrice.formatBigDecimal()} " +
                    when (item.giftType) {
                        2 -> "钻石"
                        else -> "几面币"
                    }
            )
            .setBackgroundResource(
                R.id.gift_item_container,
                if (holder.layoutPosition == defaultPosition) {
                    R.drawable.round_solid_3c3c3c_12dp
                } else {
                    0
                }
            )
    }

    /**
     * A partial refresh that repeats only the background choice of the full bind.
     */
    override fun convert(holder: BaseViewHolder, item: GiftEntity, payloads: List<Any>) {
        payloads.forEach {
            when (it) {
                UPDATE_SELECTED -> {
                    holder.setBackgroundResource(
                        R.id.gift_item_container,
                        if (holder.layoutPosition == defaultPosition) {
                            R.drawable.round_solid_3c3c3c_12dp
                        } else {
                            0
                        }
                    )
                }
            }
        }
    }

    /**
     * 更新选中状态
     *
     * @param position 列表position
     */
    fun updateSelected(position: Int) {
        // The previous index is not kept, so every row is notified; this clears the old highlight
        // wherever it was.
        defaultPosition = position
        notifyItemRangeChanged(0, itemCount, UPDATE_SELECTED)
    }
}
