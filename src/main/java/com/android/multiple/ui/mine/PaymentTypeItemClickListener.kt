/*
 * On a tap on a payment type row, updates the adapter's selection first, then passes that row's
 * item to the payment activity's getPayType.
 */
package com.android.multiple.ui.mine

import android.view.View
import com.android.multiple.ui.adapter.PaymentTypeAdapter
import com.chad.library.adapter.base.BaseQuickAdapter

internal class PaymentTypeItemClickListener(
    private val adapter: PaymentTypeAdapter,
    private val activity: PaymentActivity
) : (BaseQuickAdapter<*, *>, View, Int) -> Unit {
    override fun invoke(baseAdapter: BaseQuickAdapter<*, *>, itemView: View, position: Int) {
        adapter.updateSelected(position)
        activity.getPayType(adapter.data[position])
    }
}
