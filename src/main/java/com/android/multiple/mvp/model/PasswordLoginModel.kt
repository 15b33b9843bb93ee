/*
 * Sends a password login by casting MainRetrofit.service to MainApi and returning the
 * passwordLogin Observable. The JSON body is passed on as given, and the result arrives as a
 * LoginEntity inside HttpResult.
 */
package com.android.multiple.mvp.model

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.LoginEntity
import com.android.multiple.mvp.contract.PasswordLoginContract
import com.android.multiple.net.HttpResult
import com.android.multiple.net.MainApi
import com.android.multiple.net.MainRetrofit
import com.me.applibrary.base.mvp.BaseModel

import io.reactivex.Observable

class PasswordLoginModel : BaseModel(), PasswordLoginContract.Model {

    override fun requestPasswordLogin(request: JSONObject): Observable<HttpResult<LoginEntity>> {
        return (MainRetrofit.service as MainApi).passwordLogin(request)
    }
}
