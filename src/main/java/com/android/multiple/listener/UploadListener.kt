/*
 * Callbacks OssHelper uses for upload progress, the resulting URL, and OSS client or service
 * errors.
 */
package com.android.multiple.listener

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException

/**
 * OSS上传监听见回调
 *
 */
interface UploadListener {

    fun onPresenter(currentSize: Long, totalSize: Long)

    /**
     * position defaults to 0, so single uploads may pass only imageUrl.
     */
    fun onSuccess(position: Int = 0,imageUrl: String)

    fun onFailed(
        clientException: ClientException?,
        serviceException: ServiceException?
    )

}
