/*
 * Declares the login contract with three requests: system configuration, key login and a test
 * request. Model calls return Observables and Presenter calls return nothing, so results reach the
 * screen only through the View's three callbacks.
 */
package com.android.multiple.mvp.contract

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.SystemConfigEntity
import com.android.multiple.entity.TestEntity
import com.android.multiple.net.HttpResult
import com.android.multiple.net.HttpResultList
import com.me.applibrary.base.entity.BaseEntity
import com.me.applibrary.base.mvp.IModel
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView

import io.reactivex.Observable

interface LoginContract {
    interface Model : IModel {
        fun requestSystemConfig(request: JSONObject): Observable<HttpResultList<SystemConfigEntity>>
        /**
         * Login yields a plain BaseEntity, and the View sees the outcome only as a message and a
         * Boolean through loginResult.
         */
        fun requestKeyLogin(request: JSONObject): Observable<HttpResult<BaseEntity>>
        fun requestTest(request: JSONObject): Observable<HttpResult<TestEntity>>
    }

    interface View : IView {
        fun systemConfigSuccess(list: List<SystemConfigEntity>)
        /**
         * This View has no requestFailed, so a failed login can surface only as loginResult with
         * result false.
         */
        fun loginResult(message: String, result: Boolean)
        fun testSuccess(entity: TestEntity)
    }

    interface Presenter : IPresenter {
        fun requestSystemConfig(request: JSONObject)
        fun requestKeyLogin(request: JSONObject)
        fun requestTest(request: JSONObject)
    }
}
