/*
 * When the permission is granted it starts camera capture through the activity's takePhoto; when
 * it is refused it shows a toast pointing to system settings.
 */
package com.android.multiple.ui.chat

import com.android.multiple.listener.PermissionListener

/**
 * 打开相机权限
 */
class TakePhotoPermissionListener internal constructor(private val activity: MessageListActivity) :
    PermissionListener {
    override fun onSuccess() {
        activity.takePhoto()
    }

    override fun onFailed() {
        activity.showToast("没有权限,请在系统设置中开启权限")
    }
}
