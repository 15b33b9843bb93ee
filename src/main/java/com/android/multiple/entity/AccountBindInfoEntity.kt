/*
 * Holds the bind status of phone, WeChat, QQ and bank, plus the phone number.
 */
package com.android.multiple.entity

data class AccountBindInfoEntity(
    val phoneBindStatus: Boolean,
    val phoneNumber: String?,
    val wechatBindStatus: Boolean,
    val qqBindStatus: Boolean,
    val bankBindStatus: Boolean
)
