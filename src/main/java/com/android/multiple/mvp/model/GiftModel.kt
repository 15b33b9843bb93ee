/*
 * Serves GiftContract with a gift send and a usable balance query on MainApi. The two calls are
 * independent here, so if a balance check before sending is wanted, the caller must order it.
 */
package com.android.multiple.mvp.model

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.RequestMessageEntity
import com.android.multiple.entity.UsableBalanceEntity
import com.android.multiple.mvp.contract.GiftContract
import com.android.multiple.net.HttpResult
import com.android.multiple.net.MainApi
import com.android.multiple.net.MainRetrofit
import com.me.applibrary.base.mvp.BaseModel

import io.reactivex.Observable

class GiftModel : GiftContract.Model, BaseModel() {

    /**
     * Uses the same sendGift endpoint as HomeModel and returns RequestMessageEntity.
     */
    override fun requestSendGift(request: JSONObject): Observable<HttpResult<RequestMessageEntity>> {
        return (MainRetrofit.service as MainApi).sendGift(request)
    }

    /**
     * The balance comes back as UsableBalanceEntity, with the request passed through as given.
     */
    override fun requestUsableBalance(request: JSONObject): Observable<HttpResult<UsableBalanceEntity>> {
        return (MainRetrofit.service as MainApi).usableBalance(request)
    }
}
