/*
 * For successful responses it decrypts the data field of the JSON body with
 * EncryptUtils.decryptAES, keyed by the body's traceId. It then puts the parsed plaintext back in
 * place of the data field. Unsuccessful responses, bodies without a data field and any failure
 * during parsing or decryption all return the original response.
 */
package com.me.applibrary.net.interceptor

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.me.applibrary.ext.loge
import com.me.applibrary.utilis.EncryptUtils
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class ResponseInterceptor : Interceptor {
    val TAG = "RESPONSE >>>>>>"

    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        if (response.isSuccessful()) {
            // A successful response with no body is logged and returned as is.
            val body: ResponseBody? = response.body() ?: return response.also { loge(TAG, "响应体为空") }
            try {
                val source = body?.source()
                // Buffers the whole body. The clone below reads a copy, so the original source
                // stays readable if the response is returned unchanged.
                source?.request(Long.MAX_VALUE) // Buffer the entire body.
                val buffer = source?.buffer
                var charset = Charset.forName("UTF-8")
                val contentType = body?.contentType()
                contentType?.let { charset = it.charset(charset) }
                val responseBodyString = buffer?.clone()?.readString(charset)
                val backResult = JSONObject.parseObject(responseBodyString) //响应体中的data字段为加密
                // JSON with no data field passes through unmodified.
                val encryptData: String = backResult.getString("data") ?: return response
                // A missing traceId makes this non-null assignment throw. The catch below then
                // logs it and returns the original response.
                val backTraceId: String = backResult.getString("traceId")
                val text = EncryptUtils.decryptAES(encryptData, backTraceId)
                // An empty decryption result replaces data with an empty object {}, not a null.
                val newBody = if (TextUtils.isEmpty(text)) {
                    backResult.put("data", JSON.parseObject(JSONObject().toJSONString(), Any::class.java))
                    ResponseBody.create(contentType, JSON.toJSONString(backResult))
                } else {
                    backResult.put("data", JSON.parseObject(text, Any::class.java))
                    ResponseBody.create(contentType, backResult.toJSONString())
                }
                // The rebuilt body keeps the original content type.
                response = response.newBuilder().body(newBody).build()
                return response
            } catch (e: Exception) {
                loge(TAG, "解密异常====》$e")
            }
        }
        return response
    }
}
