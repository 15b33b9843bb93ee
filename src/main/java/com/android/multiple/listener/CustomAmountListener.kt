/*
 * Receives the amount the user entered, as a string, on completion.
 */
package com.android.multiple.listener

interface CustomAmountListener {

    fun onComplete(number: String)

}
