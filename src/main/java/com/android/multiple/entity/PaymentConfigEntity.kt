/*
 * Pairs an Int canIdentityPay value with a list of PayOptionEntity items.
 */
package com.android.multiple.entity

data class PaymentConfigEntity(
    val canIdentityPay: Int,
    val payOptionList: List<PayOptionEntity>
)
