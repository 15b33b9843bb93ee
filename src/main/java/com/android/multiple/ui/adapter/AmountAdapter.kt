/*
 * Shows top-up options as a price and a coin amount and marks one row as selected. Backgrounds
 * come from one of two drawable pairs, depending on whether the list sits in a dialog. setChecked
 * moves the selection and sends a payload to every row, so the partial convert redraws only the
 * check mark and the background. isDialog only picks the drawables and triggers no refresh, so set
 * it before the rows bind.
 */
package com.android.multiple.ui.adapter

import com.android.multiple.R
import com.android.multiple.entity.PayOptionEntity
import com.android.multiple.ext.formatBigDecimal
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AmountAdapter : BaseQuickAdapter<PayOptionEntity, BaseViewHolder>(R.layout.item_top_up_amount_layout) {
    companion object {
        const val UPDATE_CHECKED = "update_checked"
    }

    var isDialog = false
    /**
     * Starts at 0, so the first option shows as checked before any setChecked call. It is compared
     * with layoutPosition, so it follows the on-screen position, not the item.
     */
    private var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: PayOptionEntity) {
        holder.setText(R.id.tv_amount, "¥ ${item.payAmount.formatBigDecimal("0.0")}")
            .setText(R.id.tv_currency_amount, "${item.obtainCoin.formatBigDecimal()}几面币")
            .setGone(R.id.aiv_checked, selectedPosition != holder.layoutPosition)
        // The dialog branch and the non-dialog branch each pick one drawable for the selected row
        // and one for the others. The payload path repeats this choice, so both places must change
        // together.
        if (isDialog) {
            holder.itemView.setBackgroundResource(
                if (holder.layoutPosition == selectedPosition) {
                    R.drawable.round_solid_121212_frame_ccf656_12dp
                } else {
                    R.drawable.round_solid_121212_12dp
                }
            )
        } else {
            holder.itemView.setBackgroundResource(
                if (holder.layoutPosition == selectedPosition) {
                    R.drawable.round_frame_solid_ccf656_12dp
                } else {
                    R.drawable.round_solid_2a2a2a_12dp
                }
            )
        }
    }

    override fun convert(holder: BaseViewHolder, item: PayOptionEntity, payloads: List<Any>) {
        for (payload in payloads) {
            when (payload) {
                UPDATE_CHECKED -> {
                    // Redraws only the check mark and the background and keeps the texts. For
                    // example, after setChecked(2), row 2 shows the check and every other row
                    // hides it.
                    holder.setGone(R.id.aiv_checked, selectedPosition != holder.layoutPosition)
                    if (isDialog) {
                        holder.itemView.setBackgroundResource(
                            if (holder.layoutPosition == selectedPosition) {
                                R.drawable.round_solid_121212_frame_ccf656_12dp
                            } else {
                                R.drawable.round_solid_121212_12dp
                            }
                        )
                    } else {
                        holder.itemView.setBackgroundResource(
                            if (holder.layoutPosition == selectedPosition) {
                                R.drawable.round_frame_solid_ccf656_12dp
                            } else {
                                R.drawable.round_solid_2a2a2a_12dp
                            }
                        )
                    }
                }
            }
        }
    }

    fun setChecked(position: Int) {
        selectedPosition = position
        // Refreshes every row, not just the new one, so the row that was checked before is cleared
        // too.
        notifyItemRangeChanged(0, itemCount, UPDATE_CHECKED)
    }

    fun isDialog(bool: Boolean) {
        isDialog = bool
    }

}
