/*
 * Holds one system notice as an immutable value, with each of the three times kept both as a
 * String and as a Long stamp, plus Int status and type codes.
 */
package com.android.multiple.entity

data class SystemMessageEntity(
    val createTime: String,
    val createTimeStamp: Long,
    val htmlJumpUrl: String,
    val publishDate: String,
    val publishDateStamp: Long,
    val publishStatus: Int,
    val systemImageUrl: String,
    val systemNoticeContent: String,
    val systemNoticeId: String,
    val systemNoticeIntroduction: String,
    val systemNoticeName: String,
    val systemNoticeType: Int,
    val updateTime: String,
    val updateTimeStamp: Long,
    val userUid: String
)
