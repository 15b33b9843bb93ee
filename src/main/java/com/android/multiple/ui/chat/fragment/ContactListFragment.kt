/*
 * Shows the people the current user follows as a paged, refreshable list, along with a count of
 * the user's followers. Requests go through the presenter, which answers through the View
 * callbacks further down. The page field counts the pages loaded so far: each request asks for
 * page + 1, and each successful result increments it. A refresh resets page and reloads both the
 * list and the count, while load-more fetches only the next page. Tapping a row opens the chat,
 * the avatar opens the user's details, and the state button sends a follow update whose success
 * removes that row.
 */
package com.android.multiple.ui.chat.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.android.multiple.R
import com.android.multiple.base.FaceMvpFragment
import com.android.multiple.databinding.FragmentContactListBinding
import com.android.multiple.entity.FollowStateEntity
import com.android.multiple.ext.initEmptyView
import com.android.multiple.mvp.contract.ContractListContract
import com.android.multiple.mvp.presenter.ContractListPresenter
import com.android.multiple.net.ApiRequest
import com.android.multiple.ui.adapter.FollowListAdapter
import com.android.multiple.ui.chat.FollowMeListActivity
import com.android.multiple.ui.chat.MessageListActivity
import com.android.multiple.ui.mine.UserDetailActivity
import com.android.multiple.views.VerticalDecoration
import com.me.applibrary.ext.setNbLoadMoreListener
import com.me.applibrary.ext.setNbOnClickListener
import com.me.applibrary.ext.setNbOnItemChildClickListener
import com.me.applibrary.ext.setNbOnItemClickListener
import com.me.applibrary.ext.setNbRefreshListener
import unnamed.FollowEntity

/**
 * @Description 联系人列表
 */
class ContactListFragment : FaceMvpFragment<FragmentContactListBinding, ContractListContract.Presenter>(),
    ContractListContract.View {
    private val adapter: FollowListAdapter by lazy { FollowListAdapter() }
    /**
     * Number of list pages loaded so far; 0 means nothing is loaded and the next request asks for
     * page 1.
     */
    private var page = 0
    override fun userLazyLoad() = false

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentContactListBinding =
        FragmentContactListBinding.inflate(inflater)

    override fun createPresenter(): ContractListContract.Presenter = ContractListPresenter()

    override fun initView() {
        super.initView()
        mBind.recyclerFollow.addItemDecoration(VerticalDecoration(5, 5))
        mBind.recyclerFollow.adapter = adapter

        initListener()
    }

    private fun initListener() {
        mBind.refresh.setNbRefreshListener {
            // Resetting to 0 makes the next success count as page 1, so the list is replaced
            // rather than appended to.
            page = 0

            requestMineFollowList()
            requestFollowMineList()
        }
        mBind.refresh.setNbLoadMoreListener {
            requestMineFollowList()
        }
        // Child clicks reach the listener below only for view ids registered here.
        adapter.addChildClickViewIds(R.id.civ_avatar, R.id.btn_state)
        adapter.setNbOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.btn_state -> {
                    requestUpdateFollow(position)
                }
                R.id.civ_avatar -> {
                    val intent = Intent().apply {
                        // The tapped row's userId is passed to the detail screen under the key
                        // "user_id".
                        putExtra("user_id", adapter.data[position].userId)
                    }
                    next(UserDetailActivity::class.java, intent)
                }
            }
        }
        adapter.setNbOnItemClickListener { _, _, position ->
            MessageListActivity.enterPage(requireContext(), adapter.data[position].userId)
        }
        mBind.btnFollowMe.setNbOnClickListener {
            next(FollowMeListActivity::class.java)
        }
    }

    override fun lazyLoad() {
        page = 0
        // Only this first load passes true as the presenter's load flag; refresh and load-more use
        // the default false.
        requestMineFollowList(true)
        requestFollowMineList()
    }

    /*
    * 请求关注自己的人数
    * */
    private fun requestFollowMineList() {
        // Always requests page 1; only the returned total is used, through followMineCount.
        presenter?.requestFollowMineList(ApiRequest.followMineListRequest(1))
    }

    override fun followMineCount(total: Int) {
        mBind.tvFollowTotal.text = total.toString()
        // The follower count is hidden when it is zero.
        mBind.tvFollowTotal.toggleView(total != 0)
    }

    /*
    * 请求我关注的人
    * */
    private fun requestMineFollowList(load: Boolean = false) {
        // The next page is derived from the current count, so after two loaded pages this asks for
        // page 3.
        presenter?.requestMineFollowList(load, ApiRequest.mineFollowRequest(page + 1))
    }

    override fun mineFollowListSuccess(total: Int, list: MutableList<FollowEntity>) {
        // Incrementing first means page == 1 identifies a first-page response. For example, a
        // refresh sets 0, a success makes it 1, and the list and the header total are replaced.
        page++
        mBind.refresh.finishLoadMore()
        mBind.refresh.finishRefresh()
        if (page == 1) {
            adapter.setList(list)
            mBind.tvTotal.text = "我的关注($total)"

            if (list.isEmpty()) {
                // An empty first page puts page back to 0 and shows the empty view, so the next
                // load-more asks for page 1 again.
                page = 0
                adapter.setEmptyView(requireContext().initEmptyView())
            }
        } else {
            // Later pages are appended, and an empty page ends load-more.
            if (list.isNotEmpty()) adapter.addData(list)
            else mBind.refresh.finishLoadMoreWithNoMoreData()
        }
    }

    /*
    * 请求关注，取消关注
    * */
    internal fun requestUpdateFollow(position: Int) {
        presenter?.requestUpdateFollow(position, ApiRequest.updateFollowRequest(adapter.data[position].userId))
    }

    override fun updateFollowResult(position: Int, entity: FollowStateEntity) {
        // Removes the row at the position captured when the request was sent.
        adapter.removeAt(position)
    }

    /**
     * Both indicators are stopped because either may be running. Since page is not changed, a
     * retry asks for the same page.
     */
    override fun requestFailed(message: String) {
        mBind.refresh.finishLoadMore()
        mBind.refresh.finishRefresh()
        showToast(message)
    }
}
