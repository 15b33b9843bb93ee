/*
 * Declares a single-request contract: the Model returns an Observable of a wrapped
 * TestResultEntity. The Presenter method returns nothing, so the View learns the outcome only
 * through completeResult or requestFailed.
 */
package com.android.multiple.mvp.contract

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.TestResultEntity
import com.android.multiple.net.HttpResult
import com.me.applibrary.base.mvp.IModel
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView

import io.reactivex.Observable

interface CompleteUserInfoContract {
    interface Model : IModel {
        fun requestCompleteResult(request: JSONObject): Observable<HttpResult<TestResultEntity>>
    }

    interface View : IView {
        fun requestFailed(message: String)
        fun completeResult(entity: TestResultEntity)
    }

    interface Presenter : IPresenter {
        fun requestCompleteResult(request: JSONObject)
    }
}
