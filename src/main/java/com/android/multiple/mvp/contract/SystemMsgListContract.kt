/*
 * Loads a paged system message list. The Model returns an Observable of
 * HttpResultContentList<SystemMessageEntity>, and the View gets the entities or a failure message.
 */
package com.android.multiple.mvp.contract

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.SystemMessageEntity
import com.android.multiple.net.HttpResultContentList
import com.me.applibrary.base.mvp.IModel
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView

import io.reactivex.Observable

/**
 * Description: 系统消息列表
 */
interface SystemMsgListContract {

    interface View : IView {

        fun systemMessageSuccess(list: List<SystemMessageEntity>)

        fun requestFailed(message: String)
    }

    interface Presenter : IPresenter {

        /**
         * The load flag is on the Presenter only; the Model call takes just the request.
         */
        fun requestSystemMessage(load: Boolean, request: JSONObject)
    }

    interface Model : IModel {

        fun requestSystemMessage(request: JSONObject): Observable<HttpResultContentList<SystemMessageEntity>>
    }
}
