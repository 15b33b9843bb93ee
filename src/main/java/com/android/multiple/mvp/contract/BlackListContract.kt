/*
 * Declares the blacklist contract: loading entries as a content list and removing one entry. The
 * Model returns Observables while the Presenter returns nothing, leaving results to the View
 * callbacks and requestFailed.
 */
package com.android.multiple.mvp.contract

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.BlackListEntity
import com.android.multiple.net.HttpResult
import com.android.multiple.net.HttpResultContentList
import com.me.applibrary.base.mvp.IModel
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView

import io.reactivex.Observable

interface BlackListContract {
    interface Model : IModel {
        fun requestBlackList(request: JSONObject): Observable<HttpResultContentList<BlackListEntity>>
        fun requestRemoveBlacklist(request: JSONObject): Observable<HttpResult<Boolean>>
    }

    interface View : IView {
        fun requestFailed(message: String)
        fun blackListSuccess(list: MutableList<BlackListEntity>)
        fun removeBlacklistResult(position: Int, result: Boolean)
    }

    interface Presenter : IPresenter {
        fun requestBlackList(load: Boolean, request: JSONObject)
        /**
         * Takes a list position alongside the request so that removeBlacklistResult can say which
         * row its Boolean outcome belongs to. The position is not part of the Model call.
         */
        fun requestRemoveBlacklist(position: Int, request: JSONObject)
    }
}
