/*
 * Declares a one-request contract for the gift list. The Model returns an Observable of a wrapped
 * GiftListEntity. The Presenter returns nothing, so the View gets the entity through
 * giftListSuccess or a message through requestFailed.
 */
package com.android.multiple.mvp.contract

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.GiftListEntity
import com.android.multiple.net.HttpResult
import com.me.applibrary.base.mvp.IModel
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView

import io.reactivex.Observable

interface GiftListContract {
    interface Model : IModel {
        fun requestGiftList(request: JSONObject): Observable<HttpResult<GiftListEntity>>
    }

    interface View : IView {
        fun requestFailed(message: String)
        fun giftListSuccess(entity: GiftListEntity)
    }

    interface Presenter : IPresenter {
        fun requestGiftList(request: JSONObject)
    }
}
