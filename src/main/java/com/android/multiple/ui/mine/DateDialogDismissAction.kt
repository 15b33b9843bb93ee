/*
 * Dismisses the activity's timePicker when invoked, and does nothing if no picker exists.
 */
package com.android.multiple.ui.mine

internal class DateDialogDismissAction(private val activity: BillingDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.timePicker?.dismiss()
    }
}
