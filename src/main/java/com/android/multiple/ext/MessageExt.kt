/*
 * Turns JSON message payloads into risk, gift or system message entities with fastjson. Each
 * parser prints the stack trace and returns null on failure, so callers must handle null.
 */
package com.android.multiple.ext

import com.alibaba.fastjson.JSON
import com.android.multiple.entity.GiftMessageEntity
import com.android.multiple.entity.RiskMessageEntity
import com.android.multiple.entity.SystemMsgEntity

/**
 * A null input makes fastjson return null without an exception.
 */
fun formatRiskMessage(jsonString: String?): RiskMessageEntity? {
    return try {
        JSON.parseObject(jsonString, RiskMessageEntity::class.java)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

@JvmName("formatRiskMessageExt")
fun String?.formatRiskMessage(): RiskMessageEntity? = formatRiskMessage(this)

fun formatGiftMessage(jsonString: String?): GiftMessageEntity? {
    return try {
        JSON.parseObject(jsonString, GiftMessageEntity::class.java)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

@JvmName("formatGiftMessageExt")
fun String?.formatGiftMessage(): GiftMessageEntity? = formatGiftMessage(this)

/**
 * Unlike the other two parsers, this one has no String extension wrapper.
 */
fun formatSystemMessage(jsonString: String?): SystemMsgEntity? {
    return try {
        JSON.parseObject(jsonString, SystemMsgEntity::class.java)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
