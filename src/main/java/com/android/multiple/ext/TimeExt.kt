/*
 * Builds relative time labels from epoch milliseconds for chat messages, the dynamic list and the
 * conversation list. It uses local calendar day boundaries computed by getToday. Each formatter
 * tests today, then yesterday, then the earlier days of the week, and older times fall back to a
 * date. intervalTime decides whether two messages are more than ten minutes apart.
 */
package com.android.multiple.ext

import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import java.util.Calendar

// 聊天消息显示用的时间
fun formatMessageTime(time: Long): String {
    return when {
        // Example with now on Wednesday 10:00: Wednesday 08:05 gives "08:05", Tuesday 23:00 gives
        // "昨天 23:00", the previous Friday gives the TimeUtils.getChineseWeek label plus " 09:00",
        // and anything older gives "yyyy-MM-dd". Times from tomorrow onward also fall through to
        // the date.
        isToday(time) -> TimeUtils.millis2String(time, "HH:mm")
        isYesterday(time) -> "昨天 ${TimeUtils.millis2String(time, "HH:mm")}"
        isWeek(time) -> TimeUtils.getChineseWeek(time) + " " + TimeUtils.millis2String(time, "HH:mm")
        else -> TimeUtils.millis2String(time, "yyyy-MM-dd")
    }
}

@JvmName("formatMessageTimeExt")
fun Long.formatMessageTime(): String = formatMessageTime(this)

//动态列表时间显示
fun formatDynamicTime(time: Long?): String {
    // Null or zero means no timestamp and gives an empty label. There is no weekday case here, so
    // anything before yesterday shows the full date and time.
    if (time == null || time == 0L) return ""
    return when {
        isToday(time) -> TimeUtils.millis2String(time, "HH:mm")
        isYesterday(time) -> "昨天 ${TimeUtils.millis2String(time, "HH:mm")}"
        else -> TimeUtils.millis2String(time, "yyyy-MM-dd HH:mm")
    }
}

//会话列表的时间
fun formatConversationTime(time: Long?): String {
    if (time == null || time == 0L) return ""
    return when {
        isToday(time) -> TimeUtils.millis2String(time, "HH:mm")
        isYesterday(time) -> "昨天 ${TimeUtils.millis2String(time, "HH:mm")}"
        isWeek(time) -> TimeUtils.getChineseWeek(time) + " " + TimeUtils.millis2String(time, "HH:mm")
        else -> TimeUtils.millis2String(time, "yyyy-MM-dd")
    }
}

@JvmName("formatConversationTimeExt")
fun Long?.formatConversationTime(): String = formatConversationTime(this)

private fun isToday(millis: Long): Boolean {
    val today = getToday()
    // Half-open range from midnight up to the next midnight, measured as a fixed TimeConstants.DAY
    // span.
    return millis >= today && millis < today + TimeConstants.DAY
}

/**
 * Local midnight of the current day in the default time zone, computed again on each call.
 */
private fun getToday(): Long {
    val calendar = Calendar.getInstance()
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.MILLISECOND] = 0
    return calendar.timeInMillis
}

private fun isYesterday(time: Long): Boolean {
    // Half-open range covering one day before today's midnight.
    return time >= getToday() - TimeConstants.DAY && time < getToday()
}

private fun isWeek(time: Long): Boolean {
    val today = getToday()
    // Covers the five days before yesterday: from six days before today's midnight up to the start
    // of yesterday, so it never overlaps isYesterday.
    return time >= today - 6 * TimeConstants.DAY && time < today - TimeConstants.DAY
}

//判断中间时间间隔大于10分钟
fun intervalTime(start: Long, last: Long?): Boolean {
    if (last == null) return false
    // The gap must be strictly more than 600000 ms, so exactly ten minutes returns false. A null
    // last also returns false.
    return start - last > 10 * 60 * 1000L
}

@JvmName("intervalTimeExt")
fun Long.intervalTime(last: Long?): Boolean = intervalTime(this, last)
