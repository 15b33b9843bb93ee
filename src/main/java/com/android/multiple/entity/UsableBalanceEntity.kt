/*
 * Holds three BigDecimal totals, which keep exact decimal values, alongside an Int user type code.
 */
package com.android.multiple.entity

import java.math.BigDecimal

data class UsableBalanceEntity(
    val coinUsableTotal: BigDecimal,
    val diamondUsableTotal: BigDecimal,
    val integralUsableTotal: BigDecimal,
    val userType: Int
)
