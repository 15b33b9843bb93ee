/*
 * Wraps a WxInfoEntity payload together with a separate key string.
 */
package com.android.multiple.entity

data class WxPayInfoEntity(val returnData: WxInfoEntity,
                            val key: String);
