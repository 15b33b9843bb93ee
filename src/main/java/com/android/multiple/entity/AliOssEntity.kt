/*
 * Groups storage credentials, bucket, endpoint, host, expiry and directory list.
 */
package com.android.multiple.entity

/**
 * The dirList contents stay mutable although the reference is a val.
 */
data class AliOssEntity(
    val accessKeyId: String,
    val accessKeySecret: String,
    val bucketName: String,
    val dirList: MutableList<DirEntity>,
    val endpoint: String,
    val expireTime: Long,
    val host:String,
    val securityToken: String,
)
