package com.android.multiple.entity

import java.math.BigDecimal

/**
 * @Description  收益明细
 */
data class IncomeDetailEntity(
    val accountBalance: BigDecimal,
    val actualAmount: BigDecimal,
    val classType: Int,
    val countNumber: Int,
    val createDate: String,
    val createDateStamp: String,
    val currencyType: Int,
    val originalAmount: BigDecimal,
    val recordContent: String,
    val recordId: String,
    val recordState: Int,
    val recordType: Int,
    val userId: String,
)
