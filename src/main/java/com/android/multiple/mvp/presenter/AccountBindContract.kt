/*
 * Ties together the three roles of the account-binding screen. The View receives the bind info or
 * a failure message, the Presenter starts the request, and the Model returns it as an Observable
 * of HttpResult wrapping an AccountBindInfoEntity.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.AccountBindInfoEntity
import com.android.multiple.net.HttpResult
import com.me.applibrary.base.mvp.IModel
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView

import io.reactivex.Observable

interface AccountBindContract {

    interface View : IView {
        fun accountBindInfoSuccess(entity: AccountBindInfoEntity)
        fun requestFailed(message: String)
    }

    interface Presenter : IPresenter {
        fun requestAccountBindInfo(request: JSONObject)
    }

    interface Model : IModel {
        fun requestAccountBindInfo(request: JSONObject): Observable<HttpResult<AccountBindInfoEntity>>
    }

}
