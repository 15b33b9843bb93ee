/*
 * Reads device and install details through the BaseApp.instance context: the ANDROID_ID from
 * secure settings, and the CHANNEL string from the application's meta-data.
 */
package com.me.applibrary.utilis

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.provider.Settings
import com.me.applibrary.app.BaseApp

object AppUtil {

    @SuppressLint("HardwareIds")
    fun getDeviceAndroidId(): String? =
        Settings.Secure.getString(BaseApp.instance.contentResolver, Settings.Secure.ANDROID_ID)

    //渠道号: 取应用meta-data中的CHANNEL, 默认应用宝
    fun getChannel(): String {
        val context = BaseApp.instance
        return try {
            // A CHANNEL written as a number in the manifest is stored as an Integer, so getString
            // returns null and the fallback is used as well.
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.getString("CHANNEL") ?: "yingyongbao"
        } catch (e: Exception) {
            "yingyongbao"
        }
    }
}
