/*
 * Serves DestroyAccountContract with two MainApi calls, one loading reasons as an HttpResultList
 * and one submitting a direct destroy that returns a Boolean. Nothing from the reason list is
 * carried into the destroy request by this class, so the caller builds each JSON request itself.
 */
package com.android.multiple.mvp.model

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.ReasonEntity
import com.android.multiple.mvp.contract.DestroyAccountContract
import com.android.multiple.net.HttpResult
import com.android.multiple.net.HttpResultList
import com.android.multiple.net.MainApi
import com.android.multiple.net.MainRetrofit
import com.me.applibrary.base.mvp.BaseModel

import io.reactivex.Observable

class DestroyAccountModel : DestroyAccountContract.Model, BaseModel() {

    /**
     * Uses HttpResultList rather than HttpResultContentList.
     */
    override fun requestReasonList(request: JSONObject): Observable<HttpResultList<ReasonEntity>> {
        return (MainRetrofit.service as MainApi).reasonList(request)
    }

    /**
     * Only a Boolean outcome comes back.
     */
    override fun requestDirectDestroy(request: JSONObject): Observable<HttpResult<Boolean>> {
        return (MainRetrofit.service as MainApi).directDestroy(request)
    }
}
