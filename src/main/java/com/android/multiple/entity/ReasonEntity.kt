/*
 * Reason item record; only otherReason can change after creation, and it starts as null.
 */
package com.android.multiple.entity

data class ReasonEntity(
    val itemName: String,
    val itemNumber: String,
    val sort: Int,
    var otherReason: String? = null //其他原因的文本
)
