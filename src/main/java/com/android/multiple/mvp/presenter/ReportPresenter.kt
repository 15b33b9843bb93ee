/*
 * Loads the list of report reasons and submits a report, each through the model and the subscribe
 * extension with true as the second argument. Either call sends a failure to requestFailed with
 * the server message, and a null model returns before subscribing.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.ReasonEntity
import com.android.multiple.mvp.contract.ReportContract
import com.android.multiple.mvp.model.ReportModel
import com.android.multiple.net.HttpResult
import com.android.multiple.net.HttpResultList
import com.me.applibrary.base.entity.BaseEntity
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe
import com.me.applibrary.net.constant.HttpCode
import io.reactivex.Observable

/**
 * 举报
 */
class ReportPresenter : BasePresenter<ReportContract.Model, ReportContract.View>(), ReportContract.Presenter{

    override fun createModel(): ReportContract.Model = ReportModel()

    override fun requestReasonList(request: JSONObject) {
        val observable: Observable<HttpResultList<ReasonEntity>> =
                mModel?.requestReasonList(request) ?: return
        observable.subscribe(mView, true, {
            if (it.code == HttpCode.SUCCESS_CODE) {
                // An empty list is still delivered to reasonListSuccess; only null content is
                // dropped.
                val datas: List<ReasonEntity>? = it.data?.content
                datas?.run {
                    mView?.reasonListSuccess(this)
                }
            } else {
                mView?.requestFailed(it.message)
            }
        })
    }

    override fun requestCommitReport(request: JSONObject) {
        val observable: Observable<HttpResult<BaseEntity>> =
                mModel?.requestCommitReport(request) ?: return
        observable.subscribe(mView, true, {
            if (it.code == HttpCode.SUCCESS_CODE) {
                // Only the response's success flag is forwarded and the BaseEntity content is
                // never read, so a success code whose success flag is false still reaches
                // commitReportSuccess with false.
                mView?.commitReportSuccess(it.success)
            } else {
                mView?.requestFailed(it.message)
            }
        })
    }
}
