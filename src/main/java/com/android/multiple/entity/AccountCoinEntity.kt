/*
 * Coin totals of an account, held as BigDecimal so that amounts stay exact.
 */
package com.android.multiple.entity

import java.math.BigDecimal

data class AccountCoinEntity(
    val baseCoinTotal: BigDecimal,
    val freezeCoinTotal: BigDecimal,
    val rechargeTotal: BigDecimal,
    val systemCoinTotal: BigDecimal,
    val totalCoin: BigDecimal
)
