/*
 * Declares the profile-editing contract: loading the current MineDetailEntity and submitting
 * edits. Edits report a Boolean through the Model. The Presenter returns nothing, so the View gets
 * results through its callbacks or requestFailed.
 */
package com.android.multiple.mvp.contract

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.MineDetailEntity
import com.android.multiple.net.HttpResult
import com.me.applibrary.base.mvp.IModel
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView

import io.reactivex.Observable

interface EditUserInfoContract {
    interface Model : IModel {
        fun requestMineDetail(request: JSONObject): Observable<HttpResult<MineDetailEntity>>
        fun requestEditUserInfo(request: JSONObject): Observable<HttpResult<Boolean>>
    }

    interface View : IView {
        fun requestFailed(message: String)
        fun mineDetailSuccess(entity: MineDetailEntity)
        /**
         * The edit outcome reaches the View as a message plus a Boolean, while the Model yields
         * only a wrapped Boolean.
         */
        fun editUserInfoSuccess(message: String, result: Boolean)
    }

    interface Presenter : IPresenter {
        fun requestMineDetail(request: JSONObject)
        fun requestEditUserInfo(request: JSONObject)
    }
}
