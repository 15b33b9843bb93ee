/*
 * Application base where attachBaseContext installs MultiDex and onCreate then publishes this
 * object as instance and initializes MMKV. Reading instance before onCreate throws, because
 * notNull has no value yet.
 */
package com.me.applibrary.app

import android.app.Application
import android.content.Context

import androidx.multidex.MultiDex

import com.tencent.mmkv.MMKV

import kotlin.properties.Delegates

open class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        MMKV.initialize(this)
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    companion object {
        var instance: Context by Delegates.notNull()
            private set
    }
}
