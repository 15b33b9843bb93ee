package com.android.multiple.entity

/**
 * 返回参数
 */
data class AliInfoEntity(
    val result: String,
    val orderNumber: String
)
