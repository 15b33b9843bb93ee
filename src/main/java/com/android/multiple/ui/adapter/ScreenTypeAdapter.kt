/*
 * Shows filter labels with one highlighted choice and turns that choice into a numeric type code.
 * setSelected stores a position and refreshes every row with UPDATE_SELECTED. That payload
 * recolors only the text and background, while a full bind also sets the label. getSelected looks
 * up the label at the stored position and maps it to a code.
 */
package com.android.multiple.ui.adapter

import androidx.core.content.ContextCompat
import com.android.multiple.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ScreenTypeAdapter(list: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_billing_type_layout, list) {

    companion object {
        const val UPDATE_SELECTED = "update_selected"
    }

    /**
     * Defaults to 0, so the first label is highlighted until setSelected runs.
     */
    private var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_type, item)
            .setTextColor(R.id.tv_type,
                if (holder.layoutPosition == selectedPosition) ContextCompat.getColor(context, R.color.color_FF121212)
                else ContextCompat.getColor(context, R.color.color_B3FFFFFF))
            .setBackgroundResource(R.id.tv_type,
                if (holder.layoutPosition == selectedPosition) R.drawable.round_solid_ccf656_12dp
                else R.drawable.round_solid_757575_12dp)
    }

    /**
     * Repeats the full bind's styling without touching the text; other payloads are ignored.
     */
    override fun convert(holder: BaseViewHolder, item: String, payloads: List<Any>) {
        payloads.forEach {
            if (it == UPDATE_SELECTED) {
                holder.setTextColor(R.id.tv_type,
                    if (holder.layoutPosition == selectedPosition) ContextCompat.getColor(context, R.color.color_FF121212)
                    else ContextCompat.getColor(context, R.color.color_B3FFFFFF))
                    .setBackgroundResource(R.id.tv_type,
                        if (holder.layoutPosition == selectedPosition) R.drawable.round_solid_ccf656_12dp
                        else R.drawable.round_solid_757575_12dp)
            }
        }
    }

    fun setSelected(position: Int) {
        selectedPosition = position
        notifyItemRangeChanged(0, itemCount, UPDATE_SELECTED)
    }

    /**
     * Matches the exact label text; for example, the diamond-gift-received label returns 77. An
     * unmatched label returns 0, the same as the first. selectedPosition must lie within data.
     */
    fun getSelected(): Int {
        return when(data[selectedPosition]) {
            "全部" -> 0
            "全部支出" -> 1
            "全部收入" -> 2
            "充值" -> 3
            "兑换" -> 4
            "奖励" -> 5
            "赠送几面币礼物" -> 6
            "获得几面币礼物" -> 66
            "赠送钻石礼物" -> 7
            "获得钻石礼物" -> 77
            "赠送积分礼物" -> 8
            "获得积分礼物" -> 88
            else -> {
                0
            }
        }
    }
}
