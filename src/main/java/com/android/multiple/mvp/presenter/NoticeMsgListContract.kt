/*
 * Declares the Model, View and Presenter roles for the notice message list. The presenter asks the
 * model for a list response, and the view receives either the entity list or a failure message.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.NoticeMessageEntity
import com.android.multiple.net.HttpResultContentList
import com.me.applibrary.base.mvp.IModel
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView
import io.reactivex.Observable

interface NoticeMsgListContract {
    interface Model : IModel {
        /**
         * The result may be null, which a ?. call chain treats as no request.
         */
        fun requestNoticeList(request: JSONObject): Observable<HttpResultContentList<NoticeMessageEntity>>?
    }

    interface View: IView{
        fun noticeListSuccess(list: MutableList<NoticeMessageEntity>)

        fun requestFailed(message: String)
    }

    interface Presenter : IPresenter{
        fun requestNoticeList(load: Boolean, request: JSONObject)
    }
}
