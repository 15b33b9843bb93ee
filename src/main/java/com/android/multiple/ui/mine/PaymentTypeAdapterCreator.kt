/*
 * Creates a new PaymentTypeAdapter on each invocation, serving as a factory function.
 */
package com.android.multiple.ui.mine

import com.android.multiple.ui.adapter.PaymentTypeAdapter

internal object PaymentTypeAdapterCreator : () -> PaymentTypeAdapter {
    override fun invoke(): PaymentTypeAdapter {
        return PaymentTypeAdapter()
    }
}
