/*
 * Requests a verification code through the model and reports every response through
 * verifyCodeResult. The view must work out what happened from the message and success flag it
 * receives.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.PhoneLoginContract
import com.android.multiple.mvp.model.PhoneLoginModel
import com.android.multiple.net.HttpResult
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe
import com.me.applibrary.net.constant.HttpCode
import io.reactivex.Observable

/**
 * 手机登陆
 */
class PhoneLoginPresenter : BasePresenter<PhoneLoginContract.Model, PhoneLoginContract.View>(), PhoneLoginContract.Presenter {

    override fun createModel(): PhoneLoginContract.Model = PhoneLoginModel()

    override fun requestVerifyCode(request: JSONObject) {
        val observable: Observable<HttpResult<String>> = mModel?.requestVerifyCode(request) ?: return
        observable.subscribe(mView, true, {
            if (it.code == HttpCode.SUCCESS_CODE) {
                mView?.verifyCodeResult(it.message, it.success, it.data?.content)
            } else {
                // Non-success codes still call verifyCodeResult, with null content, rather than a
                // separate failure callback.
                mView?.verifyCodeResult(it.message, it.success, null)
            }
        })
    }

}
