/*
 * Declares the bank-card binding contract, which covers three requests: bank configurations, the
 * user's current bank detail, and a bind action. Each Model call returns an Observable of a
 * wrapped entity. The matching Presenter method returns nothing, so outcomes surface only through
 * the View's success callbacks or requestFailed.
 */
package com.android.multiple.mvp.contract

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.BankConfigListEntity
import com.android.multiple.entity.UserBankDetailEntity
import com.android.multiple.net.HttpResult
import com.me.applibrary.base.mvp.IModel
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView

import io.reactivex.Observable

interface BindBankCardContract {
    interface Model : IModel {
        fun requestBankList(request: JSONObject): Observable<HttpResult<BankConfigListEntity>>
        fun requestUserBankDetail(request: JSONObject): Observable<HttpResult<UserBankDetailEntity>>
        /**
         * Binding yields the same UserBankDetailEntity type as the detail lookup, so
         * bindBankSuccess hands the View a full card record rather than a plain flag.
         */
        fun requestBindBank(request: JSONObject): Observable<HttpResult<UserBankDetailEntity>>
    }

    interface View : IView {
        fun requestFailed(message: String)
        fun bankListSuccess(entity: BankConfigListEntity)
        fun userBankDetailSuccess(entity: UserBankDetailEntity)
        fun bindBankSuccess(entity: UserBankDetailEntity)
    }

    interface Presenter : IPresenter {
        fun requestBankList(request: JSONObject)
        fun requestUserBankDetail(request: JSONObject)
        fun requestBindBank(request: JSONObject)
    }
}
