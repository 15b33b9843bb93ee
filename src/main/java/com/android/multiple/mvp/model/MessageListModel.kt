/*
 * Supplies the message list's network calls by casting MainRetrofit.service to MainApi and passing
 * each JSON request through unchanged. The returned Observables are not subscribed here.
 */
package com.android.multiple.mvp.model

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.ChatUserEntity
import com.android.multiple.entity.FollowStateEntity
import com.android.multiple.mvp.contract.MessageListContract
import com.android.multiple.net.HttpResult
import com.android.multiple.net.MainApi
import com.android.multiple.net.MainRetrofit
import com.me.applibrary.base.mvp.BaseModel

import io.reactivex.Observable

class MessageListModel : BaseModel(), MessageListContract.Model {


    override fun requestMessageDetail(request: JSONObject): Observable<HttpResult<ChatUserEntity>> {
        return (MainRetrofit.service as MainApi).messageDetail(request)
    }

    /**
     * The reply carries a FollowStateEntity, which the caller unwraps from the HttpResult.
     */
    override fun requestUpdateFollow(request: JSONObject): Observable<HttpResult<FollowStateEntity>> {
        return (MainRetrofit.service as MainApi).updateFollow(request)
    }
}
