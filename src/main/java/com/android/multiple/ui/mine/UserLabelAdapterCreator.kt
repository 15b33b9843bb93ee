/*
 * Singleton factory returning a new UserLabelAdapter on each call.
 */
package com.android.multiple.ui.mine

import com.android.multiple.ui.adapter.UserLabelAdapter

//用户标签
internal object UserLabelAdapterCreator : () -> UserLabelAdapter {
    override fun invoke() = UserLabelAdapter()
}
