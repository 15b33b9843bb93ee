/*
 * Sends the underage reset request by casting MainRetrofit.service to MainApi and returning the
 * underageReset Observable for the given JSON body. The result is a Boolean inside HttpResult.
 */
package com.android.multiple.mvp.model

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.UnderageModeRestContract
import com.android.multiple.net.HttpResult
import com.android.multiple.net.MainApi
import com.android.multiple.net.MainRetrofit
import com.me.applibrary.base.mvp.BaseModel

import io.reactivex.Observable

class UnderageModeRestModel : BaseModel(), UnderageModeRestContract.Model {

    override fun requestUnderageReset(request: JSONObject): Observable<HttpResult<Boolean>> {
        return (MainRetrofit.service as MainApi).underageReset(request)
    }
}
