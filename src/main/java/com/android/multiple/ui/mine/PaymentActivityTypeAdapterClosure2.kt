package com.android.multiple.ui.mine

import com.android.multiple.ui.adapter.PaymentTypeAdapter

internal object PaymentActivityTypeAdapterClosure2 : () -> PaymentTypeAdapter {
    override fun invoke(): PaymentTypeAdapter {
        return PaymentTypeAdapter()
    }
}
