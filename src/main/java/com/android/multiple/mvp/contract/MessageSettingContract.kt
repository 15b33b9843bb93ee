/*
 * Defines the blacklist add and remove round trip. The Model returns each call as an RxJava
 * Observable of HttpResult<Boolean>, and the Presenter mirrors both calls with a JSONObject
 * request and no return value.
 */
package com.android.multiple.mvp.contract

import com.alibaba.fastjson.JSONObject
import com.android.multiple.net.HttpResult
import com.me.applibrary.base.mvp.IModel
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView

import io.reactivex.Observable

/**
 * Description: 消息设置
 */
interface MessageSettingContract {

    interface View : IView {

        fun addBlacklistResult(result: Boolean)

        fun removeBlacklistResult(result: Boolean)

        /**
         * Both actions share this callback, so a message alone does not tell whether adding or
         * removing failed.
         */
        fun requestFailed(message: String)
    }

    interface Presenter : IPresenter {

        fun requestAddBlacklist(request: JSONObject)

        fun requestRemoveBlacklist(request: JSONObject)
    }

    interface Model : IModel {

        fun requestAddBlacklist(request: JSONObject): Observable<HttpResult<Boolean>>

        fun requestRemoveBlacklist(request: JSONObject): Observable<HttpResult<Boolean>>
    }
}
