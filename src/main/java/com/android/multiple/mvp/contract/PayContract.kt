/*
 * Declares the payment screen's requests: AliPay and WxPay order info, a result check for each,
 * the wallet, the payment types and the payment config. Every Model call returns an RxJava
 * Observable wrapping HttpResult, or HttpResultList for the type list. The Presenter mirrors each
 * call with a JSONObject request and no return value. The View has a success callback per request
 * and one shared failure message.
 */
package com.android.multiple.mvp.contract

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.AliPayInfoEntity
import com.android.multiple.entity.PaymentConfigEntity
import com.android.multiple.entity.RequestMessageEntity
import com.android.multiple.entity.SystemConfigEntity
import com.android.multiple.entity.WalletEntity
import com.android.multiple.entity.WxPayInfoEntity
import com.android.multiple.net.HttpResult
import com.android.multiple.net.HttpResultList
import com.me.applibrary.base.mvp.IModel
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView

import io.reactivex.Observable

/**
 * Description: 支付
 */
interface PayContract {

    interface View : IView {

        fun aliPayInfoSuccess(entity: AliPayInfoEntity)

        /**
         * Result comes before message here, the reverse of the message-first order in the other
         * contracts' result callbacks, so check argument order when calling it.
         */
        fun aliPayResult(result: Boolean, message: String)

        fun wxPayInfoSuccess(entity: WxPayInfoEntity)

        /**
         * Unlike aliPayResult, the WxPay result comes as a RequestMessageEntity rather than a
         * Boolean, matching the Model's HttpResult<RequestMessageEntity>.
         */
        fun wxPayResult(entity: RequestMessageEntity)

        fun mineWalletSuccess(entity: WalletEntity)

        /**
         * This callback takes a MutableList, so the View may change the list it receives. The
         * Model delivers these items through HttpResultList.
         */
        fun paymentTypeSuccess(list: MutableList<SystemConfigEntity>)

        fun paymentConfigSuccess(entity: PaymentConfigEntity)

        fun requestFailed(message: String)
    }

    interface Presenter : IPresenter {

        fun requestAliPayInfo(request: JSONObject)

        fun requestAliPayResult(request: JSONObject)

        fun requestWxPayInfo(request: JSONObject)

        fun requestWxPayResult(request: JSONObject)

        /**
         * Only this Presenter call takes a load flag. The Model's requestMineWallet does not, so
         * the flag's effect lives entirely in the Presenter.
         */
        fun requestMineWallet(load: Boolean, request: JSONObject)

        fun requestPaymentType(request: JSONObject)

        fun requestPaymentConfig(request: JSONObject)
    }

    interface Model : IModel {

        fun requestAliPayInfo(request: JSONObject): Observable<HttpResult<AliPayInfoEntity>>

        fun requestAliPayResult(request: JSONObject): Observable<HttpResult<Boolean>>

        fun requestWxPayInfo(request: JSONObject): Observable<HttpResult<WxPayInfoEntity>>

        fun requestWxPayResult(request: JSONObject): Observable<HttpResult<RequestMessageEntity>>

        fun requestMineWallet(request: JSONObject): Observable<HttpResult<WalletEntity>>

        fun requestPaymentType(request: JSONObject): Observable<HttpResultList<SystemConfigEntity>>

        fun requestPaymentConfig(request: JSONObject): Observable<HttpResult<PaymentConfigEntity>>
    }
}
