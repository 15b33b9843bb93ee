package com.android.multiple.entity

/**
 * @Description 收益数据
 */
data class IncomeEntity(
    val coinIncomeTotal: String,
    val diamondIncomeTotal: String,
    val integralIncomeTotal: String
)
