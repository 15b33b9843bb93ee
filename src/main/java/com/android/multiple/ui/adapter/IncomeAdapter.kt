/*
 * Renders one billing record: order id, date, the balance after the transaction labelled by
 * currency, a signed amount and the record text. Both amounts go through formatBigDecimal, the
 * amount with an explicit "0.00" pattern.
 */
package com.android.multiple.ui.adapter

import com.android.multiple.R
import com.android.multiple.entity.IncomeDetailEntity
import com.android.multiple.ext.formatBigDecimal
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class IncomeAdapter : BaseQuickAdapter<IncomeDetailEntity, BaseViewHolder>(R.layout.item_billing_detail_layout) {

    override fun convert(holder: BaseViewHolder, item: IncomeDetailEntity) {
        holder.setText(R.id.tv_order_id, "订单号：${item.recordId}")
            .setText(R.id.tv_date, item.createDate)
            .setText(
                R.id.tv_balance,
                "交易后" + when (item.currencyType) {
                    1 -> {
                        "几面币"
                    }
                    2 -> {
                        "钻石"
                    }
                    3 -> {
                        "积分"
                    }
                    else -> {
                        ""
                    }
                } + "：${formatBigDecimal(item.accountBalance)}"
            )
            .setText(
                R.id.tv_amount,
                "${if (item.classType == 1) "-" else ""}${formatBigDecimal(item.actualAmount, "0.00")}"
            )
            .setText(R.id.tv_record_content, item.recordContent)
    }
}
