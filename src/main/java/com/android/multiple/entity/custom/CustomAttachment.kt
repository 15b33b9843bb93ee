/*
 * Holds a custom message attachment as a type plus a raw data string. toJson delegates to
 * CustomAttachParser.packData, and getData parses the string again into a JSONObject on every
 * call.
 */
package com.android.multiple.entity.custom

import com.alibaba.fastjson.JSONObject
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment

class CustomAttachment(
    @set:JvmName("setData")
    var dataString: String?,
    type: String
) : MsgAttachment {

    var type: String? = type

    override fun toJson(send: Boolean): String? {
        return CustomAttachParser.packData(type, dataString)
    }

    fun getData(): JSONObject? {
        return JSONObject.parseObject(dataString)
    }

}
