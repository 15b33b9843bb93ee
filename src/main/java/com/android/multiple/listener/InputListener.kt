/*
 * Signals the end of input, with no data passed.
 */
package com.android.multiple.listener

interface InputListener {

    fun inputEnd()

}
