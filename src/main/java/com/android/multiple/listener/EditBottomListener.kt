/*
 * Receives the edited text on completion; the content may be null.
 */
package com.android.multiple.listener

interface EditBottomListener {

    fun onComplete(content: String?)

}
