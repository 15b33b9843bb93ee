/*
 * Serves ExchangeContract with two MainApi calls: an account exchange that returns
 * RequestMessageEntity and a wallet query that returns WalletEntity. The exchange result does not
 * update wallet data here, so the caller must call requestMineWallet again when it needs current
 * figures.
 */
package com.android.multiple.mvp.model

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.RequestMessageEntity
import com.android.multiple.entity.WalletEntity
import com.android.multiple.mvp.contract.ExchangeContract
import com.android.multiple.net.HttpResult
import com.android.multiple.net.MainApi
import com.android.multiple.net.MainRetrofit
import com.me.applibrary.base.mvp.BaseModel

import io.reactivex.Observable

class ExchangeModel : ExchangeContract.Model, BaseModel() {

    /**
     * The JSON request is forwarded to exchangeAccount unchanged.
     */
    override fun requestExchangeAccount(request: JSONObject): Observable<HttpResult<RequestMessageEntity>> {
        return (MainRetrofit.service as MainApi).exchangeAccount(request)
    }

    override fun requestMineWallet(request: JSONObject): Observable<HttpResult<WalletEntity>> {
        return (MainRetrofit.service as MainApi).mineWallet(request)
    }
}
