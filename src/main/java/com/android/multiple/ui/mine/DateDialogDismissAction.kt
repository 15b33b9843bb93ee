package com.android.multiple.ui.mine

internal class BillingDetailActivityShowDateDialogClosure2x2(private val activity: BillingDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.timePicker?.dismiss()
    }
}
