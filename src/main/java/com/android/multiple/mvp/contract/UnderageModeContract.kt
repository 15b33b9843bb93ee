/*
 * Turns underage mode on and off. Each action has its own Model call returning an Observable of
 * HttpResult<Boolean> and its own View result callback.
 */
package com.android.multiple.mvp.contract

import com.alibaba.fastjson.JSONObject
import com.android.multiple.net.HttpResult
import com.me.applibrary.base.mvp.IModel
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView

import io.reactivex.Observable

/**
 * Description: 青少年模式
 */
interface UnderageModeContract {

    interface View : IView {

        fun openUnderageModeResult(result: Boolean)

        fun closeUnderageModeResult(result: Boolean)

        /**
         * Opening and closing share this callback, so the message alone does not say which action
         * failed.
         */
        fun requestFailed(message: String)
    }

    interface Presenter : IPresenter {

        fun requestOpenUnderageMode(request: JSONObject)

        fun requestCloseUnderageMode(request: JSONObject)
    }

    interface Model : IModel {

        fun requestOpenUnderageMode(request: JSONObject): Observable<HttpResult<Boolean>>

        fun requestCloseUnderageMode(request: JSONObject): Observable<HttpResult<Boolean>>
    }
}
