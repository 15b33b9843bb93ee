/*
 * Shows a paged, pull-to-refresh list of dynamics and passes taps on each item (author avatar,
 * more menu, follow, like) to a presenter. The presenter's callbacks are then written back into
 * the adapter's data. Loading starts in lazyLoad, and a refresh resets page to 0. Every request
 * asks for page + 1, and the counter only advances in dynamicListSuccess, so a failed request
 * leaves it unchanged. Items can be removed by a successful removeDynamicResult or by an id
 * published on DeleteDynamicViewModel.dynamicId. Action requests carry the adapter position, and
 * their results are applied at that same position.
 */
package com.android.multiple.ui.dynamic.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.android.multiple.R
import com.android.multiple.base.FaceMvpFragment
import com.android.multiple.databinding.FragmentDynamicListBinding
import com.android.multiple.entity.FollowStateEntity
import com.android.multiple.enum_.DynamicTypeEnum
import com.android.multiple.ext.initEmptyView
import com.android.multiple.ext.isHimself
import com.android.multiple.mvp.contract.DynamicListContract
import com.android.multiple.mvp.presenter.DynamicListPresenter
import com.android.multiple.net.ApiRequest
import com.android.multiple.ui.ReportActivity
import com.android.multiple.ui.adapter.DynamicListAdapter
import com.android.multiple.ui.mine.UserDetailActivity
import com.android.multiple.viewModel.DeleteDynamicViewModel
import com.me.applibrary.ext.setNbLoadMoreListener
import com.me.applibrary.ext.setNbOnItemChildClickListener
import com.me.applibrary.ext.setNbOnItemClickListener
import com.me.applibrary.ext.setNbRefreshListener
import com.me.applibrary.views.dialog.BaseNiceDialog
import com.me.applibrary.views.dialog.NiceDialog
import com.me.applibrary.views.dialog.ViewConvertListener
import com.me.applibrary.views.dialog.ViewHolder
import unnamed.DynamicEntity

/**
 * 动态列表
 */
class DynamicListFragment : FaceMvpFragment<FragmentDynamicListBinding, DynamicListContract.Presenter>(), DynamicListContract.View {

    /**
     * Number of pages already loaded: 0 means none, so the next request is for page + 1.
     */
    private var page = 0
    private val adapter by lazy { DynamicListAdapter() }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDynamicListBinding {
        return FragmentDynamicListBinding.inflate(inflater)
    }

    override fun createPresenter(): DynamicListContract.Presenter {
        return DynamicListPresenter()
    }

    override fun initView() {
        super.initView()

        adapter.setListType(DynamicTypeEnum.ALL_LIST)
        mBind.recyclerDynamic.adapter = adapter

        initListener()

        // Another screen can publish a deleted dynamic's id; if an item with that dynamicsId is in
        // the list it is removed, observed with the fragment itself as lifecycle owner.
        DeleteDynamicViewModel.dynamicId.observe(this) {
            if (adapter.data.isNotEmpty()) {
                val find = adapter.data.find { dynamic -> dynamic.dynamicsId == it }
                if (find != null) adapter.remove(find)
            }
        }
    }

    private fun initListener() {

        // Load more keeps page as it is, so it asks for the page after the last one loaded.
        mBind.refresh.setNbLoadMoreListener { requestDynamicList() }

        mBind.refresh.setNbRefreshListener {
            // Resetting to 0 makes the next request ask for page 1, which dynamicListSuccess
            // treats as a full replacement of the list.
            page = 0
            requestDynamicList()
        }

        // 子项单击事件
        adapter.run {
            // Only views whose ids are registered here reach the child-click listener below.
            addChildClickViewIds(R.id.civ_avatar, R.id.btn_more, R.id.btn_chat, R.id.btn_follow, R.id.like_container, R.id.btn_review, R.id.btn_shape)
            setNbOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    // 用户头像
                    R.id.civ_avatar -> UserDetailActivity.enterPage(requireContext(), adapter.data[position].userInfoVo.userId)
                    // 更多
                    R.id.btn_more -> showDynamicMoreDialog(position)
                    // 关注
                    R.id.btn_follow -> requestUpdateFollow(position)
                    // 点赞
                    R.id.like_container -> requestDynamicPraise(position)
                }
            }

            setNbOnItemClickListener { _, _, _ ->

            }

        }
    }

    override fun lazyLoad() {
        // The first load passes true as the load flag to the presenter; refresh and load more pass
        // false.
        requestDynamicList(true)
    }

    /**
     * 弹出更多对话框
     */
    private fun showDynamicMoreDialog(position: Int) {
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_dynamic_more_layout)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {

                    // The item's own userId decides the menu: btn_remove is shown for the user's
                    // own dynamic and btn_report for anyone else's.
                    with(adapter.data[position]) {
                        holder.setVisibility(R.id.btn_report, !isHimself(this.userId))
                        holder.setVisibility(R.id.btn_remove, isHimself(this.userId))
                    }

                    holder.setOnClickListener(R.id.btn_remove) {
                        // The confirmation dialog keeps the same position, which is later sent
                        // with the remove request.
                        showRemoveDynamicDialog(position)
                        dialog.dismiss()
                    }

                    holder.setOnClickListener(R.id.btn_report){
                        // The constant 10001 is passed as given, together with the dynamic's id.
                        ReportActivity.enterPage(requireContext(), 10001, adapter.data[position].dynamicsId)
                        dialog.dismiss()
                    }
                }
            })
            .setShowBottom(true)
            .show(requireActivity().supportFragmentManager)
    }

    /** 移除动态对话框 */
    private fun showRemoveDynamicDialog(position: Int) {
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_remove_dynamic_layout)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.setOnClickListener(R.id.btn_cancel) {
                        dialog.dismiss()
                    }
                    holder.setOnClickListener(R.id.btn_complete) {
                        requestRemoveDynamic(position)
                        dialog.dismiss()
                    }
                }
            })
            .setMargin(54)
            .show(requireActivity().supportFragmentManager)
    }

    /*******************************请求数据*****************************/

    /**
     * 获取动态列表数据
     */
    private fun requestDynamicList(load: Boolean = false) {
        // Always requests page + 1 with a second argument of 1; for example, after two successful
        // pages, page is 2 and page 3 is requested.
        presenter?.requestDynamicList(load, ApiRequest.dynamicListRequest(page + 1, 1))
    }

    override fun dynamicListSuccess(list: List<DynamicEntity>) {
        // page advances before the branch, so page == 1 means this response answered a request for
        // page 1. Example: refresh sets page 0, page 1 is requested, success makes page 1, and
        // setList replaces the data.
        page++
        mBind.refresh.finishRefresh()
        mBind.refresh.finishLoadMore()

        if (page == 1) {
            // 第1页请求回来的数据
            adapter.setList(list)

            // 请求回来的数据为空
            if (list.isEmpty()) {
                // An empty first page puts page back to 0, so the next request asks for page 1
                // again; load more is also disabled, leaving refresh as the only way to retry.
                page = 0
                adapter.setEmptyView(initEmptyView(requireContext()))
            }

            // 是否触发加载更多
            mBind.refresh.setEnableLoadMore(list.isNotEmpty())
        } else {
            // 是否有更多数据
            if (list.isNotEmpty()) {
                // Later pages are appended; an empty later page ends loading with the no-more-data
                // state, though page has already been incremented.
                adapter.addData(list)
            } else {
                // 没有数据就完成刷新加载
                mBind.refresh.finishLoadMoreWithNoMoreData()
            }

        }
    }

    /**
     * 移除动态
     */
    private fun requestRemoveDynamic(position: Int) {
        presenter?.requestRemoveDynamic(
            position,
            ApiRequest.removeDynamicRequest(adapter.data[position])
        )
    }

    override fun removeDynamicResult(message: String, result: Boolean, position: Int) {
        showToast(message)
        // The item is removed only when result is true, at the position sent with the request.
        if (result) adapter.removeAt(position)
    }

    /**
     * 动态点赞
     */
    private fun requestDynamicPraise(position: Int) {
        val entity = adapter.data[position]
        // 2 is sent when the item is currently liked and 1 when it is not; on success isMyLike is
        // flipped, so the same tap toggles the like.
        val role = if (entity.isMyLike) 2 else 1
        presenter?.requestDynamicPraise(
            position, ApiRequest.dynamicPraiseRequest(entity.addTime, entity.dynamicsId, role)
        )
    }

    override fun dynamicPraiseResult(message: String, result: Boolean, position: Int, count: String) {
        if (result) {
            // On success the local flag flips and likeNum takes the count string from the
            // response. The "update_praise" payload lets the adapter bind only part of that row.
            adapter.data[position].run {
                isMyLike = !isMyLike
                likeNum = count
                adapter.notifyItemChanged(position, "update_praise")
            }
        }
    }

    /**
     * 更改用户的关注状态
     */
    private fun requestUpdateFollow(position: Int) {
        presenter?.requestUpdateFollow(position, ApiRequest.updateFollowRequest(adapter.data[position].userInfoVo.userId))
    }

    override fun updateFollowResult(position: Int, entity: FollowStateEntity) {
        // Follow status belongs to a user, so every loaded item by the same author gets the new
        // followStatus, not only the tapped one; adapter.updateFollow is then called.
        val dynamic = adapter.data[position]
        adapter.data.forEach {
            if (it.userInfoVo.userId == dynamic.userInfoVo.userId){
               it.userInfoVo.followStatus = entity.followStatus
            }
        }
        adapter.updateFollow()
    }

    /**
     * 请求失败
     */
    override fun requestFailed(message: String) {
        // Both the refresh and load-more indicators are stopped, and page is left unchanged, so a
        // retry requests the same page again.
        showToast(message)
        mBind.refresh.finishRefresh()
        mBind.refresh.finishLoadMore()
    }
}
