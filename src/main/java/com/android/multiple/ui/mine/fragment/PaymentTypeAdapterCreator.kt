/*
 * Function object that builds a new PaymentTypeAdapter on every call, for use as a factory lambda.
 */
package com.android.multiple.ui.mine.fragment

import com.android.multiple.ui.adapter.PaymentTypeAdapter
import kotlin.jvm.internal.Lambda

internal object PaymentTypeAdapterCreator : Lambda<PaymentTypeAdapter>(0), () -> PaymentTypeAdapter {
    override fun invoke(): PaymentTypeAdapter {
        return PaymentTypeAdapter()
    }
}
