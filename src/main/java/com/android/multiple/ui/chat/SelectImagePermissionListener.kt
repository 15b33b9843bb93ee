/*
 * When the permission is granted it opens the activity's image picker; otherwise it shows a toast
 * asking the user to enable it in system settings.
 */
package com.android.multiple.ui.chat

import com.android.multiple.listener.PermissionListener

/**
 * 相册选择图片权限
 */
class SelectImagePermissionListener internal constructor(private val activity: MessageListActivity) :
    PermissionListener {
    override fun onSuccess() {
        activity.selectImage()
    }

    override fun onFailed() {
        activity.showToast("没有权限,请在系统设置中开启权限")
    }
}
