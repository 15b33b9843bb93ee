/*
 * Forwards each JSON request body for the user-image screen to the matching MainApi method on the
 * shared MainRetrofit service. Each method returns the Observable unsubscribed, so the caller
 * picks the threading and when the call runs. No state is kept, so the calls can come in any
 * order.
 */
package com.android.multiple.mvp.model

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.AliOssEntity
import com.android.multiple.entity.UserImageEntity
import com.android.multiple.mvp.contract.UploadUserImageContract
import com.android.multiple.net.HttpResult
import com.android.multiple.net.HttpResultList
import com.android.multiple.net.MainApi
import com.android.multiple.net.MainRetrofit
import com.me.applibrary.base.mvp.BaseModel

import io.reactivex.Observable

class UploadUserImageModel : BaseModel(), UploadUserImageContract.Model {

    override fun requestUserImageList(request: JSONObject): Observable<HttpResultList<UserImageEntity>> {
        // The cast throws if the shared service is not a MainApi. This list call is the only one
        // here that wraps its result in HttpResultList.
        return (MainRetrofit.service as MainApi).userImageList(request)
    }

    override fun requestAliOss(request: JSONObject): Observable<HttpResult<AliOssEntity>> {
        return (MainRetrofit.service as MainApi).aliOss(request)
    }

    override fun requestUploadUserImage(request: JSONObject): Observable<HttpResult<Boolean>> {
        return (MainRetrofit.service as MainApi).uploadUserImage(request)
    }

    override fun requestRemoveUserImage(request: JSONObject): Observable<HttpResult<Boolean>> {
        return (MainRetrofit.service as MainApi).removeUserImage(request)
    }

}
