/*
 * Forwards password requests for ChangePasswordContract to MainApi through two separate endpoints,
 * one for changing a password and one for setting one.
 */
package com.android.multiple.mvp.model

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.ChangePasswordContract
import com.android.multiple.net.HttpResult
import com.android.multiple.net.MainApi
import com.android.multiple.net.MainRetrofit
import com.me.applibrary.base.mvp.BaseModel

import io.reactivex.Observable

class ChangePasswordModel : ChangePasswordContract.Model, BaseModel() {

    /**
     * Calls changePassword and passes the JSON on as given.
     */
    override fun requestChangePwd(request: JSONObject): Observable<HttpResult<Boolean>> {
        return (MainRetrofit.service as MainApi).changePassword(request)
    }

    /**
     * Calls settingPassword, a different endpoint from the change call, with the same Boolean
     * result shape.
     */
    override fun settingPwdRequest(request: JSONObject): Observable<HttpResult<Boolean>> {
        return (MainRetrofit.service as MainApi).settingPassword(request)
    }
}
