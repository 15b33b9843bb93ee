/*
 * Delivers one boolean result to the caller.
 */
package com.android.multiple.listener

interface ProtocolListener {

    fun onResult(result: Boolean)

}
