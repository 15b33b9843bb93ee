/*
 * Serves AccountBindContract by forwarding the JSON request to MainApi.accountBindInfo. The
 * Observable comes back with no threading, retry or error handling added, so those stay with the
 * subscriber.
 */
package com.android.multiple.mvp.model

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.AccountBindInfoEntity
import com.android.multiple.mvp.presenter.AccountBindContract
import com.android.multiple.net.HttpResult
import com.android.multiple.net.MainApi
import com.android.multiple.net.MainRetrofit
import com.me.applibrary.base.mvp.BaseModel

import io.reactivex.Observable

class AccountBindModel : AccountBindContract.Model, BaseModel() {

    /**
     * The request object is passed on as given, with no copying or key checks.
     */
    override fun requestAccountBindInfo(request: JSONObject): Observable<HttpResult<AccountBindInfoEntity>> {
        return (MainRetrofit.service as MainApi).accountBindInfo(request)
    }
}
