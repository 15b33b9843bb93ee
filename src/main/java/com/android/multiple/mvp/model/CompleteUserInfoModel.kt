/*
 * Forwards CompleteUserInfoContract's JSON request to MainApi.completeResult and returns the
 * Observable of TestResultEntity unchanged, keeping no state.
 */
package com.android.multiple.mvp.model

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.TestResultEntity
import com.android.multiple.mvp.contract.CompleteUserInfoContract
import com.android.multiple.net.HttpResult
import com.android.multiple.net.MainApi
import com.android.multiple.net.MainRetrofit
import com.me.applibrary.base.mvp.BaseModel

import io.reactivex.Observable

class CompleteUserInfoModel : CompleteUserInfoContract.Model, BaseModel() {

    /**
     * A failed cast of MainRetrofit.service throws here, at call time.
     */
    override fun requestCompleteResult(request: JSONObject): Observable<HttpResult<TestResultEntity>> {
        return (MainRetrofit.service as MainApi).completeResult(request)
    }
}
