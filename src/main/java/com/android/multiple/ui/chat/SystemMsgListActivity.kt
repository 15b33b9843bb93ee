package com.android.multiple.ui.chat

import android.os.Bundle
import com.android.multiple.R
import com.android.multiple.base.FaceMvpActivity
import com.android.multiple.databinding.ActivitySystemMsgListBinding
import com.android.multiple.entity.SystemMessageEntity
import com.android.multiple.ext.initEmptyView
import com.android.multiple.ext.queryConfig
import com.android.multiple.helper.IMHelper
import com.android.multiple.mvp.contract.SystemMsgListContract
import com.android.multiple.mvp.presenter.SystemMsgListPresenter
import com.android.multiple.net.ApiRequest
import com.android.multiple.ui.adapter.SystemMessageAdapter
import com.me.applibrary.ext.setNbLoadMoreListener
import com.me.applibrary.ext.setNbOnItemChildClickListener
import com.me.applibrary.ext.setNbRefreshListener

class SystemMsgListActivity : FaceMvpActivity<ActivitySystemMsgListBinding, SystemMsgListContract.Presenter>(),
    SystemMsgListContract.View {

    private var page = 0
    private val adapter: SystemMessageAdapter by lazy { SystemMessageAdapter() }

    override fun getViewBinding(): ActivitySystemMsgListBinding {
        return ActivitySystemMsgListBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): SystemMsgListContract.Presenter {
        return SystemMsgListPresenter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleAndBack("系统通知")
        queryConfig("10002")?.let {
            IMHelper.clearUnReadCount(it.configValue)
        }
        mBind.recyclerMessage.adapter = adapter
        initListener()
    }

    private fun initListener() {
        mBind.refresh.setNbRefreshListener {
            page = 0
            requestSystemMessage()
        }
        mBind.refresh.setNbLoadMoreListener {
            requestSystemMessage()
        }
        adapter.addChildClickViewIds(R.id.btn_detail)
        adapter.setNbOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.btn_detail) {
                showToast("查看详情")
            }
        }
    }

    override fun start() {
        requestSystemMessage(true)
    }

    private fun requestSystemMessage(load: Boolean = false) {
        presenter?.requestSystemMessage(load, ApiRequest.systemMessageRequest(page + 1))
    }

    override fun systemMessageSuccess(list: List<SystemMessageEntity>) {
        page++
        mBind.refresh.finishRefresh()
        mBind.refresh.finishLoadMore()
        if (page == 1) {
            adapter.setList(list)
            if (list.isEmpty()) {
                page = 0
                adapter.setEmptyView(initEmptyView(this))
            }
            return
        }
        if (list.isEmpty()) {
            mBind.refresh.finishLoadMoreWithNoMoreData()
        } else {
            adapter.addData(list)
        }
    }

    override fun requestFailed(message: String) {
        mBind.refresh.finishRefresh()
        mBind.refresh.finishLoadMore()
        showToast(message)
    }


}
