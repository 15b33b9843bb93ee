/*
 * Forwards blacklist changes to MainApi. Each method casts the shared MainRetrofit service and
 * returns the endpoint's Observable for the caller to subscribe to.
 */
package com.android.multiple.mvp.model

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.MessageSettingContract
import com.android.multiple.net.HttpResult
import com.android.multiple.net.MainApi
import com.android.multiple.net.MainRetrofit
import com.me.applibrary.base.mvp.BaseModel

import io.reactivex.Observable

class MessageSettingModel : BaseModel(), MessageSettingContract.Model {

    /**
     * Both blacklist calls share the HttpResult<Boolean> reply type and differ only in the MainApi
     * method they reach.
     */
    override fun requestRemoveBlacklist(request: JSONObject): Observable<HttpResult<Boolean>> {
        return (MainRetrofit.service as MainApi).removeBlacklist(request)
    }

    override fun requestAddBlacklist(request: JSONObject): Observable<HttpResult<Boolean>> {
        return (MainRetrofit.service as MainApi).addBlacklist(request)
    }

}
