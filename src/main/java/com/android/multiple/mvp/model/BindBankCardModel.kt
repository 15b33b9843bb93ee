/*
 * Serves BindBankCardContract with three pass-through calls to MainApi: the bank option list, the
 * user's current bank detail and the bind action. The model keeps no state between them, so any
 * order the caller needs across these calls is kept by the caller.
 */
package com.android.multiple.mvp.model

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.BankConfigListEntity
import com.android.multiple.entity.UserBankDetailEntity
import com.android.multiple.mvp.contract.BindBankCardContract
import com.android.multiple.net.HttpResult
import com.android.multiple.net.MainApi
import com.android.multiple.net.MainRetrofit
import com.me.applibrary.base.mvp.BaseModel

import io.reactivex.Observable

class BindBankCardModel : BindBankCardContract.Model, BaseModel() {
    override fun requestBankList(request: JSONObject): Observable<HttpResult<BankConfigListEntity>> {
        return (MainRetrofit.service as MainApi).bankList(request)
    }

    /**
     * Shares UserBankDetailEntity as its payload type with requestBindBank.
     */
    override fun requestUserBankDetail(request: JSONObject): Observable<HttpResult<UserBankDetailEntity>> {
        return (MainRetrofit.service as MainApi).userBankDetail(request)
    }

    /**
     * Returns the same entity type as the detail query, so one result handler can read both.
     */
    override fun requestBindBank(request: JSONObject): Observable<HttpResult<UserBankDetailEntity>> {
        return (MainRetrofit.service as MainApi).bindBank(request)
    }
}
