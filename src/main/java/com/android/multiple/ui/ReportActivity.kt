/*
 * Report screen. start loads the reason list. Tapping a row marks it, remembers it and enables
 * commit. Commit sends the report with the target id and type from the launching intent, plus the
 * trimmed extra text. The screen closes only when the presenter reports success; failures appear
 * as a toast.
 */
package com.android.multiple.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.android.multiple.base.FaceMvpActivity
import com.android.multiple.databinding.ActivityReportBinding
import com.android.multiple.entity.ReasonEntity
import com.android.multiple.mvp.contract.ReportContract
import com.android.multiple.mvp.presenter.ReportPresenter
import com.android.multiple.net.ApiRequest
import com.android.multiple.ui.adapter.DefaultReasonAdapter
import com.me.applibrary.ext.setNbOnClickListener
import com.me.applibrary.ext.setNbOnItemClickListener

/**
 * 举报
 */
class ReportActivity : FaceMvpActivity<ActivityReportBinding, ReportContract.Presenter>(), ReportContract.View {

    companion object {
        /**
         * @param type 10001 动态, 10002 用户
         * @param id 被举报的动态id或用户id
         */
        fun enterPage(context: Context, type: Int, id: String?) {
            context.startActivity(Intent(context, ReportActivity::class.java).apply {
                putExtra("report_type", type)
                putExtra("report_id", id)
            })
        }
    }

    private val adapter: DefaultReasonAdapter by lazy { DefaultReasonAdapter() }
    /**
     * Null until a reason row is tapped; while it is null the commit button stays disabled.
     */
    private var reasonEntity: ReasonEntity? = null

    override fun getViewBinding(): ActivityReportBinding = ActivityReportBinding.inflate(layoutInflater)

    override fun createPresenter(): ReportContract.Presenter = ReportPresenter()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleAndBack("举报")
        mBind.recyclerReason.adapter = adapter
        mBind.btnCommit.isEnabled = false

        adapter.setNbOnItemClickListener { _, _, position ->
            adapter.setSelected(position)
            // The reason is read from the adapter data at tap time, so it matches the list last
            // set by reasonListSuccess.
            reasonEntity = adapter.data[position]
            mBind.btnCommit.isEnabled = true
        }
        mBind.btnCommit.setNbOnClickListener { requestCommitReport() }
    }

    override fun start() {
        presenter?.requestReasonList(ApiRequest.reasonListRequest("USER_COMPLAINT"))
    }

    /************************************************ P层关联处理 ********************************************** */
    override fun reasonListSuccess(list: List<ReasonEntity>) {
        adapter.setList(list)
    }

    private fun requestCommitReport() {
        // The null check stops a commit without a reason. The type falls back to 10001 when the
        // extra is missing.
        reasonEntity?.let {
            presenter?.requestCommitReport(
                ApiRequest.commitReportRequest(
                    intent.getStringExtra("report_id"), it.itemName, it.itemNumber,
                    mBind.tvReason.text.toString().trim(), intent.getIntExtra("report_type", 10001)
                )
            )
        }
    }

    /**
     * A false result leaves the screen open so that the user can commit again.
     */
    override fun commitReportSuccess(success: Boolean) {
        if (success) {
            showToast("举报成功")
            finish()
        }
    }

    override fun requestFailed(message: String) {
        showToast(message)
    }
}
