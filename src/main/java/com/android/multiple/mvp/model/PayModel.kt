/*
 * Gathers the payment flow's calls: payment config and types, the wallet, and separate info and
 * result requests for the Wx and Ali paths. Every method casts MainRetrofit.service to MainApi,
 * passes the JSON body to one endpoint and returns the Observable unsubscribed. Any order between
 * an info call and its result call is therefore left to the caller.
 */
package com.android.multiple.mvp.model

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.AliPayInfoEntity
import com.android.multiple.entity.PaymentConfigEntity
import com.android.multiple.entity.RequestMessageEntity
import com.android.multiple.entity.SystemConfigEntity
import com.android.multiple.entity.WalletEntity
import com.android.multiple.entity.WxPayInfoEntity
import com.android.multiple.mvp.contract.PayContract
import com.android.multiple.net.HttpResult
import com.android.multiple.net.HttpResultList
import com.android.multiple.net.MainApi
import com.android.multiple.net.MainRetrofit
import com.me.applibrary.base.mvp.BaseModel

import io.reactivex.Observable

class PayModel : BaseModel(), PayContract.Model {

    override fun requestPaymentConfig(request: JSONObject): Observable<HttpResult<PaymentConfigEntity>> {
        return (MainRetrofit.service as MainApi).paymentConfig(request)
    }

    override fun requestWxPayInfo(request: JSONObject): Observable<HttpResult<WxPayInfoEntity>> {
        return (MainRetrofit.service as MainApi).wxPayInfo(request)
    }

    /**
     * The Wx result comes back as RequestMessageEntity, while requestAliPayResult yields a
     * Boolean, so the two paths are unwrapped differently.
     */
    override fun requestWxPayResult(request: JSONObject): Observable<HttpResult<RequestMessageEntity>> {
        return (MainRetrofit.service as MainApi).wxPayResult(request)
    }

    override fun requestAliPayInfo(request: JSONObject): Observable<HttpResult<AliPayInfoEntity>> {
        return (MainRetrofit.service as MainApi).aliPayInfo(request)
    }

    override fun requestAliPayResult(request: JSONObject): Observable<HttpResult<Boolean>> {
        return (MainRetrofit.service as MainApi).aliPayResult(request)
    }

    /**
     * Uses the same mineWallet endpoint as MineWalletModel, with the same HttpResult<WalletEntity>
     * reply.
     */
    override fun requestMineWallet(request: JSONObject): Observable<HttpResult<WalletEntity>> {
        return (MainRetrofit.service as MainApi).mineWallet(request)
    }

    /**
     * Payment types reuse SystemConfigEntity items in an HttpResultList, the same shape as
     * systemConfig in the login and main models.
     */
    override fun requestPaymentType(request: JSONObject): Observable<HttpResultList<SystemConfigEntity>> {
        return (MainRetrofit.service as MainApi).paymentType(request)
    }

}
