/*
 * Requests a verify code by casting MainRetrofit.service to MainApi and returning the verifyCode
 * Observable for the JSON body. The reply's payload is a String inside HttpResult, and nothing
 * here subscribes.
 */
package com.android.multiple.mvp.model

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.PhoneLoginContract
import com.android.multiple.net.HttpResult
import com.android.multiple.net.MainApi
import com.android.multiple.net.MainRetrofit
import com.me.applibrary.base.mvp.BaseModel

import io.reactivex.Observable

class PhoneLoginModel : BaseModel(), PhoneLoginContract.Model {

    override fun requestVerifyCode(request: JSONObject): Observable<HttpResult<String>> {
        return (MainRetrofit.service as MainApi).verifyCode(request)
    }
}
