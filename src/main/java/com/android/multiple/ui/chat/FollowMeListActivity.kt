/*
 * Shows a paged list of users who follow the current user. Refresh and load-more both go through
 * requestFollowMineList, which asks the presenter for page + 1. The presenter answers with
 * followMineListSuccess or requestFailed. The page field counts the pages already loaded: refresh
 * resets it to 0 and each success increments it. Page 1 replaces the list, while later pages are
 * appended.
 */
package com.android.multiple.ui.chat

import android.content.Intent
import android.os.Bundle
import com.android.multiple.R
import com.android.multiple.base.FaceMvpActivity
import com.android.multiple.databinding.ActivityFollowMeListBinding
import com.android.multiple.entity.FollowStateEntity
import com.android.multiple.ext.initEmptyView
import com.android.multiple.mvp.contract.FollowMeListContract
import com.android.multiple.mvp.presenter.FollowMeListPresenter
import com.android.multiple.net.ApiRequest
import com.android.multiple.ui.adapter.FollowListAdapter
import com.android.multiple.ui.mine.UserDetailActivity
import com.android.multiple.views.VerticalDecoration
import com.me.applibrary.ext.setNbLoadMoreListener
import com.me.applibrary.ext.setNbOnItemChildClickListener
import com.me.applibrary.ext.setNbOnItemClickListener
import com.me.applibrary.ext.setNbRefreshListener
import unnamed.FollowEntity

/**
 * 关注我的人
 */
class FollowMeListActivity :
    FaceMvpActivity<ActivityFollowMeListBinding, FollowMeListContract.Presenter>(), FollowMeListContract.View {

    private val adapter: FollowListAdapter by lazy { FollowListAdapter() }
    private var page = 0

    override fun getViewBinding(): ActivityFollowMeListBinding {
        return ActivityFollowMeListBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): FollowMeListContract.Presenter {
        return FollowMeListPresenter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleAndBack("关注我的")
        mBind.recyclerFollow.addItemDecoration(VerticalDecoration(5, 5))
        mBind.recyclerFollow.adapter = adapter
        initListener()
    }

    private fun initListener() {
        mBind.refresh.setNbRefreshListener {
            // Reset first so the reply arrives as page 1 and replaces the list rather than being
            // appended.
            page = 0
            requestFollowMineList()
        }

        mBind.refresh.setNbLoadMoreListener {
            requestFollowMineList()
        }

        // Only the ids registered here trigger the child click listener below.
        adapter.addChildClickViewIds(R.id.civ_avatar, R.id.btn_state)
        adapter.setNbOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.civ_avatar -> {
                    val intent = Intent()
                    intent.putExtra("user_id", adapter.data[position].userId)
                    next(UserDetailActivity::class.java, intent)
                }

                R.id.btn_state -> requestUpdateFollow(position)
            }
        }

        adapter.setNbOnItemClickListener { _, _, position ->
            MessageListActivity.enterPage(this, adapter.data[position].userId)
        }
    }

    override fun start() {
        requestFollowMineList(true)
    }

    /**
     * 获取关注我的人列表
     */
    private fun requestFollowMineList(load: Boolean = false) {
        presenter?.requestFollowMineList(load, ApiRequest.followMineListRequest(page + 1))
    }

    override fun followMineListSuccess(list: MutableList<FollowEntity>) {
        // Incremented before the branch: a refresh takes page from 0 to 1 and replaces the rows,
        // and a load-more after it takes page to 2 and appends.
        page++
        mBind.apply {
            refresh.finishLoadMore()
            refresh.finishRefresh()
        }

        if (page == 1) {
            adapter.setList(list)
            if (list.isEmpty()) {
                // Back to 0 so the next request asks for page 1 again.
                page = 0
                adapter.setEmptyView(initEmptyView(this))
            }
        } else {
            // An empty later page marks the footer as having no more data.
            if (list.isNotEmpty()) adapter.addData(list) else mBind.refresh.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * 关注/取关用户
     */
    fun requestUpdateFollow(position: Int) {
        // The position is sent along so that updateFollowResult can find the same row.
        presenter?.requestUpdateFollow(position, ApiRequest.updateFollowRequest(adapter.data[position].userId))
    }

    override fun updateFollowResult(position: Int, entity: FollowStateEntity) {
        // Store the returned status on the row before the adapter redraws that position.
        adapter.data[position].followStatus = entity.followStatus
        adapter.updateFollow(position)
    }

    override fun requestFailed(message: String) {
        // Stop both indicators, since the failure may answer either a refresh or a load-more.
        mBind.apply {
            refresh.finishLoadMore()
            refresh.finishRefresh()
        }
        showToast(message)
    }
}
