/*
 * Holds the network calls of the verification-code flow: sending and checking a code, logging in
 * by mobile, binding or rebinding a mobile number, reading the user's own detail, and destroying
 * the account. Each method casts the shared MainRetrofit service to MainApi, forwards the JSON
 * body untouched, and returns the Observable unsubscribed, so the presenter sets the threading and
 * timing. No state is kept here, so any order between calls is left to the caller.
 */
package com.android.multiple.mvp.model

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.CheckCodeEntity
import com.android.multiple.entity.LoginEntity
import com.android.multiple.entity.MineDetailEntity
import com.android.multiple.mvp.contract.VerifyCodeContract
import com.android.multiple.net.HttpResult
import com.android.multiple.net.MainApi
import com.android.multiple.net.MainRetrofit
import com.me.applibrary.base.mvp.BaseModel

import io.reactivex.Observable

class VerifyCodeModel : BaseModel(), VerifyCodeContract.Model {

    override fun requestMobileLogin(request: JSONObject): Observable<HttpResult<LoginEntity>> {
        return (MainRetrofit.service as MainApi).mobileLogin(request)
    }

    override fun requestVerifyCode(request: JSONObject): Observable<HttpResult<String>> {
        return (MainRetrofit.service as MainApi).verifyCode(request)
    }

    override fun requestVerifyCheckCode(request: JSONObject): Observable<HttpResult<String>> {
        // verifyCheckCode yields a plain String, while checkCode below is a separate endpoint that
        // returns a CheckCodeEntity.
        return (MainRetrofit.service as MainApi).verifyCheckCode(request)
    }

    override fun requestCheckCode(request: JSONObject): Observable<HttpResult<CheckCodeEntity>> {
        return (MainRetrofit.service as MainApi).checkCode(request)
    }

    override fun requestDestroyAccount(request: JSONObject): Observable<HttpResult<Boolean>> {
        return (MainRetrofit.service as MainApi).destroyAccount(request)
    }

    override fun requestBindMobile(request: JSONObject): Observable<HttpResult<Boolean>> {
        return (MainRetrofit.service as MainApi).bindMobile(request)
    }

    override fun requestMineDetail(request: JSONObject): Observable<HttpResult<MineDetailEntity>> {
        return (MainRetrofit.service as MainApi).mineDetail(request)
    }

    override fun requestChangeBind(request: JSONObject): Observable<HttpResult<Boolean>> {
        // The method name differs from the API's: this one calls changeBindMobile.
        return (MainRetrofit.service as MainApi).changeBindMobile(request)
    }

}
