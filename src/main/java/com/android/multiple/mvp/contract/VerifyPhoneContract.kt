/*
 * Sends and checks verification codes when verifying a phone number. Both Model calls return an
 * Observable of HttpResult<String>.
 */
package com.android.multiple.mvp.contract

import com.alibaba.fastjson.JSONObject
import com.android.multiple.net.HttpResult
import com.me.applibrary.base.mvp.IModel
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView

import io.reactivex.Observable

/**
 * Description: 验证手机号
 */
interface VerifyPhoneContract {

    interface View : IView {

        fun verifyCodeResult(message: String, success: Boolean, content: String?)
    }

    interface Presenter : IPresenter {

        fun requestVerifyCode(request: JSONObject)

        /**
         * The View has only verifyCodeResult, so the outcomes of both Presenter calls have to fit
         * its message, success and nullable content parameters.
         */
        fun requestVerifyCheckCode(request: JSONObject)
    }

    interface Model : IModel {

        fun requestVerifyCode(request: JSONObject): Observable<HttpResult<String>>

        fun requestVerifyCheckCode(request: JSONObject): Observable<HttpResult<String>>
    }
}
