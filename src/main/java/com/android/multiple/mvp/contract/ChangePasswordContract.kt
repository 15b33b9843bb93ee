/*
 * Declares the password contract for two Boolean-returning operations, setting a password and
 * changing one. Each has its own View result callback, and both share requestFailed.
 */
package com.android.multiple.mvp.contract

import com.alibaba.fastjson.JSONObject
import com.android.multiple.net.HttpResult
import com.me.applibrary.base.mvp.IModel
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView

import io.reactivex.Observable

interface ChangePasswordContract {
    interface Model : IModel {
        fun settingPwdRequest(request: JSONObject): Observable<HttpResult<Boolean>>
        fun requestChangePwd(request: JSONObject): Observable<HttpResult<Boolean>>
    }

    interface View : IView {
        fun requestFailed(message: String)
        fun settingPasswordResult(result: Boolean)
        fun changePwdResult(result: Boolean)
    }

    interface Presenter : IPresenter {
        /**
         * Matches Model.settingPwdRequest by meaning, although the word order of the names
         * differs. On the View side, the outcome is named settingPasswordResult.
         */
        fun requestSettingPwd(request: JSONObject)
        fun requestChangePwd(request: JSONObject)
    }
}
