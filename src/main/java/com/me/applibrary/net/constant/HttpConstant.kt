/*
 * Holds the network timeout, the cache size and the header names that HeaderInterceptor attaches
 * to requests.
 */
package com.me.applibrary.net.constant

/* Http 常量 */
object HttpConstant {
    /**
     * Counted in seconds, since RetrofitFactory passes it with TimeUnit.SECONDS.
     */
    const val DEFAULT_TIMEOUT: Long = 20
    /**
     * 1024 * 1024 * 50 = 52,428,800 bytes, i.e. 50 MiB of disk cache.
     */
    const val MAX_CACHE_SIZE: Long = 1024 * 1024 * 50
    const val IS_ENCRYPT = true
    const val SALT = "request-id"
    const val TOKEN = "auth-token"
    const val PLATFORM = "device-type"
    const val CHANNEL = "channel"
    const val DEVICE_ID = "device-number"
    const val VERSION_NAME = "device-version"
    const val CONTENT_TYPE = "Content-type"
    const val DEVICE_NAME = "device-name"
    const val PACKAGE_NAME = "package_name"
    const val TIMESTAMP = "time_stamp"
}
