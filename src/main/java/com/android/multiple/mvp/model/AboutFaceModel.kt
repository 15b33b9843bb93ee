/*
 * Supplies AboutFaceContract with app version data by passing the caller's JSON request straight
 * to MainApi.appVersion and returning that Observable untouched. It keeps no state.
 */
package com.android.multiple.mvp.model

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.AppVersionEntity
import com.android.multiple.mvp.contract.AboutFaceContract
import com.android.multiple.net.HttpResult
import com.android.multiple.net.MainApi
import com.android.multiple.net.MainRetrofit
import com.me.applibrary.base.mvp.BaseModel

import io.reactivex.Observable

class AboutFaceModel : AboutFaceContract.Model, BaseModel() {

    /**
     * The cast of MainRetrofit.service runs on each call, so a service of another type throws
     * ClassCastException here, before any Observable exists.
     */
    override fun requestAppVersion(request: JSONObject): Observable<HttpResult<AppVersionEntity>> {
        return (MainRetrofit.service as MainApi).appVersion(request)
    }
}
