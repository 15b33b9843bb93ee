/*
 * Fetches the wallet. The Model returns an Observable of HttpResult<WalletEntity>, and the
 * Presenter takes the JSONObject request and returns nothing. The View gets the WalletEntity on
 * success or a message on failure.
 */
package com.android.multiple.mvp.contract

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.WalletEntity
import com.android.multiple.net.HttpResult
import com.me.applibrary.base.mvp.IModel
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView

import io.reactivex.Observable

/**
 * Description: 我的钱包
 */
interface MineWalletContract {

    interface View : IView {

        fun mineWalletSuccess(entity: WalletEntity)

        fun requestFailed(message: String)
    }

    interface Presenter : IPresenter {

        fun requestMineWallet(request: JSONObject)
    }

    interface Model : IModel {

        fun requestMineWallet(request: JSONObject): Observable<HttpResult<WalletEntity>>
    }
}
