/*
 * Sends the two verification-code requests through VerifyPhoneModel and reports both through the
 * view's verifyCodeResult. Each method asks the model for the request and subscribes with the
 * view. On HttpCode.SUCCESS_CODE it forwards data.content, which may be null; any other code
 * forwards null content with the response message and success flag.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.VerifyPhoneContract
import com.android.multiple.mvp.model.VerifyPhoneModel
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe
import com.me.applibrary.net.constant.HttpCode

class VerifyPhonePresenter : BasePresenter<VerifyPhoneContract.Model, VerifyPhoneContract.View>(),
    VerifyPhoneContract.Presenter {
    override fun createModel(): VerifyPhoneContract.Model {
        return VerifyPhoneModel()
    }

    override fun requestVerifyCheckCode(request: JSONObject) {
        mModel?.requestVerifyCheckCode(request)?.subscribe(mView, true) {
            if (it.code == HttpCode.SUCCESS_CODE) {
                // Both methods share this callback, so the view gets the same shape of result
                // whichever request ran.
                mView?.verifyCodeResult(it.message, it.success, it.data?.content)
            } else {
                mView?.verifyCodeResult(it.message, it.success, null)
            }
        }
    }

    override fun requestVerifyCode(request: JSONObject) {
        mModel?.requestVerifyCode(request)?.subscribe(mView, true) {
            if (it.code == HttpCode.SUCCESS_CODE) {
                mView?.verifyCodeResult(it.message, it.success, it.data?.content)
            } else {
                mView?.verifyCodeResult(it.message, it.success, null)
            }
        }
    }
}
