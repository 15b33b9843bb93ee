/*
 * Collects the profile page's requests: details, a list of DynamicEntity items, removal and
 * praise. Each method casts MainRetrofit.service to MainApi, passes the JSON body through
 * untouched and returns the Observable unsubscribed.
 */
package com.android.multiple.mvp.model

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.MineDetailEntity
import com.android.multiple.mvp.contract.MineContract
import com.android.multiple.net.HttpResult
import com.android.multiple.net.HttpResultContentList
import com.android.multiple.net.MainApi
import com.android.multiple.net.MainRetrofit
import com.me.applibrary.base.entity.BaseEntity
import com.me.applibrary.base.mvp.BaseModel

import io.reactivex.Observable

import unnamed.DynamicEntity

class MineModel : BaseModel(), MineContract.Model {

    override fun requestMineDetail(request: JSONObject): Observable<HttpResult<MineDetailEntity>> {
        return (MainRetrofit.service as MainApi).mineDetail(request)
    }

    /**
     * Uses HttpResultContentList, unlike the HttpResult replies beside it, so the caller must
     * unwrap it in the list form.
     */
    override fun requestDynamicList(request: JSONObject): Observable<HttpResultContentList<DynamicEntity>> {
        return (MainRetrofit.service as MainApi).dynamicList(request)
    }

    override fun requestRemoveDynamic(request: JSONObject): Observable<HttpResult<BaseEntity>> {
        return (MainRetrofit.service as MainApi).removeDynamic(request)
    }

    /**
     * The praise reply is a plain String inside HttpResult.
     */
    override fun requestDynamicPraise(request: JSONObject): Observable<HttpResult<String>> {
        return (MainRetrofit.service as MainApi).dynamicPraise(request)
    }
}
