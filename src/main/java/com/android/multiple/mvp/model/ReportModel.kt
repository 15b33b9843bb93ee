/*
 * Loads report reasons and submits a report. Both methods cast MainRetrofit.service to MainApi and
 * return the endpoint's Observable for the JSON body without subscribing.
 */
package com.android.multiple.mvp.model

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.ReasonEntity
import com.android.multiple.mvp.contract.ReportContract
import com.android.multiple.net.HttpResult
import com.android.multiple.net.HttpResultList
import com.android.multiple.net.MainApi
import com.android.multiple.net.MainRetrofit
import com.me.applibrary.base.entity.BaseEntity
import com.me.applibrary.base.mvp.BaseModel

import io.reactivex.Observable

class ReportModel : BaseModel(), ReportContract.Model {

    /**
     * Reasons arrive as an HttpResultList of ReasonEntity, while the submit call returns a single
     * BaseEntity in HttpResult.
     */
    override fun requestReasonList(request: JSONObject): Observable<HttpResultList<ReasonEntity>> {
        return (MainRetrofit.service as MainApi).reasonList(request)
    }

    override fun requestCommitReport(request: JSONObject): Observable<HttpResult<BaseEntity>> {
        return (MainRetrofit.service as MainApi).commitReport(request)
    }

}
