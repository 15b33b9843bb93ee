/*
 * Wraps a list of GiftEntity configurations in one immutable holder.
 */
package com.android.multiple.entity

data class GiftListEntity(
    val giftConfigList: List<GiftEntity>
) {

}
