package com.android.multiple.event

/**
 * 微信支付结果: 0 成功, -2 取消, 其他失败
 */
data class WxPayEvent(
    val code: Int
)
