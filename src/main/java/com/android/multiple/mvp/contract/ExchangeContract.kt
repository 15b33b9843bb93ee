/*
 * Declares the exchange contract: reading the user's WalletEntity and submitting an exchange. Both
 * Model calls return Observables, and the Presenter counterparts return nothing. The View receives
 * results through mineWalletSuccess, exchangeAccountSuccess or requestFailed.
 */
package com.android.multiple.mvp.contract

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.RequestMessageEntity
import com.android.multiple.entity.WalletEntity
import com.android.multiple.net.HttpResult
import com.me.applibrary.base.mvp.IModel
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView

import io.reactivex.Observable

interface ExchangeContract {
    interface Model : IModel {
        fun requestMineWallet(request: JSONObject): Observable<HttpResult<WalletEntity>>
        /**
         * The exchange returns a RequestMessageEntity, the same result type used for sending a
         * gift elsewhere in these contracts.
         */
        fun requestExchangeAccount(request: JSONObject): Observable<HttpResult<RequestMessageEntity>>
    }

    interface View : IView {
        fun requestFailed(message: String)
        fun mineWalletSuccess(entity: WalletEntity)
        fun exchangeAccountSuccess(entity: RequestMessageEntity)
    }

    interface Presenter : IPresenter {
        fun requestMineWallet(request: JSONObject)
        fun requestExchangeAccount(request: JSONObject)
    }
}
