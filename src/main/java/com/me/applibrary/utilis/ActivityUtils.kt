/*
 * Starts another activity from a given one. Every overload ends in one of the two that set the
 * target class on an Intent and call startActivity or startActivityForResult, and a null target
 * class starts nothing.
 */
package com.me.applibrary.utilis

import android.app.Activity
import android.content.Intent

/**
 * 页面跳转
 **/
object ActivityUtils {

    fun next(activity: Activity, nextActivity: Class<*>?) {
        next(activity, nextActivity, Intent())
    }

    /**
     * Extras already on the passed intent are kept; only its target component is replaced.
     */
    fun next(activity: Activity, nextActivity: Class<*>?, intent: Intent) {
        nextActivity?.let { activity.startActivity(intent.setClass(activity, it)) }
    }

    fun next(activity: Activity, nextActivity: Class<*>?, intent: Intent, reqCode: Int) {
        nextActivity?.let { activity.startActivityForResult(intent.setClass(activity, it), reqCode) }
    }

    fun next(activity: Activity, nextActivity: Class<*>?, reqCode: Int) {
        next(activity, nextActivity, Intent(), reqCode)
    }
}
