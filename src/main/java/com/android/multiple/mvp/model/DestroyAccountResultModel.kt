/*
 * Forwards DestroyAccountResultContract's cancel request to MainApi.cancelApply and hands back its
 * Boolean-result Observable as is.
 */
package com.android.multiple.mvp.model

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.DestroyAccountResultContract
import com.android.multiple.net.HttpResult
import com.android.multiple.net.MainApi
import com.android.multiple.net.MainRetrofit
import com.me.applibrary.base.mvp.BaseModel

import io.reactivex.Observable

class DestroyAccountResultModel :DestroyAccountResultContract.Model, BaseModel() {

    /**
     * The JSON is passed on unchanged, and the model adds no checks.
     */
    override fun requestCancelApply(request: JSONObject): Observable<HttpResult<Boolean>> {
        return (MainRetrofit.service as MainApi).cancelApply(request)
    }
}
