/*
 * Submits the user's completed profile. The Model returns an Observable of HttpResult<Boolean>,
 * and the View gets a message and a Boolean in one callback, with no separate failure method.
 */
package com.android.multiple.mvp.contract

import com.alibaba.fastjson.JSONObject
import com.android.multiple.net.HttpResult
import com.me.applibrary.base.mvp.IModel
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView

import io.reactivex.Observable

/**
 * Description: 完善用户资料
 */
interface UserCompleteContract {

    interface View : IView {

        fun userCompleteResult(message: String, result: Boolean)
    }

    interface Presenter : IPresenter {

        fun requestUserComplete(request: JSONObject)
    }

    interface Model : IModel {

        fun requestUserComplete(request: JSONObject): Observable<HttpResult<Boolean>>
    }
}
