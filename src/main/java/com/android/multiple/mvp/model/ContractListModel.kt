/*
 * Serves ContractListContract with three calls on the shared MainApi service: the mineFollowList
 * entries, a follow update and a follower total. Each method only casts the service and passes the
 * JSON request through, so any keys an endpoint needs must already be set by the caller.
 */
package com.android.multiple.mvp.model

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.FollowStateEntity
import com.android.multiple.mvp.contract.ContractListContract
import com.android.multiple.net.HttpResult
import com.android.multiple.net.HttpResultContentList
import com.android.multiple.net.MainApi
import com.android.multiple.net.MainRetrofit
import com.me.applibrary.base.entity.BaseContentEntity
import com.me.applibrary.base.mvp.BaseModel

import io.reactivex.Observable

import unnamed.FollowEntity

class ContractListModel : ContractListContract.Model, BaseModel() {

    /**
     * Entries come as FollowEntity items inside HttpResultContentList.
     */
    override fun requestMineFollowList(
        request: JSONObject
    ): Observable<HttpResultContentList<FollowEntity>> {
        return (MainRetrofit.service as MainApi).mineFollowList(request)
    }

    /**
     * Uses the same updateFollow endpoint as DynamicListModel and FollowMeListModel.
     */
    override fun requestUpdateFollow(
        request: JSONObject
    ): Observable<HttpResult<FollowStateEntity>> {
        return (MainRetrofit.service as MainApi).updateFollow(request)
    }

    /**
     * Calls followMineTotal and yields one BaseContentEntity, not a list wrapper.
     */
    override fun requestFollowMineList(
        request: JSONObject
    ): Observable<HttpResult<BaseContentEntity>> {
        return (MainRetrofit.service as MainApi).followMineTotal(request)
    }

}
