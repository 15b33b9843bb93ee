/*
 * Reports each compression of a picked image to the picker callback as the source plus the
 * compressed path. Errors report a null path, so the callback is answered on both outcomes.
 */
package com.android.multiple.ui.chat

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import top.zibin.luban.OnNewCompressListener

/**
 * 相册选择图片压缩监听
 */
class SelectImageCompressListener internal constructor(private val call: OnKeyValueResultCallbackListener?) :
    OnNewCompressListener {
    override fun onSuccess(source: String?, compressFile: File?) {
        call?.onCallback(source, compressFile?.absolutePath)
    }

    override fun onError(source: String?, e: Throwable?) {
        call?.onCallback(source, null)
    }

    override fun onStart() {

    }

}
