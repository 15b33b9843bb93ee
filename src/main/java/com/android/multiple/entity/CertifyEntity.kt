package com.android.multiple.entity

/**
 * description : 实名认证实体
 */
data class CertifyEntity(val certifyId: String, val userId: String)
