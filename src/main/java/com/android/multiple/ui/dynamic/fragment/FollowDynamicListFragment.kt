/*
 * Shows a paged list of dynamics from followed users, with pull-to-refresh, load-more, and avatar,
 * chat and like actions on items. Requests go through DynamicListPresenter, which answers through
 * the View callbacks below; page counts the pages already shown and each request asks for page +
 * 1. A like changes the item only after the server confirms it. A failed request leaves page as it
 * was, so the next pull asks for the same page again.
 */
package com.android.multiple.ui.dynamic.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.android.multiple.R
import com.android.multiple.base.FaceMvpFragment
import com.android.multiple.databinding.FragmentFollowDynamicListBinding
import com.android.multiple.entity.FollowStateEntity
import com.android.multiple.enum_.DynamicTypeEnum
import com.android.multiple.ext.initEmptyView
import com.android.multiple.mvp.contract.DynamicListContract
import com.android.multiple.mvp.presenter.DynamicListPresenter
import com.android.multiple.net.ApiRequest
import com.android.multiple.ui.adapter.DynamicListAdapter
import com.android.multiple.ui.chat.MessageListActivity
import com.android.multiple.ui.mine.UserDetailActivity
import com.me.applibrary.ext.setNbLoadMoreListener
import com.me.applibrary.ext.setNbOnItemChildClickListener
import com.me.applibrary.ext.setNbRefreshListener
import unnamed.DynamicEntity

/**
 * 关注的人的动态列表
 */
class FollowDynamicListFragment : FaceMvpFragment<FragmentFollowDynamicListBinding, DynamicListContract.Presenter>(), DynamicListContract.View {

    /**
     * Pages already loaded; a refresh resets it to 0 so the next request is for page 1.
     */
    private var page = 0
    private val adapter by lazy { DynamicListAdapter() }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFollowDynamicListBinding {
        return FragmentFollowDynamicListBinding.inflate(inflater)
    }

    override fun createPresenter(): DynamicListContract.Presenter {
        return DynamicListPresenter()
    }

    override fun initView() {
        super.initView()

        adapter.setListType(DynamicTypeEnum.FOLLOW_LIST)
        mBind.recyclerDynamic.adapter = adapter

        mBind.refresh.setNbLoadMoreListener { requestDynamicList() }
        mBind.refresh.setNbRefreshListener {
            page = 0
            requestDynamicList()
        }

        // Only these ids reach the listener below.
        adapter.addChildClickViewIds(R.id.civ_avatar, R.id.btn_chat, R.id.like_container)
        adapter.setNbOnItemChildClickListener { _, view, position ->
            val userId = adapter.data[position].userInfoVo.userId
            when (view.id) {
                // 用户头像
                R.id.civ_avatar -> UserDetailActivity.enterPage(requireContext(), userId)
                // 私聊
                R.id.btn_chat -> MessageListActivity.enterPage(requireContext(), userId)
                // 点赞
                R.id.like_container -> requestDynamicPraise(position)
            }
        }
    }

    /**
     * Only the first load passes true; refresh and load-more use false.
     */
    override fun lazyLoad() {
        requestDynamicList(true)
    }

    /*******************************请求数据*****************************/

    /**
     * 获取关注的动态列表数据 (selectType 3)
     */
    private fun requestDynamicList(load: Boolean = false) {
        presenter?.requestDynamicList(load, ApiRequest.dynamicListRequest(page + 1, 3))
    }

    /**
     * Worked case: a refresh moves page from 0 to 1 and replaces the data; if that first page is
     * empty, page returns to 0, the empty view shows and load-more is turned off. A load-more
     * moves page from 1 to 2 and appends, while an empty later page only marks that there is no
     * more data.
     */
    override fun dynamicListSuccess(list: List<DynamicEntity>) {
        page++
        mBind.refresh.finishRefresh()
        mBind.refresh.finishLoadMore()

        if (page == 1) {
            adapter.setList(list)
            if (list.isEmpty()) {
                page = 0
                adapter.setEmptyView(initEmptyView(requireContext()))
            }
            mBind.refresh.setEnableLoadMore(list.isNotEmpty())
        } else if (list.isNotEmpty()) {
            adapter.addData(list)
        } else {
            mBind.refresh.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * 动态点赞
     */
    private fun requestDynamicPraise(position: Int) {
        val entity = adapter.data[position]
        // Sends 2 when the item is already liked, 1 when it is not.
        val role = if (entity.isMyLike) 2 else 1
        presenter?.requestDynamicPraise(
            position, ApiRequest.dynamicPraiseRequest(entity.addTime, entity.dynamicsId, role)
        )
    }

    /**
     * On success the like flag flips, likeNum takes the server's count and the UPDATE_PRAISE
     * payload redraws only that part of the row; a false result changes nothing.
     */
    override fun dynamicPraiseResult(message: String, result: Boolean, position: Int, count: String) {
        if (result) {
            adapter.data[position].run {
                isMyLike = !isMyLike
                likeNum = count
                adapter.notifyItemChanged(position, DynamicListAdapter.UPDATE_PRAISE)
            }
        }
    }

    override fun updateFollowResult(position: Int, entity: FollowStateEntity) {
    }

    override fun removeDynamicResult(message: String, result: Boolean, position: Int) {
    }

    /**
     * 请求失败
     */
    override fun requestFailed(message: String) {
        showToast(message)
        mBind.refresh.finishRefresh()
        mBind.refresh.finishLoadMore()
    }
}
