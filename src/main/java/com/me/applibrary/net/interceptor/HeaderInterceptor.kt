/*
 * Stamps each outgoing request with identification headers before passing it down the chain:
 * stored token, device id, salt, platform, app version, content type, device brand, package name,
 * timestamp and channel. The token and salt headers are optional, and the rest are always added.
 * Values are read on every call, so a token saved in MMKV applies from the next request onward.
 */
package com.me.applibrary.net.interceptor

import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.me.applibrary.ext.querySalt
import com.me.applibrary.net.constant.HttpConstant.CHANNEL
import com.me.applibrary.net.constant.HttpConstant.CONTENT_TYPE
import com.me.applibrary.net.constant.HttpConstant.DEVICE_ID
import com.me.applibrary.net.constant.HttpConstant.DEVICE_NAME
import com.me.applibrary.net.constant.HttpConstant.PACKAGE_NAME
import com.me.applibrary.net.constant.HttpConstant.PLATFORM
import com.me.applibrary.net.constant.HttpConstant.SALT
import com.me.applibrary.net.constant.HttpConstant.TIMESTAMP
import com.me.applibrary.net.constant.HttpConstant.TOKEN
import com.me.applibrary.net.constant.HttpConstant.VERSION_NAME
import com.me.applibrary.utilis.AppUtil
import com.tencent.mmkv.MMKV
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

/* 添加指定的Header信息, 供服务器端统一管理 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        //token
        MMKV.defaultMMKV().decodeString(TOKEN)?.apply {
            // Adds the header only when MMKV holds a token under this key. With no stored token
            // the header is left out, not sent empty.
            builder.addHeader(TOKEN, this)
        }
        //DeviceAndroidId
        builder.addHeader(DEVICE_ID, AppUtil.getDeviceAndroidId() ?: "")
        //aes salt
        querySalt()?.apply {
            // Same as the token: when querySalt() returns null, no salt header is sent.
            builder.addHeader(SALT, this)
        }
        //平台, 2:安卓
        builder.addHeader(PLATFORM, "2")
        //APP 版本信息
        builder.addHeader(VERSION_NAME, AppUtils.getAppVersionName())
        //Content-type
        builder.addHeader(CONTENT_TYPE, "json/application")
        //device-name
        builder.addHeader(DEVICE_NAME, Build.BRAND.uppercase(Locale.ROOT))
        //package_name
        builder.addHeader(PACKAGE_NAME, AppUtils.getAppPackageName())
        //time_stamp
        builder.addHeader(TIMESTAMP, System.currentTimeMillis().toString())
        //渠道号
        builder.addHeader(CHANNEL, AppUtil.getChannel())
        // addHeader appends rather than replaces, so if the caller already set a header with one
        // of these names, the request carries both values.
        return chain.proceed(builder.build())
    }
}
