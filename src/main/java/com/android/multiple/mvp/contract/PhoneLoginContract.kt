/*
 * Requests a verification code for phone login. The Model returns an Observable of
 * HttpResult<String>, and the View gets a message, a success flag and nullable content in one
 * callback, with no separate failure method.
 */
package com.android.multiple.mvp.contract

import com.alibaba.fastjson.JSONObject
import com.android.multiple.net.HttpResult
import com.me.applibrary.base.mvp.IModel
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView

import io.reactivex.Observable

/**
 * Description: 手机号登录
 */
interface PhoneLoginContract {

    interface View : IView {

        fun verifyCodeResult(message: String, success: Boolean, content: String?)
    }

    interface Presenter : IPresenter {

        fun requestVerifyCode(request: JSONObject)
    }

    interface Model : IModel {

        fun requestVerifyCode(request: JSONObject): Observable<HttpResult<String>>
    }
}
