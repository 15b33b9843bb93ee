/*
 * Manages the user's album. It lists images, removes one by position, gets an AliOssEntity for a
 * picked LocalMedia and then records the upload. Each Model call returns an RxJava Observable of
 * HttpResult, or HttpResultList for the image list. Presenter calls return nothing. The View has a
 * callback per step and one shared failure message.
 */
package com.android.multiple.mvp.contract

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.AliOssEntity
import com.android.multiple.entity.UserImageEntity
import com.android.multiple.net.HttpResult
import com.android.multiple.net.HttpResultList
import com.luck.picture.lib.entity.LocalMedia
import com.me.applibrary.base.mvp.IModel
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView

import io.reactivex.Observable

/**
 * Description: 上传用户相册
 */
interface UploadUserImageContract {

    interface View : IView {

        fun userImageListSuccess(list: MutableList<UserImageEntity>)

        fun removeUserImageResult(position: Int, result: Boolean)

        /**
         * Both localMedia and entity are nullable, so either may be absent, for example on
         * failure. The LocalMedia handed to requestAliOss appears here so the View can pair the
         * AliOssEntity with the picked file.
         */
        fun aliOssResult(success: Boolean, localMedia: LocalMedia?, entity: AliOssEntity?)

        fun uploadUserImageResult(result: Boolean)

        fun requestFailed(message: String)
    }

    interface Presenter : IPresenter {

        fun requestUserImageList(request: JSONObject)

        /**
         * The Model's requestRemoveUserImage takes only the request, so position is not sent with
         * it. The View's removeUserImageResult has the same position parameter so it can drop the
         * right item.
         */
        fun requestRemoveUserImage(position: Int, request: JSONObject)

        /**
         * localMedia may be null here and in aliOssResult alike; the Model call receives only the
         * JSONObject.
         */
        fun requestAliOss(localMedia: LocalMedia?, request: JSONObject)

        fun requestUploadUserImage(request: JSONObject)
    }

    interface Model : IModel {

        fun requestUserImageList(request: JSONObject): Observable<HttpResultList<UserImageEntity>>

        fun requestRemoveUserImage(request: JSONObject): Observable<HttpResult<Boolean>>

        fun requestAliOss(request: JSONObject): Observable<HttpResult<AliOssEntity>>

        fun requestUploadUserImage(request: JSONObject): Observable<HttpResult<Boolean>>
    }
}
