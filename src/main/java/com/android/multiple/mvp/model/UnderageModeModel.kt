/*
 * Turns underage mode on or off. Each method casts MainRetrofit.service to MainApi and returns its
 * endpoint's Observable for the JSON body.
 */
package com.android.multiple.mvp.model

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.UnderageModeContract
import com.android.multiple.net.HttpResult
import com.android.multiple.net.MainApi
import com.android.multiple.net.MainRetrofit
import com.me.applibrary.base.mvp.BaseModel

import io.reactivex.Observable

class UnderageModeModel : BaseModel(), UnderageModeContract.Model {

    override fun requestOpenUnderageMode(request: JSONObject): Observable<HttpResult<Boolean>> {
        return (MainRetrofit.service as MainApi).openUnderageMode(request)
    }

    /**
     * Open and close are separate endpoints with the same Boolean reply, and neither method checks
     * the current mode first.
     */
    override fun requestCloseUnderageMode(request: JSONObject): Observable<HttpResult<Boolean>> {
        return (MainRetrofit.service as MainApi).closeUnderageMode(request)
    }

}
