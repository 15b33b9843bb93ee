/*
 * Connects the exchange screen to ExchangeModel. Each request method passes the caller's JSON body
 * to the model and subscribes to the returned call through the library's subscribe extension. A
 * response with code HttpCode.SUCCESS_CODE and non-null data.content goes to the view's success
 * callback, and any other code goes to requestFailed with the server message.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.ExchangeContract
import com.android.multiple.mvp.model.ExchangeModel
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe
import com.me.applibrary.net.constant.HttpCode

class ExchangePresenter : BasePresenter<ExchangeContract.Model, ExchangeContract.View>(), ExchangeContract.Presenter {

    override fun createModel(): ExchangeContract.Model = ExchangeModel()

    override fun requestExchangeAccount(request: JSONObject) {
        // Inside apply the receiver is the model, so this call resolves to the model's method and
        // does not recurse into the presenter; a null mModel or a null call means no request is
        // made.
        mModel?.apply {
            requestExchangeAccount(request)?.subscribe(mView, true, {
                if (it.code == HttpCode.SUCCESS_CODE) {
                    it.data?.content?.let {
                        mView?.exchangeAccountSuccess(it)
                    }
                } else {
                    mView?.requestFailed(it.message)
                }
            })
        }
    }

    override fun requestMineWallet(request: JSONObject) {
        mModel?.apply {
            requestMineWallet(request)?.subscribe(mView, true, {
                if (it.code == HttpCode.SUCCESS_CODE) {
                    it.data?.content?.let {
                        mView?.mineWalletSuccess(it)
                    }
                } else {
                    mView?.requestFailed(it.message)
                }
            })
        }
    }
}
