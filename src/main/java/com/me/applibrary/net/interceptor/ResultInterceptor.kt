/*
 * Reports whether a server result code needs special handling. Only TOKEN_ERROR (10301) yields
 * true, and every other code yields false.
 */
package com.me.applibrary.net.interceptor

import com.me.applibrary.base.entity.BaseEntity
import com.me.applibrary.net.constant.HttpCode

/* 服务器端结果吗过滤 */
object ResultInterceptor {

    fun codeFiltration(bean: BaseEntity): Boolean {
        when(bean.code) {
            HttpCode.TOKEN_ERROR -> {
                return true
            }
        }
        return false
    }
}
