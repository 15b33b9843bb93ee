/*
 * Declares the account-removal contract: fetching a list of reasons and a direct destroy request.
 * The Model returns Observables and the Presenter returns nothing, so results reach the View
 * through reasonListSuccess, directDestroySuccess or requestFailed.
 */
package com.android.multiple.mvp.contract

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.ReasonEntity
import com.android.multiple.net.HttpResult
import com.android.multiple.net.HttpResultList
import com.me.applibrary.base.mvp.IModel
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView

import io.reactivex.Observable

interface DestroyAccountContract {
    interface Model : IModel {
        /**
         * Reasons arrive wrapped in HttpResultList, not HttpResultContentList, and they are handed
         * to the View as a MutableList.
         */
        fun requestReasonList(request: JSONObject): Observable<HttpResultList<ReasonEntity>>
        fun requestDirectDestroy(request: JSONObject): Observable<HttpResult<Boolean>>
    }

    interface View : IView {
        fun requestFailed(message: String)
        fun reasonListSuccess(list: MutableList<ReasonEntity>)
        fun directDestroySuccess(result: Boolean)
    }

    interface Presenter : IPresenter {
        fun requestReasonList(request: JSONObject)
        fun requestDirectDestroy(request: JSONObject)
    }
}
