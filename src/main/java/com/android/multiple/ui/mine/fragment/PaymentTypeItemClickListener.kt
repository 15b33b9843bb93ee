/*
 * Handles a tap on a payment type row: the adapter first moves its selection to that position,
 * then the row's pay type is read.
 */
package com.android.multiple.ui.mine.fragment

import android.view.View
import com.android.multiple.ui.adapter.PaymentTypeAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlin.jvm.internal.Lambda

internal class PaymentTypeItemClickListener(
    private val paymentTypeAdapter: PaymentTypeAdapter,
    private val fragment: PaymentFragment
) :
    Lambda<Unit>(3),
    (BaseQuickAdapter<*, *>, View, Int) -> Unit {
    override fun invoke(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        paymentTypeAdapter.updateSelected(position)
        // The with block makes the fragment the receiver, so getPayType can resolve to an
        // extension declared inside PaymentFragment.
        with(fragment) { paymentTypeAdapter.data[position].getPayType() }
    }
}
