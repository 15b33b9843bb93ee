/*
 * Sets up process-wide state when the app starts. The instance initializer runs before onCreate
 * and turns on vector-drawable compat loading and the default SmartRefreshLayout header and footer
 * factories, so every refresh layout built afterwards gets the classic styles. onCreate then
 * publishes the application context, picks one of two IMHelper calls based on stored privacy
 * consent, and starts crash reporting.
 */
package com.android.multiple.app

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.android.multiple.ext.queryAgreePrivacy
import com.android.multiple.helper.IMHelper
import com.me.applibrary.app.BaseApp
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.bugly.crashreport.CrashReport
import kotlin.properties.Delegates

class MyApp : BaseApp() {

    companion object {

        /**
         * The notNull delegate throws IllegalStateException if this is read before onCreate
         * assigns it, and the private setter means only this class can assign it.
         */
        var instance: Context by Delegates.notNull()
            private set

    }

    init {
        //使用srcCompat
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            //指定为经典Header，默认是 贝塞尔雷达Header
            return@setDefaultRefreshHeaderCreator ClassicsHeader(context)
        }
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            //指定为经典Footer，默认是 BallPulseFooter
            return@setDefaultRefreshFooterCreator ClassicsFooter(context).apply { setDrawableSize(20f) }
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Exactly one IMHelper call runs on each start: init when consent is recorded, config
        // otherwise.
        if (queryAgreePrivacy()) {
            IMHelper.init(this)
        } else {
            IMHelper.config(this)
        }
        initBugly()
    }

    /**
     * Runs on every start in either consent branch, with debug mode off.
     */
    private fun initBugly() {
        // 第三个参数为SDK调试模式开关，调试模式的行为特性如下： 发布时，不要设置为true
        // 输出详细的Bugly SDK的Log；
        // 每一条Crash都会被立即上报；
        // 自定义日志将会在Logcat中输出。
        // 建议在测试阶段建议设置成true，发布时设置为false。
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
    }

}
