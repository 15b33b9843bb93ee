/*
 * Callback fired once the user agrees to the user agreement.
 */
package com.android.multiple.listener

/**
 * 用户协议回调
 *
 */
interface AgreementListener {

    fun onAgree()

}
