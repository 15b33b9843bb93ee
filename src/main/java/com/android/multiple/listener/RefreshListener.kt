/*
 * Asks the implementer to refresh; takes no arguments.
 */
package com.android.multiple.listener

/**
 * @方法描述：刷新
 */
interface RefreshListener {

    fun onRefresh()

}
