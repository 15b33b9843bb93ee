package com.android.multiple.entity

/**
 * description : 黑名单实体
 */
data class BlackListEntity(
    //黑名单id
    val blackId: String,
    //被拉黑用户id
    val blackUserId: String,
    //创建时间
    val createTime: String,
    //用户头像地址
    val headImage: String,
    //更新时间
    val updateTime: String,
    //用户id
    val userId: String,
    //用户昵称
    val userNickname: String,
    //用户账户id
    val userUid: String
)
