/*
 * Wraps one UserBankData with an Int bind status code; data class equality compares both fields,
 * including the nested one.
 */
package com.android.multiple.entity

data class UserBankDetailEntity(
    val bankBindStatus: Int,
    val userBankData: UserBankData
)
