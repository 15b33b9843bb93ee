/*
 * Declares the contract for an income screen that makes two independent requests: a total and a
 * list of detail entries. Each Model call yields an Observable, and each Presenter counterpart
 * returns nothing. Results therefore reach the screen only through the View's two success
 * callbacks and its shared requestFailed(message).
 */
package com.android.multiple.mvp.contract

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.IncomeDetailEntity
import com.android.multiple.entity.IncomeTotalEntity
import com.android.multiple.net.HttpResult
import com.android.multiple.net.HttpResultContentList
import com.me.applibrary.base.mvp.IModel
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView

import io.reactivex.Observable

interface BillingDetailContract {
    interface Model : IModel {
        /**
         * The detail call is wrapped in HttpResultContentList, while the total uses HttpResult, so
         * the View receives a MutableList for details and a single entity for the total.
         */
        fun requestIncomeDetail(request: JSONObject): Observable<HttpResultContentList<IncomeDetailEntity>>
        fun requestIncomeTotal(request: JSONObject): Observable<HttpResult<IncomeTotalEntity>>
    }

    interface View : IView {
        fun requestFailed(message: String)
        fun incomeTotalSuccess(entity: IncomeTotalEntity)
        fun incomeDetailSuccess(list: MutableList<IncomeDetailEntity>)
    }

    interface Presenter : IPresenter {
        fun requestIncomeTotal(request: JSONObject)
        /**
         * Only the detail request takes a load flag, and that flag is kept separate from the JSON
         * request. The implementing presenter decides how the flag is used.
         */
        fun requestIncomeDetail(load: Boolean, request: JSONObject)
    }
}
