/*
 * Turns request failures into short user-facing messages by exception type, testing the branches
 * from top to bottom.
 */
package com.me.applibrary.net.exception

import com.alibaba.fastjson.JSONException
import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

/* 请求异常转为提示语 */
object ExceptionHandle {

    /**
     * An HttpException with code 500 gives 服务器异常(500). An ApiException gives its cause's message,
     * or 请求失败 if there is none. Anything unmatched gives 未知错误.
     */
    fun handleException(e: Throwable): String = when (e) {
        is SocketTimeoutException -> "网络连接超时"
        is ConnectException, is UnknownHostException -> "网络连接异常，请检查网络"
        is HttpException -> "服务器异常(${e.code()})"
        is JsonParseException, is JSONException, is org.json.JSONException -> "数据解析异常"
        is ApiException -> e.cause?.message ?: "请求失败"
        else -> "未知错误"
    }
}
