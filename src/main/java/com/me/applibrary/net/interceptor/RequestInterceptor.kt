/*
 * Rewrites outgoing requests according to their method. For methods other than GET and DELETE it
 * reads the body as text, URL-decodes it, logs it and sends the decoded text as the new body. For
 * GET and DELETE with a query string it swaps the URL for a rebuilt one.
 */
package com.me.applibrary.net.interceptor

import com.me.applibrary.ext.loge
import java.net.URLDecoder
import java.nio.charset.Charset
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

class RequestInterceptor : Interceptor {

    val TAG = "REQUEST >>>>>>"

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        var charset = Charset.forName("UTF-8")
        val method = request.method().lowercase(Locale.ROOT).trim()
        val urlBuilder = request.url()
        val url = "${urlBuilder.scheme()}://${urlBuilder.host()}:${urlBuilder.port()}${urlBuilder.encodedPath()}".trim() //去除首尾的空格
        when {
            //非get, delete请求, 处理body
            method != "get" && method != "delete" -> {
                // A request with no body goes on unchanged.
                request.body()?.let { body ->
                    body.contentType()?.let { contentType ->
                        charset = contentType.charset(charset)
                        // Multipart bodies are forwarded untouched and never read as text.
                        when (contentType.type().lowercase(Locale.ROOT)) {
                            "multipart" -> return chain.proceed(request)
                        }
                    }
                    try {
                        val buffer = Buffer()
                        // The text is read with the content type's charset, or UTF-8 when the
                        // content type names none.
                        body.writeTo(buffer)
                        val reqString = buffer.readString(charset).trim() //去除首尾的空格
                        //urlDecode请求体
                        val decoded = URLDecoder.decode(reqString, "utf-8")
                        loge(TAG, decoded)
                        // The new body keeps the original content type.
                        val requestBody = RequestBody.create(body.contentType(), decoded) //创建RequestBody
                        val reqBuilder = request.newBuilder()//创建新的Request.Builder对象
                        // Only post and put get the decoded body. Any other method with a body,
                        // such as patch, is rebuilt with its original body.
                        if (method == "post") {
                            reqBuilder.post(requestBody)
                        } else if (method == "put") {
                            reqBuilder.put(requestBody)
                        }
                        request = reqBuilder.build() //创建新的Request对象
                    } catch (e: Exception) {
                        loge(TAG, "加密异常====》$e")
                        // If reading or decoding fails, the original request is sent.
                        return chain.proceed(request)
                    }
                }
            }
            //get, delete请求, 重写query
            else -> {
                // With no query string, the request is sent unchanged.
                val queryString = urlBuilder.encodedQuery() ?: return chain.proceed(request)
                try {
                    queryString.apply {
                        var newUrl = "$url?param="
                        newUrl = newUrl.trim() //去除首尾的空格
                        request = request.newBuilder().url(newUrl).build()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return chain.proceed(request)
                }
            }
        }
        return chain.proceed(request)
    }
}
