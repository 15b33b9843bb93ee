/*
 * Declares the launch contract. Its only request fetches a list of system configuration entries,
 * which the View receives through systemConfigSuccess.
 */
package com.android.multiple.mvp.contract

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.SystemConfigEntity
import com.android.multiple.net.HttpResultList
import com.me.applibrary.base.mvp.IModel
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView

import io.reactivex.Observable

interface LaunchContract {
    interface Model : IModel {
        fun requestSystemConfig(request: JSONObject): Observable<HttpResultList<SystemConfigEntity>>
    }

    interface View : IView {
        /**
         * Receives a MutableList here, whereas LoginContract's View takes a read-only List for the
         * same SystemConfigEntity data. This View declares no failure callback.
         */
        fun systemConfigSuccess(list: MutableList<SystemConfigEntity>)
    }

    interface Presenter : IPresenter {
        fun requestSystemConfig(request: JSONObject)
    }
}
