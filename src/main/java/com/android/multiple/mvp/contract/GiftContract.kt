/*
 * Declares the gift-sending contract: checking usable balance and sending a gift. Unlike its
 * siblings, GiftContract is a class, but it has no members of its own. Its nested interfaces are
 * referenced through it the same way.
 */
package com.android.multiple.mvp.contract

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.RequestMessageEntity
import com.android.multiple.entity.UsableBalanceEntity
import com.android.multiple.net.HttpResult
import com.me.applibrary.base.mvp.IModel
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView

import io.reactivex.Observable

class GiftContract {
    interface Model : IModel {
        fun requestUsableBalance(request: JSONObject): Observable<HttpResult<UsableBalanceEntity>>
        /**
         * Sending a gift returns a RequestMessageEntity. HomeContract declares an identically
         * typed requestSendGift.
         */
        fun requestSendGift(request: JSONObject): Observable<HttpResult<RequestMessageEntity>>
    }

    interface View : IView {
        fun requestFailed(message: String)
        fun usableBalanceSuccess(entity: UsableBalanceEntity)
        fun sendGiftSuccess(entity: RequestMessageEntity)
    }

    interface Presenter : IPresenter {
        fun requestUsableBalance(request: JSONObject)
        fun requestSendGift(request: JSONObject)
    }
}
