/*
 * Sends gifts and reads the usable balance through GiftModel. Each response is checked against
 * HttpCode.SUCCESS_CODE, and its content goes to the matching view callback, while a failure code
 * goes to requestFailed.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.GiftContract
import com.android.multiple.mvp.model.GiftModel
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe
import com.me.applibrary.net.constant.HttpCode

class GiftPresenter : BasePresenter<GiftContract.Model, GiftContract.View>(), GiftContract.Presenter {

    override fun createModel(): GiftContract.Model = GiftModel()

    override fun requestSendGift(request: JSONObject) {
        mModel?.apply {
            // True is passed explicitly as subscribe's flag here, unlike the balance request
            // below.
            requestSendGift(request)?.subscribe(mView, true, {
                if (it.code == HttpCode.SUCCESS_CODE) {
                    it.data?.content?.let {
                        mView?.sendGiftSuccess(it)
                    }
                } else {
                    mView?.requestFailed(it.message)
                }
            })
        }
    }

    override fun requestUsableBalance(request: JSONObject) {
        mModel?.apply {
            // loading flag left at the extension's default
            requestUsableBalance(request)?.subscribe(mView, onSuccess = {
                if (it.code == HttpCode.SUCCESS_CODE) {
                    // This it is the content and shadows the response it of the outer lambda, so
                    // the server message is only reachable in the else branch.
                    it.data?.content?.let {
                        mView?.usableBalanceSuccess(it)
                    }
                } else {
                    mView?.requestFailed(it.message)
                }
            })
        }
    }
}
