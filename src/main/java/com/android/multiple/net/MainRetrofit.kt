/*
 * Gives RetrofitFactory the MainApi interface and ApiConfig's base URL, as one shared object.
 */
package com.android.multiple.net

import com.me.applibrary.net.RetrofitFactory

/**
 * RetrofitFactory 帮助类
 */
object MainRetrofit : RetrofitFactory<MainApi>() {
    override fun baseUrl(): String = ApiConfig.baseUrl()
    override fun serviceClass() = MainApi::class.java
}
