/*
 * Connects the user image view to UploadUserImageModel. Each request method takes the model's
 * response stream and subscribes to it with the view through the shared subscribe extension. It
 * then branches on whether the response code equals HttpCode.SUCCESS_CODE. Nothing is sent while
 * mModel is null, and results are dropped while mView is null. Caller values such as the
 * LocalMedia or a list position are held in the lambda and handed back with the result.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.UploadUserImageContract
import com.android.multiple.mvp.model.UploadUserImageModel
import com.luck.picture.lib.entity.LocalMedia
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe
import com.me.applibrary.net.constant.HttpCode

class UploadUserImagePresenter : BasePresenter<UploadUserImageContract.Model, UploadUserImageContract.View>(),
    UploadUserImageContract.Presenter {

    override fun createModel(): UploadUserImageContract.Model {
        return UploadUserImageModel()
    }

    override fun requestUserImageList(request: JSONObject) {
        mModel?.requestUserImageList(request)?.subscribe(mView, true, {
            if (it.code == HttpCode.SUCCESS_CODE) {
                // A success code whose data or content is null produces no view callback at all.
                it.data?.content?.let { list ->
                    mView?.userImageListSuccess(list)
                }
            } else {
                mView?.requestFailed(it.message)
            }
        })
    }

    /**
     * localMedia is not part of the request; it is returned with the result so the view can pair
     * the response with the picked media, and a failure passes null for both.
     */
    override fun requestAliOss(localMedia: LocalMedia?, request: JSONObject) {
        mModel?.requestAliOss(request)?.subscribe(mView, true, {
            if (it.code == HttpCode.SUCCESS_CODE) {
                it.data?.content?.let { data ->
                    mView?.aliOssResult(it.success, localMedia, data)
                }
            } else {
                mView?.aliOssResult(it.success, null, null)
            }
        })
    }

    override fun requestUploadUserImage(request: JSONObject) {
        mModel?.requestUploadUserImage(request)?.subscribe(mView, true, {
            if (it.code == HttpCode.SUCCESS_CODE) {
                it.data?.content?.let { data ->
                    mView?.uploadUserImageResult(data)
                }
            } else {
                mView?.uploadUserImageResult(it.success)
            }
        })
    }

    override fun requestRemoveUserImage(position: Int, request: JSONObject) {
        mModel?.requestRemoveUserImage(request)?.subscribe(mView, true, {
            if (it.code == HttpCode.SUCCESS_CODE) {
                it.data?.content?.let { data ->
                    mView?.removeUserImageResult(position, data)
                }
            } else {
                mView?.requestFailed(it.message)
            }
        })
    }
}
