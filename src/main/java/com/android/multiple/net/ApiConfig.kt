package com.android.multiple.net

/**
 * 接口配置
 */
object ApiConfig {

    //服务器地址, 由系统属性api.baseUrl指定
    fun baseUrl(): String = System.getProperty("api.baseUrl") ?: "http://127.0.0.1:8080/"

    //云信AppKey
    const val IMAppKey: String = "YOUR_NIM_APP_KEY"
}
