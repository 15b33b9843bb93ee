/*
 * Handles the code-based account flows: mobile login, sending and checking codes, changing or
 * binding a mobile number, destroying the account and reloading the user's detail. Every Model
 * call returns an RxJava Observable wrapping HttpResult, and each Presenter method takes a
 * JSONObject and returns nothing. The View has one result callback per flow plus a shared failure
 * message.
 */
package com.android.multiple.mvp.contract

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.CheckCodeEntity
import com.android.multiple.entity.LoginEntity
import com.android.multiple.entity.MineDetailEntity
import com.android.multiple.net.HttpResult
import com.me.applibrary.base.mvp.IModel
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView

import io.reactivex.Observable

/**
 * Description: 验证码界面
 */
interface VerifyCodeContract {

    interface View : IView {

        fun mineDetailSuccess(entity: MineDetailEntity)

        fun verifyCodeResult(message: String, success: Boolean, content: String?)

        /**
         * The default null lets a failed login omit the entity. Kotlin does not let overriding
         * methods redeclare the default.
         */
        fun mobileLoginResult(message: String, success: Boolean, entity: LoginEntity? = null)

        /**
         * The entity defaults to null in the same way, so failures can be reported with only a
         * message and the result flag.
         */
        fun checkCodeResult(message: String, result: Boolean, entity: CheckCodeEntity? = null)

        fun changeBindResult(result: Boolean)

        fun bindMobileResult(message: String, result: Boolean)

        fun destroyAccountResult(message: String, result: Boolean)

        fun requestFailed(message: String)
    }

    interface Presenter : IPresenter {

        fun requestMobileLogin(request: JSONObject)

        fun requestVerifyCode(request: JSONObject)

        /**
         * This call returns HttpResult<String>, like requestVerifyCode, while requestCheckCode
         * returns a CheckCodeEntity. Keep the two apart when wiring results to View callbacks.
         */
        fun requestVerifyCheckCode(request: JSONObject)

        fun requestCheckCode(request: JSONObject)

        fun requestChangeBind(request: JSONObject)

        fun requestBindMobile(request: JSONObject)

        fun requestDestroyAccount(request: JSONObject)

        /**
         * Unlike MineContract's version, this request takes no load flag.
         */
        fun requestMineDetail(request: JSONObject)
    }

    interface Model : IModel {

        fun requestMobileLogin(request: JSONObject): Observable<HttpResult<LoginEntity>>

        fun requestVerifyCode(request: JSONObject): Observable<HttpResult<String>>

        fun requestVerifyCheckCode(request: JSONObject): Observable<HttpResult<String>>

        fun requestCheckCode(request: JSONObject): Observable<HttpResult<CheckCodeEntity>>

        fun requestChangeBind(request: JSONObject): Observable<HttpResult<Boolean>>

        fun requestBindMobile(request: JSONObject): Observable<HttpResult<Boolean>>

        fun requestDestroyAccount(request: JSONObject): Observable<HttpResult<Boolean>>

        fun requestMineDetail(request: JSONObject): Observable<HttpResult<MineDetailEntity>>
    }
}
