/*
 * Loads system messages by casting MainRetrofit.service to MainApi and returning the systemMessage
 * Observable, whose reply is an HttpResultContentList of SystemMessageEntity. The JSON request
 * passes through unchanged, and the model keeps no state.
 */
package com.android.multiple.mvp.model

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.SystemMessageEntity
import com.android.multiple.mvp.contract.SystemMsgListContract
import com.android.multiple.net.HttpResultContentList
import com.android.multiple.net.MainApi
import com.android.multiple.net.MainRetrofit
import com.me.applibrary.base.mvp.BaseModel

import io.reactivex.Observable

class SystemMsgListModel : BaseModel(), SystemMsgListContract.Model {

    override fun requestSystemMessage(request: JSONObject): Observable<HttpResultContentList<SystemMessageEntity>> {
        return (MainRetrofit.service as MainApi).systemMessage(request)
    }
}
