/*
 * Uploads a locally picked image to Alibaba Cloud OSS and reports progress, the public URL or the
 * error through an UploadListener. Each upload builds a fresh OSSClient from the entity's
 * temporary STS credentials. It then picks the directory entry whose code is 5 and forms the
 * object key from that entry's url plus a string resource filled with the user id and a
 * millisecond timestamp. The put is asynchronous, so the methods return at once and results reach
 * the caller only through the listener.
 */
package com.android.multiple.helper

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.android.multiple.R
import com.android.multiple.entity.AliOssEntity
import com.android.multiple.ext.queryUserId
import com.android.multiple.listener.UploadListener
import com.luck.picture.lib.entity.LocalMedia
import com.me.applibrary.app.BaseApp

class OssHelper {

    /**
     * Builds a new client on every call from the entity's key id, secret, security token and
     * endpoint, with the application instance as context; nothing is cached, so each upload uses
     * the credentials passed with it.
     */
    private fun initOss(entity: AliOssEntity): OSSClient {
        val credentialProvider: OSSCredentialProvider = OSSStsTokenCredentialProvider(
            entity.accessKeyId,
            entity.accessKeySecret,
            entity.securityToken
        )
        return OSSClient(BaseApp.instance, entity.endpoint, credentialProvider)
    }

    /**
     * 上传动态图片
     */
    fun uploadDynamicImage(
        entity: AliOssEntity,
        position: Int,
        local: LocalMedia,
        listener: UploadListener
    ) {
        val ossClient = initOss(entity)

        // Throws NullPointerException if the entity has no directory list; an empty list just
        // finds no match.
        val list = entity.dirList!!

        val firstOrNull = list.firstOrNull {
            it.code == 5
        }

        // When no directory has code 5 the method returns without uploading and the listener is
        // never called.
        if (firstOrNull != null) {

            // With position 3 the last argument is the current milliseconds plus "_3", so images
            // picked in the same millisecond still get distinct keys.
            val path =
                firstOrNull.url + BaseApp.instance.getString(
                    R.string.upload_dynamic_image_path, queryUserId(), System.currentTimeMillis().toString() + "_" + position
                )

            // Uploads the compressed file when the picker produced one, otherwise the original
            // file.
            val put = PutObjectRequest(
                entity.bucketName,
                path,
                if (local.isCompressed) local.compressPath else local.realPath
            )

            put.setProgressCallback { _, currentSize, totalSize ->
                listener.onPresenter(currentSize, totalSize)
            }

            ossClient.asyncPutObject(
                put,
                object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                    override fun onSuccess(
                        request: PutObjectRequest?,
                        result: PutObjectResult?
                    ) {

                        // The URL is host, a slash and the key; for host h and key d/x.jpg it is
                        // h/d/x.jpg. Position is echoed back so the caller can match the result to
                        // its item.
                        listener.onSuccess(position, imageUrl = entity.host + "/" + path)

                    }

                    override fun onFailure(
                        request: PutObjectRequest?,
                        clientException: ClientException?,
                        serviceException: ServiceException?
                    ) {
                        listener.onFailed(clientException, serviceException)
                    }
                })


        }

    }

    /**
     * 上传用户图片
     */
    fun uploadUserImage(entity: AliOssEntity, local: LocalMedia, listener: UploadListener) {
        val ossClient = initOss(entity)

        val list = entity.dirList!!

        val firstOrNull = list.firstOrNull {
            it.code == 5
        }

        if (firstOrNull != null) {

            val path =
                firstOrNull.url + BaseApp.instance.getString(
                    R.string.upload_user_image_path, queryUserId(), System.currentTimeMillis().toString()
                )

            val put = PutObjectRequest(
                entity.bucketName,
                path,
                if (local.isCompressed) local.compressPath else local.realPath
            )

            put.setProgressCallback { _, currentSize, totalSize ->
                listener.onPresenter(currentSize, totalSize)
            }

            ossClient.asyncPutObject(
                put,
                object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                    override fun onSuccess(
                        request: PutObjectRequest?,
                        result: PutObjectResult?
                    ) {
                        // Position keeps its default of 0 because this method uploads a single
                        // image without a position.
                        listener.onSuccess(imageUrl = entity.host + "/" + path)
                    }

                    override fun onFailure(
                        request: PutObjectRequest?,
                        clientException: ClientException?,
                        serviceException: ServiceException?
                    ) {
                        listener.onFailed(clientException, serviceException)
                    }
                })


        }

    }

    companion object {
        /**
         * OssHelper has no fields, so one shared instance is created lazily on first access under
         * a lock.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OssHelper() }
    }

}
