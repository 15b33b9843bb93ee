/*
 * Serves DynamicListContract with four pass-through calls on MainApi: loading DynamicEntity items,
 * removing one, praising one and updating follow state. The methods share no state, so after a
 * removal or a praise the caller must update or reload its own list. This class only returns the
 * Observable it gets back.
 */
package com.android.multiple.mvp.model

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.FollowStateEntity
import com.android.multiple.mvp.contract.DynamicListContract
import com.android.multiple.net.HttpResult
import com.android.multiple.net.HttpResultContentList
import com.android.multiple.net.MainApi
import com.android.multiple.net.MainRetrofit
import com.me.applibrary.base.entity.BaseEntity
import com.me.applibrary.base.mvp.BaseModel

import io.reactivex.Observable

import unnamed.DynamicEntity

class DynamicListModel : DynamicListContract.Model, BaseModel() {

    /**
     * Items come in the HttpResultContentList wrapper.
     */
    override fun requestDynamicList(request: JSONObject): Observable<HttpResultContentList<DynamicEntity>> {
        return (MainRetrofit.service as MainApi).dynamicList(request)
    }

    /**
     * The result payload is a plain BaseEntity.
     */
    override fun requestRemoveDynamic(request: JSONObject): Observable<HttpResult<BaseEntity>> {
        return (MainRetrofit.service as MainApi).removeDynamic(request)
    }

    /**
     * A praise returns a String payload, unlike the Boolean results other models use for actions.
     */
    override fun requestDynamicPraise(request: JSONObject): Observable<HttpResult<String>> {
        return (MainRetrofit.service as MainApi).dynamicPraise(request)
    }

    /**
     * Shares updateFollow with the ContractListModel and FollowMeListModel calls.
     */
    override fun requestUpdateFollow(
        request: JSONObject
    ): Observable<HttpResult<FollowStateEntity>> {
        return (MainRetrofit.service as MainApi).updateFollow(request)
    }

}
