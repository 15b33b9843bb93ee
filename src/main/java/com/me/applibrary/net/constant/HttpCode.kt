package com.me.applibrary.net.constant

/* 接口异常Code码定义 */
object HttpCode {

    /**
     * These are business codes compared with BaseEntity.code, not HTTP status codes.
     */
    const val SUCCESS_CODE = 10000 //返回成功
    const val UNKNOWN_ERROR = 10001 //未知错误
    const val BUSINESS_ERROR = 10101 //业务异常
    const val ILLEGAL_SIGNATURE = 10102 //非法签名
    const val INVALID_PARAMETER = 10103 //非法参数
    const val RESUBMIT_CODE = 10104 //重复提交
    const val TOKEN_ERROR = 10301 //token 即时时效
    const val ACCESS_ERROR = 10302 //无权访问

}
