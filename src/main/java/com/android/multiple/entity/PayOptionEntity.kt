/*
 * Describes one payment option; amounts are BigDecimal, so generated equality also compares their
 * scale.
 */
package com.android.multiple.entity

import java.math.BigDecimal

data class PayOptionEntity(
    val obtainCoin: BigDecimal,
    val payAmount: BigDecimal,
    val payDeviceType: Int,
    val payOptionContent: String,
    val payOptionKey: String,
    val payOptionName: String
)
