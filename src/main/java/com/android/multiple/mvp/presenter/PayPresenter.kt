/*
 * Sends the payment-related requests (payment config, WeChat Pay and Alipay order info and
 * results, wallet, payment types), each built by the model from a JSON body and subscribed through
 * the shared subscribe extension with the view. When the response code equals
 * HttpCode.SUCCESS_CODE, the unwrapped data.content goes to that request's own view callback; any
 * other code sends the server message to requestFailed. The methods share only mModel and mView,
 * so they can be called in any order.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.AliPayInfoEntity
import com.android.multiple.entity.PaymentConfigEntity
import com.android.multiple.entity.RequestMessageEntity
import com.android.multiple.entity.SystemConfigEntity
import com.android.multiple.entity.WalletEntity
import com.android.multiple.entity.WxPayInfoEntity
import com.android.multiple.mvp.contract.PayContract
import com.android.multiple.mvp.model.PayModel
import com.android.multiple.net.HttpResult
import com.android.multiple.net.HttpResultList
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe
import com.me.applibrary.net.constant.HttpCode
import io.reactivex.Observable

/**
 * 充值、支付
 */
class PayPresenter : BasePresenter<PayContract.Model, PayContract.View>(), PayContract.Presenter {

    override fun createModel(): PayContract.Model = PayModel()

    override fun requestPaymentConfig(request: JSONObject) {
        // The elvis return covers both a null mModel and a null Observable from the model; either
        // way nothing is subscribed and the view gets no callback.
        val observable: Observable<HttpResult<PaymentConfigEntity>> =
                mModel?.requestPaymentConfig(request) ?: return
        // The second subscribe argument is fixed to true here, while requestMineWallet passes its
        // caller's load value in this position instead.
        observable.subscribe(mView, true, {
            if (it.code == HttpCode.SUCCESS_CODE) {
                val data: PaymentConfigEntity? = it.data?.content
                // A success code with null content calls neither paymentConfigSuccess nor
                // requestFailed, so the view hears nothing; the same holds in the methods below.
                data?.run {
                    mView?.paymentConfigSuccess(this)
                }
            } else {
                mView?.requestFailed(it.message)
            }
        })
    }

    override fun requestWxPayInfo(request: JSONObject) {
        val observable: Observable<HttpResult<WxPayInfoEntity>> =
                mModel?.requestWxPayInfo(request) ?: return
        observable.subscribe(mView, true, {
            if (it.code == HttpCode.SUCCESS_CODE) {
                val data: WxPayInfoEntity? = it.data?.content
                data?.run {
                    mView?.wxPayInfoSuccess(this)
                }
            } else {
                mView?.requestFailed(it.message)
            }
        })
    }

    override fun requestWxPayResult(request: JSONObject) {
        val observable: Observable<HttpResult<RequestMessageEntity>> =
                mModel?.requestWxPayResult(request) ?: return
        observable.subscribe(mView, true, {
            if (it.code == HttpCode.SUCCESS_CODE) {
                val data: RequestMessageEntity? = it.data?.content
                data?.run {
                    mView?.wxPayResult(this)
                }
            } else {
                mView?.requestFailed(it.message)
            }
        })
    }

    override fun requestAliPayInfo(request: JSONObject) {
        val observable: Observable<HttpResult<AliPayInfoEntity>> =
                mModel?.requestAliPayInfo(request) ?: return
        observable.subscribe(mView, true, {
            if (it.code == HttpCode.SUCCESS_CODE) {
                val data: AliPayInfoEntity? = it.data?.content
                data?.run {
                    mView?.aliPayInfoSuccess(this)
                }
            } else {
                mView?.requestFailed(it.message)
            }
        })
    }

    override fun requestAliPayResult(request: JSONObject) {
        val observable: Observable<HttpResult<Boolean>> = mModel?.requestAliPayResult(request) ?: return
        observable.subscribe(mView, true, {
            if (it.code == HttpCode.SUCCESS_CODE) {
                // Inside run, this is the Boolean content while it is still the whole HttpResult,
                // so aliPayResult gets both the flag and the server message.
                it.data?.content?.run {
                    mView?.aliPayResult(this, it.message)
                }
            } else {
                mView?.requestFailed(it.message)
            }
        })
    }

    /**
     * The caller chooses the second subscribe argument through load; for example,
     * requestMineWallet(false, body) passes false where the other methods pass true.
     */
    override fun requestMineWallet(load: Boolean, request: JSONObject) {
        val observable: Observable<HttpResult<WalletEntity>> =
                mModel?.requestMineWallet(request) ?: return
        observable.subscribe(mView, load, {
            if (it.code == HttpCode.SUCCESS_CODE) {
                val data: WalletEntity? = it.data?.content
                data?.run {
                    mView?.mineWalletSuccess(this)
                }
            } else {
                mView?.requestFailed(it.message)
            }
        })
    }

    override fun requestPaymentType(request: JSONObject) {
        val observable: Observable<HttpResultList<SystemConfigEntity>> =
                mModel?.requestPaymentType(request) ?: return
        // Only onSuccess is named, so the boolean parameter the other calls pass takes whatever
        // default the subscribe extension declares.
        observable.subscribe(mView, onSuccess = {
            if (it.code == HttpCode.SUCCESS_CODE) {
                // An empty list still reaches paymentTypeSuccess; only null content is skipped.
                val datas: MutableList<SystemConfigEntity>? = it.data?.content
                datas?.run {
                    mView?.paymentTypeSuccess(this)
                }
            } else {
                mView?.requestFailed(it.message)
            }
        })
    }

}
