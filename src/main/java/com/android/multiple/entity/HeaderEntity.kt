/*
 * Collects request-header values, each read once when an instance is built: the stored token, app
 * version name, uppercased brand and channel. @Keep stops shrinking from removing the class.
 */
package com.android.multiple.entity

import android.os.Build
import androidx.annotation.Keep
import com.android.multiple.ext.queryToken
import com.blankj.utilcode.util.AppUtils
import com.me.applibrary.utilis.AppUtil

@Keep
class HeaderEntity {
    //用户登录成功获取的token值
    var authToken: String? = queryToken()

    //App版本号
    var deviceVersion: String = AppUtils.getAppVersionName()

    //手机品牌
    var deviceName: String = Build.BRAND.uppercase()

    //手机唯一标识
    var deviceNumber: String = ""

    //app渠道
    var channel: String = AppUtil.getChannel()
}
