/*
 * Declares the chat detail contract: loading a ChatUserEntity and updating a follow state. Model
 * calls return Observables and Presenter calls return nothing, so results come through the View
 * callbacks or requestFailed.
 */
package com.android.multiple.mvp.contract

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.ChatUserEntity
import com.android.multiple.entity.FollowStateEntity
import com.android.multiple.net.HttpResult
import com.me.applibrary.base.mvp.IModel
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView

import io.reactivex.Observable

interface MessageListContract {
    interface Model : IModel {
        fun requestMessageDetail(request: JSONObject): Observable<HttpResult<ChatUserEntity>>
        fun requestUpdateFollow(request: JSONObject): Observable<HttpResult<FollowStateEntity>>
    }

    interface View : IView {
        fun requestFailed(message: String)
        fun messageDetailSuccess(entity: ChatUserEntity)
        /**
         * Unlike the list contracts, this takes no position, because the update applies to the
         * single user shown.
         */
        fun updateFollowResult(entity: FollowStateEntity)
    }

    interface Presenter : IPresenter {
        /**
         * A load flag is passed even though the result is one ChatUserEntity rather than a list.
         * The implementing presenter decides what the flag does.
         */
        fun requestMessageDetail(load: Boolean, request: JSONObject)
        fun requestUpdateFollow(request: JSONObject)
    }
}
