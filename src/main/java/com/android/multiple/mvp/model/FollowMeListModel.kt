/*
 * Serves FollowMeListContract with the follower list and a follow update, both forwarded to
 * MainApi with the caller's JSON. It shares updateFollow with ContractListModel and
 * DynamicListModel, so all three receive FollowStateEntity results in the same shape.
 */
package com.android.multiple.mvp.model

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.FollowStateEntity
import com.android.multiple.mvp.contract.FollowMeListContract
import com.android.multiple.net.HttpResult
import com.android.multiple.net.HttpResultContentList
import com.android.multiple.net.MainApi
import com.android.multiple.net.MainRetrofit
import com.me.applibrary.base.mvp.BaseModel

import io.reactivex.Observable

import unnamed.FollowEntity

class FollowMeListModel : FollowMeListContract.Model, BaseModel() {

    /**
     * Calls followMineList, and entries come as FollowEntity items in HttpResultContentList.
     */
    override fun requestFollowMineList(request: JSONObject): Observable<HttpResultContentList<FollowEntity>> {
        return (MainRetrofit.service as MainApi).followMineList(request)
    }

    /**
     * Follow changes return only the FollowStateEntity.
     */
    override fun requestUpdateFollow(request: JSONObject): Observable<HttpResult<FollowStateEntity>> {
        return (MainRetrofit.service as MainApi).updateFollow(request)
    }
}
