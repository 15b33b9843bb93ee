/*
 * Abstract activity base that fixes font scaling and size adaptation, hides the soft keyboard when
 * a touch is released, and can subscribe to EventBus. attachBaseContext wraps the context with
 * fontScale 1, and getResources resets the configuration on every call, so sp values resolve as at
 * the default font size. The CustomAdapt overrides scale layouts to a 375dp-wide design.
 * Subclasses opt into EventBus through useEventBus, which must return the same value in onCreate
 * and onDestroy so that register and unregister pair up.
 */
package com.me.applibrary.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.multidex.MultiDex

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.me.applibrary.utilis.ActivityUtils

import me.jessyan.autosize.internal.CustomAdapt

import org.greenrobot.eventbus.EventBus

abstract class BaseActivity : AppCompatActivity(), CustomAdapt {

    /**
     * 1.android通过sp字体计算px
     * 2.系统字体为最大或最小时系统字体倍率会发生变化
     * 3.修改resources
     * 使系统字体大小不影响布局文件解析px
     * 4.配合configurationContext
     * 使系统字体大小不影响字体解析px
     */
    override fun getResources(): Resources = super.getResources().apply {
        // A fresh default Configuration has fontScale 1, so applying it on each call keeps the
        // system font size out of sp-to-px conversion.
        val configuration = Configuration()
        configuration.setToDefaults()
        updateConfiguration(configuration, displayMetrics)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(getConfigurationContext(newBase))
    }

    /**
     * 禁用系统字体大小
     */
    open fun getConfigurationContext(context: Context): Context {
        val configuration = context.resources.configuration
        // For example, a system font scale of 1.3 is replaced with 1 before the new context is
        // created.
        configuration.fontScale = 1f
        return context.createConfigurationContext(configuration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        MultiDex.install(this)
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarLightMode(this, false)
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    /**
     * 默认全局获取焦点隐藏键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_UP hides the keyboard, and the event is still passed on unchanged.
        if (ev?.action == MotionEvent.ACTION_UP) {
            //获得当前得到焦点的View
            currentFocus?.let {
                //如果软键盘显示着，则隐藏软键盘
                if (KeyboardUtils.isSoftInputVisible(this)) KeyboardUtils.hideSoftInput(it)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 是否需要使用EventBus
     */
    open fun useEventBus(): Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        if (useEventBus()) EventBus.getDefault().unregister(this)
    }

    /**
     * This is the design width in dp, so 375 design dp span the full screen width.
     */
    override fun getSizeInDp(): Float {
        return 375f
    }

    override fun isBaseOnWidth(): Boolean {
        return true
    }

    open fun next(nextActivity: Class<*>?, intent: Intent) {
        ActivityUtils.next(this, nextActivity, intent)
    }

    open fun next(nextActivity: Class<*>?, intent: Intent, reqCode: Int) {
        ActivityUtils.next(this, nextActivity, intent, reqCode)
    }

    open fun next(nextActivity: Class<*>?, reqCode: Int) {
        ActivityUtils.next(this, nextActivity, reqCode)
    }

    open fun next(nextActivity: Class<*>?) {
        ActivityUtils.next(this, nextActivity)
    }

    open fun toggleView(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * A distinct JVM name is needed because this extension compiles to the same toggleView(View,
     * Boolean) signature as the member.
     */
    @JvmName("toggleViewExt")
    fun View.toggleView(visible: Boolean) {
        toggleView(this, visible)
    }
}
