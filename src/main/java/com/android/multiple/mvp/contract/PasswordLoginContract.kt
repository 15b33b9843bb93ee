/*
 * Logs in with a password. The Model returns an Observable of HttpResult<LoginEntity>, and the
 * View has one callback for both outcomes.
 */
package com.android.multiple.mvp.contract

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.LoginEntity
import com.android.multiple.net.HttpResult
import com.me.applibrary.base.mvp.IModel
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView

import io.reactivex.Observable

/**
 * Description: 密码登录
 */
interface PasswordLoginContract {

    interface View : IView {

        /**
         * The default null lets a failed login be reported with only message and success. Kotlin
         * forbids overriding methods from redeclaring the default, so it is set here for every
         * caller.
         */
        fun loginResult(message: String, success: Boolean, entity: LoginEntity? = null)
    }

    interface Presenter : IPresenter {

        fun requestPasswordLogin(request: JSONObject)
    }

    interface Model : IModel {

        fun requestPasswordLogin(request: JSONObject): Observable<HttpResult<LoginEntity>>
    }
}
