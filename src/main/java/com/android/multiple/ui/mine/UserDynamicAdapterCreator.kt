/*
 * Singleton factory returning a new UserDynamicAdapter on each call.
 */
package com.android.multiple.ui.mine

import com.android.multiple.ui.adapter.UserDynamicAdapter

//用户动态
internal object UserDynamicAdapterCreator : () -> UserDynamicAdapter {
    override fun invoke() = UserDynamicAdapter()
}
