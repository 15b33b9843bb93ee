package com.android.multiple.entity

/**
 * description : app版本相关实体
 */
data class AppVersionEntity(
    val appChannel: Int,
    //app名称
    val appName: String,
    //app尺寸
    val appSize: String,
    //下载链接
    val appUrl: String,
    //app版本名称
    val appVersion: String,
    //app版本号
    val appVersionCode: Int,
    //强制更新
    val forceStatus: Int,
    //平台
    val platform: String,
    //发布时间
    val publishDate: String,
    //发布状态
    val publishStatus: Int,
    //描述
    val slogan: String
)
