/*
 * Serves HomeContract with four pass-through calls on MainApi: the home user list, sending a gift,
 * liking a user and fetching heart gift data. Each method casts the shared service and forwards
 * the caller's JSON as is, with no state or call order enforced here.
 */
package com.android.multiple.mvp.model

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.GiftListEntity
import com.android.multiple.entity.HomeUserEntity
import com.android.multiple.entity.RequestMessageEntity
import com.android.multiple.mvp.contract.HomeContract
import com.android.multiple.net.HttpResult
import com.android.multiple.net.HttpResultContentList
import com.android.multiple.net.MainApi
import com.android.multiple.net.MainRetrofit
import com.me.applibrary.base.mvp.BaseModel

import io.reactivex.Observable

class HomeModel : HomeContract.Model, BaseModel() {

    /**
     * Users arrive as HomeUserEntity items in HttpResultContentList.
     */
    override fun requestHomeList(request: JSONObject): Observable<HttpResultContentList<HomeUserEntity>> {
        return (MainRetrofit.service as MainApi).homeList(request)
    }

    /**
     * Uses the same sendGift endpoint as GiftModel.
     */
    override fun requestSendGift(request: JSONObject): Observable<HttpResult<RequestMessageEntity>> {
        return (MainRetrofit.service as MainApi).sendGift(request)
    }

    /**
     * The like outcome is only a Boolean.
     */
    override fun requestHomeUserLike(request: JSONObject): Observable<HttpResult<Boolean>> {
        return (MainRetrofit.service as MainApi).homeUserLike(request)
    }

    /**
     * Returns GiftListEntity, the same type that giftList yields in GiftListModel.
     */
    override fun requestHeartGift(request: JSONObject): Observable<HttpResult<GiftListEntity>> {
        return (MainRetrofit.service as MainApi).heartGift(request)
    }

}
