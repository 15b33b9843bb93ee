/*
 * Declares the main screen contract with four requests: system configuration, the user's
 * MineDetailEntity, an ImTokenEntity and the app version. Each Model call returns an Observable,
 * and each Presenter counterpart returns nothing. Every result arrives through its own View
 * callback, and requestFailed is shared.
 */
package com.android.multiple.mvp.contract

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.AppVersionEntity
import com.android.multiple.entity.ImTokenEntity
import com.android.multiple.entity.MineDetailEntity
import com.android.multiple.entity.SystemConfigEntity
import com.android.multiple.net.HttpResult
import com.android.multiple.net.HttpResultList
import com.me.applibrary.base.mvp.IModel
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView

import io.reactivex.Observable

interface MainContract {
    interface Model : IModel {
        /**
         * The return type is the same HttpResultList of SystemConfigEntity declared in
         * LaunchContract and LoginContract.
         */
        fun requestSystemConfig(request: JSONObject): Observable<HttpResultList<SystemConfigEntity>>
        fun requestMineDetail(request: JSONObject): Observable<HttpResult<MineDetailEntity>>
        /**
         * The token comes back wrapped in HttpResult and is handed to the View whole through
         * imTokenSuccess.
         */
        fun requestImToken(request: JSONObject): Observable<HttpResult<ImTokenEntity>>
        fun requestAppVersion(request: JSONObject): Observable<HttpResult<AppVersionEntity>>
    }

    interface View : IView {
        fun requestFailed(message: String)
        fun systemConfigSuccess(list: MutableList<SystemConfigEntity>)
        fun mineDetailSuccess(entity: MineDetailEntity)
        fun imTokenSuccess(entity: ImTokenEntity)
        fun appVersionSuccess(entity: AppVersionEntity)
    }

    interface Presenter : IPresenter {
        fun requestSystemConfig(request: JSONObject)
        fun requestMineDetail(request: JSONObject)
        fun requestImToken(request: JSONObject)
        fun requestAppVersion(request: JSONObject)
    }
}
