/*
 * Sets a password through one of two requests that both return an Observable of
 * HttpResult<Boolean>. The View reports the outcome through a single settingPwdResult callback.
 */
package com.android.multiple.mvp.contract

import com.alibaba.fastjson.JSONObject
import com.android.multiple.net.HttpResult
import com.me.applibrary.base.mvp.IModel
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView

import io.reactivex.Observable

/**
 * Description: 设置密码
 */
interface SettingPwdContract {

    interface View : IView {

        fun settingPwdResult(result: Boolean)

        fun requestFailed(message: String)
    }

    interface Presenter : IPresenter {

        fun requestSettingPwd(request: JSONObject)

        /**
         * This method has the same parameter and return type as requestSettingPwd, and both feed
         * the same settingPwdResult. The View cannot tell from the callback which of the two ran.
         */
        fun requestSettingPassword(request: JSONObject)
    }

    interface Model : IModel {

        fun requestSettingPwd(request: JSONObject): Observable<HttpResult<Boolean>>

        fun requestSettingPassword(request: JSONObject): Observable<HttpResult<Boolean>>
    }
}
