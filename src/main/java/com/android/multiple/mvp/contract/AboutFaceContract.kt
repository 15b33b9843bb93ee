/*
 * Declares the app-version check contract. The Model returns an Observable of the wrapped
 * AppVersionEntity. The Presenter's same-named method returns nothing, so a result can reach the
 * screen only through the View's appVersionSuccess callback.
 */
package com.android.multiple.mvp.contract

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.AppVersionEntity
import com.android.multiple.net.HttpResult
import com.me.applibrary.base.mvp.IModel
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView

import io.reactivex.Observable

interface AboutFaceContract {
    interface Model : IModel {
        fun requestAppVersion(request: JSONObject): Observable<HttpResult<AppVersionEntity>>
    }

    interface View : IView {
        fun appVersionSuccess(entity: AppVersionEntity)
    }

    interface Presenter : IPresenter {
        fun requestAppVersion(request: JSONObject)
    }
}
