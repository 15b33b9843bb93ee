/*
 * Serves EditUserInfoContract with a profile edit that returns a Boolean and a detail fetch that
 * returns MineDetailEntity. Both are forwarded to MainApi with the caller's JSON request.
 */
package com.android.multiple.mvp.model

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.MineDetailEntity
import com.android.multiple.mvp.contract.EditUserInfoContract
import com.android.multiple.net.HttpResult
import com.android.multiple.net.MainApi
import com.android.multiple.net.MainRetrofit
import com.me.applibrary.base.mvp.BaseModel

import io.reactivex.Observable

class EditUserInfoModel : EditUserInfoContract.Model, BaseModel() {

    /**
     * Only a Boolean comes back, so fresh profile data needs a separate requestMineDetail call.
     */
    override fun requestEditUserInfo(request: JSONObject): Observable<HttpResult<Boolean>> {
        return (MainRetrofit.service as MainApi).editUserInfo(request)
    }

    /**
     * Works the same way as the edit call, with no caching between calls.
     */
    override fun requestMineDetail(request: JSONObject): Observable<HttpResult<MineDetailEntity>> {
        return (MainRetrofit.service as MainApi).mineDetail(request)
    }
}
