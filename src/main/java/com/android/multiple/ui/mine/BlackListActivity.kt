/*
 * Shows a paged list of blocked users, with a remove button on each row. Requests go through the
 * presenter, which answers through blackListSuccess, removeBlacklistResult or requestFailed. The
 * page field is shared by all of these. A request always asks for page + 1, a successful load
 * advances page, and a pull-to-refresh resets it to 0. That makes page == 1 after a load mean the
 * list must be replaced rather than appended to.
 */
package com.android.multiple.ui.mine

import android.os.Bundle
import com.android.multiple.R
import com.android.multiple.base.FaceMvpActivity
import com.android.multiple.databinding.ActivityBlackListBinding
import com.android.multiple.entity.BlackListEntity
import com.android.multiple.ext.initEmptyView
import com.android.multiple.mvp.contract.BlackListContract
import com.android.multiple.mvp.presenter.BlackListPresenter
import com.android.multiple.net.ApiRequest
import com.android.multiple.ui.adapter.BlackListAdapter
import com.me.applibrary.ext.setNbLoadMoreListener
import com.me.applibrary.ext.setNbOnItemChildClickListener
import com.me.applibrary.ext.setNbRefreshListener

class BlackListActivity: FaceMvpActivity<ActivityBlackListBinding, BlackListContract.Presenter>() , BlackListContract.View {
    /**
     * Number of pages already loaded, where 0 means none. A request asks for page + 1, so requests
     * start at page 1.
     */
    private var page: Int = 0
    private val adapter by lazy { BlackListAdapter() }
    override fun getViewBinding(): ActivityBlackListBinding {
        return ActivityBlackListBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): BlackListContract.Presenter {
        return BlackListPresenter()
    }

    /**
     * The first load passes load = true, while refresh and load-more use the default false.
     */
    override fun start() { requestBlackList(true) }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleAndBack("黑名单")
        mBind.recyclerBlacklist.adapter = adapter
        initListener()
    }

    private fun initListener() {
        mBind.refresh.setNbRefreshListener {
            // Resetting before the request makes it ask for page 1, and makes blackListSuccess
            // replace the list instead of appending to it.
            page = 0
            requestBlackList()
        }
        mBind.refresh.setNbLoadMoreListener {
            requestBlackList()
        }
        val adapter = adapter
        adapter.addChildClickViewIds(R.id.btn_remove)
        adapter.setNbOnItemChildClickListener{ _, view, position ->
            when(view.id) {
               R.id.btn_remove -> {
                   // The clicked position is sent to the presenter and comes back in
                   // removeBlacklistResult, which uses it to remove the row.
                   requestRemoveBlacklist(position, adapter.data[position].blackUserId)
               }
            }
        }
    }

    private fun requestBlackList(load: Boolean = false) {
        presenter?.requestBlackList(load = load, request = ApiRequest.blackListRequest(page + 1))
    }

    override fun blackListSuccess(list: MutableList<BlackListEntity>) {
        // Incremented before the branch, so a first-page answer gives page == 1. For example, a
        // refresh sets 0, requests page 1, then the answer sets page to 1 and setList runs.
        page++
        mBind.refresh.finishRefresh()
        mBind.refresh.finishLoadMore()
        if (page == 1) {
            adapter.setList(list)
            if (list.isEmpty()) {
                // An empty first page resets page to 0, so the next refresh or load-more asks for
                // page 1 again.
                page = 0
                adapter.setEmptyView(initEmptyView(this))
            }
        } else {
            if (list.isEmpty()) {
                // An empty later page ends paging, so load-more is not offered again.
                mBind.refresh.finishLoadMoreWithNoMoreData()
            } else {
                adapter.addData(list)
            }
        }
    }

    private fun requestRemoveBlacklist(position: Int,blackId: String) {
        presenter?.requestRemoveBlacklist(position,ApiRequest.removeBlacklist(blackId))
    }

    override fun removeBlacklistResult(position: Int, result: Boolean) {
        if(result) {
            // The row is dropped only when the server reports success.
            adapter.removeAt(position)
        }
    }

    override fun requestFailed(message: String) {
        // Both indicators are stopped because the failure may come from either a refresh or a
        // load-more.
        mBind.refresh.finishRefresh()
        mBind.refresh.finishLoadMore()
        showToast(message)
    }

}
