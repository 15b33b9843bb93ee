package com.android.multiple.entity

/**
 * 返回参数封装
 */
data class AliPayInfoEntity(
    val returnData: AliInfoEntity,
    val key: String,
)
