/*
 * A data class that carries a single message string.
 */
package com.android.multiple.entity

data class RequestMessageEntity(
    val message: String
)
