/*
 * Declares a one-request contract for cancelling an account-removal application. The outcome
 * reaches the View only through cancelApplyResult.
 */
package com.android.multiple.mvp.contract

import com.alibaba.fastjson.JSONObject
import com.android.multiple.net.HttpResult
import com.me.applibrary.base.mvp.IModel
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView

import io.reactivex.Observable

interface DestroyAccountResultContract {
    interface Model : IModel {
        fun requestCancelApply(request: JSONObject): Observable<HttpResult<Boolean>>
    }

    interface View : IView {
        /**
         * The message is nullable and comes paired with the Boolean. This View has no separate
         * requestFailed, so failures must also come through this callback.
         */
        fun cancelApplyResult(message: String?, result: Boolean)
    }

    interface Presenter : IPresenter {
        fun requestCancelApply(request: JSONObject)
    }
}
