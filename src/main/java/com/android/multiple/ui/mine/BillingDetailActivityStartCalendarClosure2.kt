package com.android.multiple.ui.mine

import java.util.Calendar

internal object BillingDetailActivityStartCalendarClosure2 : () -> Calendar {
    override fun invoke(): Calendar = Calendar.getInstance()
}
