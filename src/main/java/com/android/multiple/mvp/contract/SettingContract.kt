/*
 * Logs out. The Model returns an Observable of HttpResult<BaseEntity>, while the View callback
 * takes no arguments and the View has no failure method.
 */
package com.android.multiple.mvp.contract

import com.alibaba.fastjson.JSONObject
import com.android.multiple.net.HttpResult
import com.me.applibrary.base.entity.BaseEntity
import com.me.applibrary.base.mvp.IModel
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView

import io.reactivex.Observable

/**
 * Description: 设置
 */
interface SettingContract {

    interface View : IView {

        fun logoutResult()
    }

    interface Presenter : IPresenter {

        fun requestLogout(request: JSONObject)
    }

    interface Model : IModel {

        fun requestLogout(request: JSONObject): Observable<HttpResult<BaseEntity>>
    }
}
