/*
 * Resets underage mode. The Model returns an Observable of HttpResult<Boolean>, and the View
 * receives the Boolean or a failure message.
 */
package com.android.multiple.mvp.contract

import com.alibaba.fastjson.JSONObject
import com.android.multiple.net.HttpResult
import com.me.applibrary.base.mvp.IModel
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView

import io.reactivex.Observable

/**
 * Description: 青少年模式重置
 */
interface UnderageModeRestContract {

    interface View : IView {

        fun underageResetResult(result: Boolean)

        fun requestFailed(message: String)
    }

    interface Presenter : IPresenter {

        fun requestUnderageReset(request: JSONObject)
    }

    interface Model : IModel {

        fun requestUnderageReset(request: JSONObject): Observable<HttpResult<Boolean>>
    }
}
