/*
 * Pairs number and text strings; both are var, so they stay mutable.
 */
package com.android.multiple.entity

data class GiftNumberEntity(
    var number: String,
    var text: String
) {
}
