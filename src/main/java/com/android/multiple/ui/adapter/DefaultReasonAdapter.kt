/*
 * Shows a single-choice list of reasons, each row with a checked or an empty circle icon.
 * setSelected records the chosen position and sends a payload to every row, so only the icon is
 * redrawn. getSelected then reads the item at that position from data.
 */
package com.android.multiple.ui.adapter

import com.android.multiple.R
import com.android.multiple.entity.ReasonEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DefaultReasonAdapter : BaseQuickAdapter<ReasonEntity,
        BaseViewHolder>(R.layout.item_default_reason_layout) {
    companion object {
        const val UPDATE_SELECTED = "update_selected"
    }

    /**
     * -1 means nothing is chosen yet, so no row's layoutPosition matches and every row starts
     * unchecked.
     */
    private var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: ReasonEntity) {
        holder.setText(R.id.tv_reason, item.itemName)
        holder.setImageResource(
            R.id.aiv_state,
            if (holder.layoutPosition == selectedPosition) {
                R.mipmap.ic_circle_green_checked
            } else {
                R.mipmap.ic_circle_frame_default
            }
        )
    }

    override fun convert(holder: BaseViewHolder, item: ReasonEntity, payloads: List<Any>) {
        for (payload in payloads) {
            when (payload) {
                // Updates only the icon, comparing the row's current layoutPosition with the
                // stored selection.
                UPDATE_SELECTED -> holder.setImageResource(
                    R.id.aiv_state,
                    if (holder.layoutPosition == selectedPosition) {
                        R.mipmap.ic_circle_green_checked
                    } else {
                        R.mipmap.ic_circle_frame_default
                    }
                )
            }
        }
    }

    fun setSelected(position: Int) {
        selectedPosition = position
        notifyItemRangeChanged(0, itemCount, UPDATE_SELECTED)
    }

    /**
     * Needs an earlier setSelected call with an index inside data; with the starting value of -1,
     * the list lookup throws.
     */
    fun getSelected(): ReasonEntity = data[selectedPosition]
}
