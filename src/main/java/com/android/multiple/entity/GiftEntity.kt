/*
 * Immutable holder for one gift's configuration, including icons, animation references, type codes
 * and price; equality compares every field.
 */
package com.android.multiple.entity

import java.math.BigDecimal

data class GiftEntity(
    val giftConfigId: String,
    val giftFileType: Int,
    val giftIcon: String,
    val giftIconBig: String,
    val giftName: String,
    val giftNotes: String,
    val giftPrice: BigDecimal,
    val giftSvga: String,
    val giftSvgaWeb: String,
    val giftType: Int,
    val isRandom: Int,
    val whetherHeart: Int
) {

}
