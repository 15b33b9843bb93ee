/*
 * Reacts to a tap on an amount row by marking that row checked, clearing the payment activity's
 * footer data, and handing the row's pay option key and amount to the activity.
 */
package com.android.multiple.ui.mine

import android.view.View
import com.android.multiple.ui.adapter.AmountAdapter
import com.chad.library.adapter.base.BaseQuickAdapter

internal class AmountItemClickListener(
    private val adapter: AmountAdapter,
    private val activity: PaymentActivity
) : (BaseQuickAdapter<*, *>, View, Int) -> Unit {
    override fun invoke(baseAdapter: BaseQuickAdapter<*, *>, itemView: View, position: Int) {
        adapter.setChecked(position)

        activity.setFooterViewData(null)
        activity.payOptionKey = adapter.data[position].payOptionKey
        activity.setBtnAmount(adapter.data[position].payAmount)
    }
}
