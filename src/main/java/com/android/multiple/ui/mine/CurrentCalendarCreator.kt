/*
 * Supplies a fresh Calendar set to the current time on each invoke call.
 */
package com.android.multiple.ui.mine

import java.util.Calendar

internal object CurrentCalendarCreator : () -> Calendar {
    override fun invoke(): Calendar = Calendar.getInstance()
}
