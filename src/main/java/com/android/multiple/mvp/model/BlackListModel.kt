/*
 * Serves BlackListContract by forwarding JSON requests to MainApi, one to load the blacklist and
 * one to remove an entry. Results come back as raw Observables for the caller to subscribe to.
 */
package com.android.multiple.mvp.model

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.BlackListEntity
import com.android.multiple.mvp.contract.BlackListContract
import com.android.multiple.net.HttpResult
import com.android.multiple.net.HttpResultContentList
import com.android.multiple.net.MainApi
import com.android.multiple.net.MainRetrofit
import com.me.applibrary.base.mvp.BaseModel

import io.reactivex.Observable

class BlackListModel : BlackListContract.Model, BaseModel() {

    /**
     * Entries arrive in the HttpResultContentList wrapper.
     */
    override fun requestBlackList(request: JSONObject): Observable<HttpResultContentList<BlackListEntity>> {
        return (MainRetrofit.service as MainApi).blacklist(request)
    }

    /**
     * The outcome is only a Boolean, and this model does not reload the list afterwards, so the
     * caller must request it again to see the change.
     */
    override fun requestRemoveBlacklist(request: JSONObject): Observable<HttpResult<Boolean>> {
        return (MainRetrofit.service as MainApi).removeBlacklist(request)
    }
}
