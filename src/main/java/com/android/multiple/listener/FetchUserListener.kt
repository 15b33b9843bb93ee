/*
 * Signals that fetching the user information succeeded, with no payload.
 */
package com.android.multiple.listener

/**
 * 获取用户信息回调
 *
 */
interface FetchUserListener {

    fun onSuccess()

}
