/*
 * Routes login-screen requests through a LoginModel and reports the results back to the view. Each
 * request method subscribes to the model's result, checks its code against HttpCode.SUCCESS_CODE
 * and calls one view method. The test and key-login requests pass true to subscribe, and the
 * system-config request passes false.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.LoginContract
import com.android.multiple.mvp.model.LoginModel
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe
import com.me.applibrary.net.constant.HttpCode

class LoginPresenter : BasePresenter<LoginContract.Model, LoginContract.View>(), LoginContract.Presenter {

    override fun createModel(): LoginContract.Model {
        return LoginModel()
    }

    override fun requestTest(request: JSONObject) {
        mModel?.requestTest(request)?.subscribe(mView, true, {
            if (it.code == HttpCode.SUCCESS_CODE) {
                it.data?.content?.let { data ->
                    mView?.testSuccess(data)
                }
            }
        })
    }

    override fun requestKeyLogin(request: JSONObject) {
        mModel?.requestKeyLogin(request)?.subscribe(mView, true, {
            if (it.code == HttpCode.SUCCESS_CODE) {
                // Both branches forward the message and success flag, so the view receives a login
                // result whatever the code is.
                mView?.loginResult(it.message, it.success)
            } else {
                mView?.loginResult(it.message, it.success)
            }
        })
    }

    override fun requestSystemConfig(request: JSONObject) {
        mModel?.requestSystemConfig(request)?.subscribe(mView, false, {
            if (it.code == HttpCode.SUCCESS_CODE) {
                // Null data or content drops the result without telling the view.
                it.data?.content?.let { data ->
                    mView?.systemConfigSuccess(data)
                }
            }
        })
    }

}
