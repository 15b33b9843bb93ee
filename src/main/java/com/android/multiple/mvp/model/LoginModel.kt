/*
 * Serves the login screen's requests. Each method casts the shared MainRetrofit service to MainApi
 * and hands the JSON body straight to one endpoint. It returns that endpoint's Observable without
 * subscribing, so the caller chooses when the call runs.
 */
package com.android.multiple.mvp.model

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.SystemConfigEntity
import com.android.multiple.entity.TestEntity
import com.android.multiple.mvp.contract.LoginContract
import com.android.multiple.net.HttpResult
import com.android.multiple.net.HttpResultList
import com.android.multiple.net.MainApi
import com.android.multiple.net.MainRetrofit
import com.me.applibrary.base.entity.BaseEntity
import com.me.applibrary.base.mvp.BaseModel

import io.reactivex.Observable

class LoginModel : BaseModel(), LoginContract.Model {

    override fun requestTest(request: JSONObject): Observable<HttpResult<TestEntity>> {
        // The as cast throws at run time if MainRetrofit.service is not a MainApi, and the same
        // cast is repeated in every model method.
        return (MainRetrofit.service as MainApi).test(request)
    }

    override fun requestKeyLogin(request: JSONObject): Observable<HttpResult<BaseEntity>> {
        return (MainRetrofit.service as MainApi).oneKeyLogin(request)
    }

    /**
     * Uses the same systemConfig endpoint as MainModel, and its reply is an HttpResultList rather
     * than an HttpResult.
     */
    override fun requestSystemConfig(request: JSONObject): Observable<HttpResultList<SystemConfigEntity>> {
        return (MainRetrofit.service as MainApi).systemConfig(request)
    }

}
