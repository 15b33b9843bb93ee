package com.android.multiple.entity

/**
 * @property logoutStatus注销状态 0=正常,1=注销中,2=无法登陆
 * @property followStatus关注状态 0未关注 1.已关注 2.好友
 *@param userStatus用户状态 1=正常,2=黑名单
 *@param userType用户类型 1=普通用户 2=官方认证
 *@param blockStatus 我是否拉黑他
 *@param topStatus置顶状态 true=已置顶
 */
data class ChatUserEntity(
    val logoutStatus:Int,
    var followStatus:Int,
    val headImage:String,
    val ipLocation:String,
    val labelList:List<LabelEntity>,
    val userBaseUid:String,
    val userId:String,
    val userNickname:String,
    val userSelfSign:String?,
    val userSex:Int,
    val age:Int,
    val userStatus:Int,
    val userType:Int,
    val userUid:String,
    val blockStatus:Boolean,
    val disturbStatus:Boolean,
    val topStatus:Boolean,
)
