/*
 * Immutable string fields of a payment request, plus its order number.
 */
package com.android.multiple.entity

/**
 * Backticks let a field be named package, which is a Kotlin keyword.
 */
data class WxInfoEntity(val appid: String,
                        val extData: String,
                        val noncestr: String,
                        val `package`: String,
                        val partnerid: String,
                        val prepayid: String,
                        val sign: String,
                        val timestamp: String,
                        val orderNumber: String
                        )
