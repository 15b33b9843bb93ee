/*
 * Sends logout by casting MainRetrofit.service to MainApi and returning the logout Observable for
 * the given JSON body. The reply is a BaseEntity inside HttpResult, and subscription is left to
 * the caller.
 */
package com.android.multiple.mvp.model

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.SettingContract
import com.android.multiple.net.HttpResult
import com.android.multiple.net.MainApi
import com.android.multiple.net.MainRetrofit
import com.me.applibrary.base.entity.BaseEntity
import com.me.applibrary.base.mvp.BaseModel

import io.reactivex.Observable

class SettingModel : BaseModel(), SettingContract.Model {

    override fun requestLogout(request: JSONObject): Observable<HttpResult<BaseEntity>> {
        return (MainRetrofit.service as MainApi).logout(request)
    }
}
