/*
 * Show and hide contract for a loading indicator.
 */
package com.me.applibrary.views.dialog

interface DialogApi {
    fun showLoading()
    fun dismissLoading()
}
