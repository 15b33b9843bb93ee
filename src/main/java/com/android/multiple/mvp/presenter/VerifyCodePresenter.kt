/*
 * Sends each login, verification-code, account and binding request through the model built by
 * createModel and routes the response to a view callback. Each request method asks mModel for the
 * request, runs the result through the library's subscribe extension with the view, and compares
 * the response code with HttpCode.SUCCESS_CODE. On success, most methods forward data.content only
 * when it is non-null; other codes report the message with a failure flag, or go to requestFailed.
 * mModel and mView come from BasePresenter and are null-checked at every call, so nothing happens
 * when either is absent.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.VerifyCodeContract
import com.android.multiple.mvp.model.VerifyCodeModel
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe
import com.me.applibrary.net.constant.HttpCode

class VerifyCodePresenter : BasePresenter<VerifyCodeContract.Model, VerifyCodeContract.View>(),
    VerifyCodeContract.Presenter {
    override fun createModel(): VerifyCodeContract.Model {
        return VerifyCodeModel()
    }

    override fun requestMobileLogin(request: JSONObject) {
        mModel?.requestMobileLogin(request)?.subscribe(mView, true
        ) {
            if (it.code == HttpCode.SUCCESS_CODE) {
                // A success code with null data or content produces no view callback at all, so
                // the screen gets no result for that request.
                it.data?.content?.let { bean ->
                    mView?.mobileLoginResult(it.message, it.success, bean)
                }
            } else {
                mView?.mobileLoginResult(it.message, it.success)
            }
        }
    }

    override fun requestVerifyCode(request: JSONObject) {
        mModel?.requestVerifyCode(request)?.subscribe(mView, true
        ) {
            if (it.code == HttpCode.SUCCESS_CODE) {
                // Content is passed on even when null, so the view must handle a success that
                // carries no payload.
                mView?.verifyCodeResult(it.message, it.success, it.data?.content)
            } else {
                mView?.verifyCodeResult(it.message, it.success, null)
            }
        }
    }

    override fun requestCheckCode(request: JSONObject) {
        // Unlike the other requests, no second argument is given here, so subscribe's default for
        // that parameter applies.
        mModel?.requestCheckCode(request)?.subscribe(mView
        ) {
            if (it.code == HttpCode.SUCCESS_CODE) {
                it.data?.content?.let { bean ->
                    mView?.checkCodeResult(it.message, it.success, bean)
                }
            } else {
                // Failure reports a literal false instead of the response's own success field.
                mView?.checkCodeResult(it.message, false)
            }
        }
    }

    override fun requestDestroyAccount(request: JSONObject) {
        mModel?.requestDestroyAccount(request)?.subscribe(mView, true
        ) {
            if (it.code == HttpCode.SUCCESS_CODE) {
                it.data?.content?.let { bean ->
                    mView?.destroyAccountResult(it.message, bean)
                }
            } else {
                mView?.destroyAccountResult(it.message, false)
            }
        }
    }

    override fun requestBindMobile(request: JSONObject) {
        mModel?.requestBindMobile(request)?.subscribe(mView, true
        ) {
            if (it.code == HttpCode.SUCCESS_CODE) {
                it.data?.content?.let { bean ->
                    mView?.bindMobileResult(it.message, bean)
                }
            } else {
                mView?.bindMobileResult(it.message, false)
            }
        }
    }

    override fun requestVerifyCheckCode(request: JSONObject) {
        mModel?.requestVerifyCheckCode(request)?.subscribe(mView, true
        ) {
            if (it.code == HttpCode.SUCCESS_CODE) {
                // This reuses verifyCodeResult from requestVerifyCode, so the view cannot tell
                // which of the two requests produced the result.
                mView?.verifyCodeResult(it.message, it.success, it.data?.content)
            } else {
                mView?.verifyCodeResult(it.message, it.success, null)
            }
        }
    }

    override fun requestMineDetail(request: JSONObject) {
        mModel?.requestMineDetail(request)?.subscribe(mView, true
        ) {
            if (it.code == HttpCode.SUCCESS_CODE) {
                it.data?.content?.let { content ->
                    mView?.mineDetailSuccess(content)
                }
            } else {
                // Non-success codes go to the shared requestFailed callback with the server
                // message instead of a dedicated result method.
                mView?.requestFailed(it.message)
            }
        }
    }

    override fun requestChangeBind(request: JSONObject) {
        mModel?.requestChangeBind(request)?.subscribe(mView, true
        ) {
            if (it.code == HttpCode.SUCCESS_CODE) {
                it.data?.content?.let { content ->
                    mView?.changeBindResult(content)
                }
            } else {
                mView?.requestFailed(it.message)
            }
        }
    }
}
