/*
 * Groups five read-only String fields of bank details, nested inside UserBankDetailEntity.
 */
package com.android.multiple.entity

data class UserBankData(
    val bankBranch: String,
    val bankName: String,
    val bankNumber: String,
    val bankPhoneNumber: String,
    val userBankName: String
)
