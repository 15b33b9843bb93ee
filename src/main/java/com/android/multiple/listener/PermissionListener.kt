/*
 * Reports whether a permission request succeeded or failed.
 */
package com.android.multiple.listener

/**
 * 权限获取是否成功
 *
 */
interface PermissionListener {

    fun onSuccess()

    fun onFailed()

}
