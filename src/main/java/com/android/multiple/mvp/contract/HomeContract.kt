/*
 * Declares the home screen contract, which has four requests: a user list, a like, a heart gift
 * lookup, and sending a gift. Every Model call returns an Observable, and every Presenter
 * counterpart returns nothing. Outcomes reach the View only through its callbacks or
 * requestFailed.
 */
package com.android.multiple.mvp.contract

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.GiftListEntity
import com.android.multiple.entity.HomeUserEntity
import com.android.multiple.entity.RequestMessageEntity
import com.android.multiple.net.HttpResult
import com.android.multiple.net.HttpResultContentList
import com.me.applibrary.base.mvp.IModel
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView

import io.reactivex.Observable

interface HomeContract {
    interface Model : IModel {
        /**
         * The list is wrapped in HttpResultContentList and reaches the View as a read-only List.
         */
        fun requestHomeList(request: JSONObject): Observable<HttpResultContentList<HomeUserEntity>>
        fun requestHomeUserLike(request: JSONObject): Observable<HttpResult<Boolean>>
        /**
         * The heart gift call returns a GiftListEntity, the same type as the gift list contract.
         */
        fun requestHeartGift(request: JSONObject): Observable<HttpResult<GiftListEntity>>
        fun requestSendGift(request: JSONObject): Observable<HttpResult<RequestMessageEntity>>
    }

    interface View : IView {
        fun requestFailed(message: String)
        fun homeListSuccess(list: List<HomeUserEntity>)
        fun userLikeResult(result: Boolean)
        fun heartGiftSuccess(userId: String, entity: GiftListEntity)
        fun sendGiftSuccess(entity: RequestMessageEntity)
    }

    interface Presenter : IPresenter {
        fun requestHomeList(load: Boolean, request: JSONObject)
        fun requestHomeUserLike(request: JSONObject)
        /**
         * Takes a userId apart from the JSON so that heartGiftSuccess can say which user the
         * returned gift list is for. The Model call does not receive the userId.
         */
        fun requestHeartGift(userId: String, request: JSONObject)
        fun requestSendGift(request: JSONObject)
    }
}
