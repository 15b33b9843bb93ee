/*
 * Lets a gift count picker request a custom number or report a chosen count.
 */
package com.android.multiple.listener

interface GiftCountListener {

    fun customNumber()

    fun selectCount(count: String)

}
