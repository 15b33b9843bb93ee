/*
 * Logs any value at debug level under one fixed tag, and a null value is logged as the text null.
 */
package com.me.applibrary.utilis

import android.util.Log

object LogUtils {

    private const val TAG = "LogUtils"

    @JvmStatic
    fun log(msg: Any?) {
        Log.d(TAG, msg.toString())
    }
}
