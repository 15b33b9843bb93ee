/*
 * Converts custom message attachments to and from a JSON object with a "type" field and a "value"
 * field, so the messaging SDK can carry them. packData builds the outgoing string from a type and
 * a data string. parse reads that shape back, passes the value through EncryptUtils.decryptMsgAES
 * and wraps the result in a CustomAttachment.
 */
package com.android.multiple.entity.custom

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.me.applibrary.utilis.EncryptUtils
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser

class CustomAttachParser : MsgAttachmentParser {

    companion object {
        const val CUSTOM_TYPE = "type"

        const val CUSTOM_DATA = "value"

        /**
         * Puts data under "value" exactly as given, with no transformation. Returns null if
         * serialization throws.
         */
        fun packData(type: String?, data: String?): String? {
            var json: String? = null
            try {
                val jsonObject = JSONObject()
                jsonObject[CUSTOM_DATA] = data
                jsonObject[CUSTOM_TYPE] = type
                json = JSON.toJSONString(jsonObject)
            } catch (e: Exception) {
            }
            return json
        }
    }

    /**
     * Any exception while parsing, decrypting or building the attachment is swallowed and yields
     * null, so callers must handle a null attachment.
     */
    override fun parse(json: String): MsgAttachment? {
        var attachment: MsgAttachment? = null
        try {
            val jsonObject = JSONObject.parseObject(json)
            val type = jsonObject.getString(CUSTOM_TYPE)
            val data = jsonObject.getString(CUSTOM_DATA)
            val decryptData = EncryptUtils.decryptMsgAES(data)
            attachment = CustomAttachment(decryptData, type)
        } catch (e: Exception) {
        }
        return attachment
    }
}
