/*
 * Holds one official notice as an immutable value; every field is declared non-null, so generated
 * equality and copy cover all sixteen fields.
 */
package com.android.multiple.entity

/**
 * Each time is kept twice, as a display String and as a Long stamp.
 */
data class NoticeMessageEntity(
    val createTime: String,
    val createTimeStamp: Long,
    val htmlJumpUrl: String,
    val officialImageUrl: String,
    val officialIntroduction: String,
    val officialNoticeContent: String,
    val officialNoticeId: Long,
    val officialNoticeName: String,
    val officialNoticeType: Int,
    val patternType: Int,
    val publishDate: String,
    val publishDateStamp: Long,
    val publishStatus: Int,
    val topped: Int,
    val updateTime: String,
    val updateTimeStamp: Long
)
