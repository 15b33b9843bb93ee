/*
 * Diamond totals of an account (base, exchange, frozen, system and total), held as BigDecimal for
 * exact sums.
 */
package com.android.multiple.entity

import java.math.BigDecimal

data class AccountDiamondEntity(
    val baseDiamondTotal: BigDecimal,
    val exchangeDiamondTotal: BigDecimal,
    val freezeDiamondTotal: BigDecimal,
    val systemDiamondTotal: BigDecimal,
    val totalDiamond: BigDecimal
)
