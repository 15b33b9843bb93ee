package com.android.multiple.entity

/**
 *
 * type true 短信 false 语音
 */
data class CheckCodeEntity(val smsCodeId:String,val type:Boolean)
