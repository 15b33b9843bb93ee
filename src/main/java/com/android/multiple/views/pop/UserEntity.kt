package com.android.multiple.views.pop

/**
 * 礼物接收用户
 */
data class UserEntity(val nickname: String?, val avatar: String?, val userId: String)
