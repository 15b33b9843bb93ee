/*
 * Creates a Retrofit service proxy for a base URL and interface that each subclass supplies. The
 * init block reads baseUrl(), rejects an empty value, then calls getRetrofit, which builds the
 * Retrofit instance over the client from getOkHttpClient. That client carries the interceptors, a
 * disk cache and the timeouts. The base init runs before any subclass property is initialized, so
 * baseUrl() and serviceClass() must not depend on subclass fields.
 */
package com.me.applibrary.net

import com.me.applibrary.app.BaseApp
import com.me.applibrary.ext.loge
import com.me.applibrary.net.constant.HttpConstant.DEFAULT_TIMEOUT
import com.me.applibrary.net.constant.HttpConstant.MAX_CACHE_SIZE
import com.me.applibrary.net.interceptor.HeaderInterceptor
import com.me.applibrary.net.interceptor.ResponseInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

abstract class RetrofitFactory<T : Any> {

    val TAG = "HTTP >>>>>>"

    private var retrofit: Retrofit? = null
    private var mBaseUrl: String = ""
    /**
     * Assigned exactly once in init, so every instance of a subclass has a ready proxy as soon as
     * construction returns.
     */
    var service: T

    init {
        mBaseUrl = baseUrl()
        if (mBaseUrl.isEmpty()) {
            throw RuntimeException("base url can not be empty!")
        }
        // The !! cannot fail here, because getRetrofit assigns retrofit whenever it is still null.
        service = getRetrofit()!!.create(serviceClass())
    }

    abstract fun baseUrl(): String

    abstract fun serviceClass(): Class<T>

    private fun getRetrofit(): Retrofit? {
        if (retrofit == null) {
            // Checks retrofit again inside the lock, so only one thread builds the instance when
            // several arrive while it is still null.
            synchronized(RetrofitFactory::class.java) {
                if (retrofit == null) {
                    retrofit = Retrofit.Builder()
                        .baseUrl(mBaseUrl)
                        .client(getOkHttpClient())
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                }
            }
        }
        return retrofit
    }

    private fun getOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient().newBuilder()
        val logInterceptor = HttpLoggingInterceptor { message -> loge(TAG, message) }
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        // Needs BaseApp.instance to be available before any subclass is constructed, because the
        // cache directory sits under the app's cacheDir.
        val cacheFile = File(BaseApp.instance.cacheDir, "cache")
        val cache = Cache(cacheFile, MAX_CACHE_SIZE)
        //添加指定头, 以便于服务器端与Android端统一交互
        builder.addInterceptor(HeaderInterceptor())
        // Application interceptors run in the order they are added. HeaderInterceptor adds its
        // headers before the logger sees the request. ResponseInterceptor sits innermost, so the
        // logger prints the body after it has been rewritten.
        builder.addInterceptor(logInterceptor)
        builder.addInterceptor(ResponseInterceptor())
        builder.cache(cache)
        // Applies DEFAULT_TIMEOUT (20) in seconds to the connect, read and write timeouts.
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        builder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        builder.retryOnConnectionFailure(true)
        return builder.build()
    }
}
