/*
 * Forwards GiftListContract's JSON request to MainApi.giftList and returns its Observable of
 * GiftListEntity unchanged, keeping no state.
 */
package com.android.multiple.mvp.model

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.GiftListEntity
import com.android.multiple.mvp.contract.GiftListContract
import com.android.multiple.net.HttpResult
import com.android.multiple.net.MainApi
import com.android.multiple.net.MainRetrofit
import com.me.applibrary.base.mvp.BaseModel

import io.reactivex.Observable

class GiftListModel : GiftListContract.Model, BaseModel() {

    /**
     * Each call creates a new request, and nothing is cached.
     */
    override fun requestGiftList(request: JSONObject): Observable<HttpResult<GiftListEntity>> {
        return (MainRetrofit.service as MainApi).giftList(request)
    }
}
