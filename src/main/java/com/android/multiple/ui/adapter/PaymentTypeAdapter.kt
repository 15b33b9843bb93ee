/*
 * Lists payment options as rows in which one position is checked. A full bind sets the check icon
 * and maps configNumber to a name and icon. updateSelected moves the check by sending
 * UPDATE_SELECTED to every row, and the payload bind then redraws only that icon.
 */
package com.android.multiple.ui.adapter

import android.view.View
import com.android.multiple.R
import com.android.multiple.entity.SystemConfigEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PaymentTypeAdapter :
    BaseQuickAdapter<SystemConfigEntity, BaseViewHolder>(R.layout.item_payment_type_layout, null) {

    companion object {

        const val UPDATE_SELECTED = "update_selected"
    }

    /**
     * Starts at 0, so the first row is checked before any choice; it is compared with
     * layoutPosition, which also counts hidden rows.
     */
    private var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: SystemConfigEntity) {
        holder.setImageResource(R.id.aiv_payment_state,
            if (selectedPosition == holder.layoutPosition) R.mipmap.ic_checked else R.mipmap.ic_not_checked)
        // Reset to visible first, because a recycled holder can still be GONE from a row whose
        // number matched neither option.
        holder.itemView.visibility = View.VISIBLE
        // unknown config numbers are hidden
        if (item.configNumber == "294349581582465") {
            holder.setText(R.id.tv_payment_name, "微信")
                    .setImageResource(R.id.aiv_payment_image, R.mipmap.ic_wx_pay)
        } else if (item.configNumber == "294349728383105") {
            holder.setText(R.id.tv_payment_name, "支付宝")
                    .setImageResource(R.id.aiv_payment_image, R.mipmap.ic_ali_pay)
        } else {
            holder.itemView.visibility = View.GONE
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: SystemConfigEntity,
        payloads: List<Any>,
    ) {
        payloads.forEach {
            if (it == UPDATE_SELECTED) {
                holder.setImageResource(R.id.aiv_payment_state,
                    if (selectedPosition == holder.layoutPosition) R.mipmap.ic_checked else R.mipmap.ic_not_checked)
            }
        }
    }

    fun updateSelected(position: Int) {
        selectedPosition = position
        // All rows are refreshed, because the previous selection is not kept and only this refresh
        // clears its check.
        notifyItemRangeChanged(0, itemCount, UPDATE_SELECTED)
    }
}
