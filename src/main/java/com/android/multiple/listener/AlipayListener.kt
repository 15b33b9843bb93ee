/*
 * Reports an Alipay result as data of type T, or a failure reason.
 */
package com.android.multiple.listener

/**
 * 支付宝支付回调
 *
 */
interface AlipayListener<T> {

    fun onSuccess(data: T)

    fun onFailed(reason: String?)

}
