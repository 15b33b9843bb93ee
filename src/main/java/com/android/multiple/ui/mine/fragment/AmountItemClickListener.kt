/*
 * Handles a tap on an amount row: marks that row checked, clears the fragment's footer view data,
 * then copies the row's values into the fragment.
 */
package com.android.multiple.ui.mine.fragment

import android.view.View
import com.android.multiple.ui.adapter.AmountAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlin.jvm.internal.Lambda

internal class AmountItemClickListener(
    private val amountAdapter: AmountAdapter,
    private val fragment: PaymentFragment
) :
    Lambda<Unit>(3),
    (BaseQuickAdapter<*, *>, View, Int) -> Unit {
    override fun invoke(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        amountAdapter.setChecked(position)
        fragment.setFooterViewData(null)
        // The position indexes amountAdapter.data directly, so it must be within the list, and
        // both values come from the same row.
        fragment.payOptionKey = amountAdapter.data[position].payOptionKey
        fragment.setBtnAmount(amountAdapter.data[position].payAmount)
    }
}
