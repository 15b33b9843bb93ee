/*
 * Carries one user's integral totals as exact BigDecimal amounts, alongside Int state, type, rate
 * and identifier codes.
 */
package com.android.multiple.entity

import java.math.BigDecimal

/**
 * Every property is a non-null val, so changed values come from copy.
 */
data class AccountIntegralEntity(
    val accountState: Int,
    val baseIntegrateTotal: BigDecimal,
    val freezeIntegrateTotal: BigDecimal,
    val integralBaseId: Int,
    val integrateToCoinRate: Int,
    val integrateToDiamondDate: Int,
    val notCashIntegrateTotal: BigDecimal,
    val systemIntegrateTotal: BigDecimal,
    val totalIntegral: BigDecimal,
    val userId: String,
    val userType: Int
)
