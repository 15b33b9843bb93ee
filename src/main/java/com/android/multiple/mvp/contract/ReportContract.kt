/*
 * Loads report reasons as an HttpResultList and submits a report as an HttpResult<BaseEntity>. The
 * Presenter mirrors both calls with a JSONObject request.
 */
package com.android.multiple.mvp.contract

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.ReasonEntity
import com.android.multiple.net.HttpResult
import com.android.multiple.net.HttpResultList
import com.me.applibrary.base.entity.BaseEntity
import com.me.applibrary.base.mvp.IModel
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView

import io.reactivex.Observable

/**
 * Description: 举报
 */
interface ReportContract {

    interface View : IView {

        fun reasonListSuccess(list: List<ReasonEntity>)

        /**
         * The View accepts only a Boolean here, so nothing from the Model's BaseEntity payload can
         * reach it through this callback.
         */
        fun commitReportSuccess(success: Boolean)

        fun requestFailed(message: String)
    }

    interface Presenter : IPresenter {

        fun requestReasonList(request: JSONObject)

        fun requestCommitReport(request: JSONObject)
    }

    interface Model : IModel {

        fun requestReasonList(request: JSONObject): Observable<HttpResultList<ReasonEntity>>

        fun requestCommitReport(request: JSONObject): Observable<HttpResult<BaseEntity>>
    }
}
