/*
 * Shows the signed-in user's profile header and a paged list of that user's own dynamics, with
 * actions to like and remove them. The header is filled first from the local cache. It is then
 * redrawn whenever UserInfoViewModel emits, and a successful detail request feeds that LiveData.
 * List, like and removal requests go to the presenter, which answers through the MineContract.View
 * overrides below. The shared page counter moves forward only on a successful list response. Like
 * and removal results are applied by the adapter position captured when the item was clicked.
 */
package com.android.multiple.ui.mine.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.android.multiple.R
import com.android.multiple.base.FaceMvpFragment
import com.android.multiple.databinding.FragmentMineBinding
import com.android.multiple.entity.MineDetailEntity
import com.android.multiple.ext.initEmptyView
import com.android.multiple.ext.queryUserId
import com.android.multiple.ext.queryUserInfo
import com.android.multiple.ext.saveUserInfo
import com.android.multiple.mvp.contract.MineContract
import com.android.multiple.mvp.presenter.MinePresenter
import com.android.multiple.net.ApiRequest
import com.android.multiple.ui.MainActivity
import com.android.multiple.ui.adapter.MineDynamicAdapter
import com.android.multiple.ui.chat.FollowMeListActivity
import com.android.multiple.ui.mine.EditUserInfoActivity
import com.android.multiple.ui.mine.MineWalletActivity
import com.android.multiple.ui.mine.UserDetailActivity
import com.android.multiple.viewModel.ChangeTabViewModel
import com.android.multiple.viewModel.DeleteDynamicViewModel
import com.android.multiple.viewModel.UserInfoViewModel
import com.bumptech.glide.Glide
import com.me.applibrary.ext.setNbLoadMoreListener
import com.me.applibrary.ext.setNbOnClickListener
import com.me.applibrary.ext.setNbOnItemChildClickListener
import com.me.applibrary.ext.setNbRefreshListener
import com.me.applibrary.views.dialog.BaseNiceDialog
import com.me.applibrary.views.dialog.NiceDialog
import com.me.applibrary.views.dialog.ViewConvertListener
import com.me.applibrary.views.dialog.ViewHolder
import kotlin.math.abs
import unnamed.DynamicEntity

/**
 * 我的Fragment
 */
class MineFragment : FaceMvpFragment<FragmentMineBinding, MineContract.Presenter>(), MineContract.View {
    /**
     * Counts the pages loaded so far; every list request asks for page + 1, and a pull-to-refresh
     * resets it to 0.
     */
    private var page = 0

    /**
     * Built on first access, so initView and the LiveData observers all share this one instance.
     */
    private val adapter: MineDynamicAdapter by lazy { MineDynamicAdapter() }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineBinding {
        return FragmentMineBinding.inflate(inflater)
    }

    override fun createPresenter(): MineContract.Presenter {
        return MinePresenter()
    }

    override fun initView() {
        super.initView()
        // 加载缓存信息
        queryUserInfo()?.let { initUserDetail(it) }
        // 加载最新个人信息
        UserInfoViewModel.userInfo.observe(this) { initUserDetail(it) }
        // 设置动态列表适配器
        mBind.recyclerDynamic.adapter = adapter
        // 设置监听
        initListener()
        // 使用LiveData通知UI删除动态
        DeleteDynamicViewModel.dynamicId.observe(this) { dynamicId ->
            if (adapter.data.isNotEmpty()) {
                // Only the first item whose id matches is removed; if no item matches, the list is
                // left as it is.
                val dynamic = adapter.data.find { it.dynamicsId == dynamicId }
                dynamic?.let { adapter.remove(it) }
            }
        }
    }

    /**
     * Fills the header from the cached entity and from each UserInfoViewModel emission. Missing
     * nickname and count fields fall back to placeholder text.
     */
    private fun initUserDetail(entity: MineDetailEntity) {
        Glide.with(this)
            .load(entity.headImage)
            .into(mBind.civAvatar)
        mBind.tvNickname.text = entity.userNickname ?: "暂无昵称"
        mBind.tvUid.text = "UID:" + entity.userUid
        mBind.tvFollowTotal.text = entity.followQuantity ?: "0"
        mBind.tvFansTotal.text = entity.fansQuantity ?: "0"
        mBind.tvPraiseTotal.text = entity.userLikeQuantity ?: "0"
    }

    /**
     * Wires the toolbar fade, the navigation buttons, refresh and load-more, and the per-item
     * clicks.
     */
    private fun initListener() {
        // 设置滚动改变toolbar透明度监听
        mBind.appbar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val offset = 255f * abs(verticalOffset) / appBarLayout.totalScrollRange
            // Alpha grows with scroll distance: with totalScrollRange 400 and verticalOffset -200,
            // offset is 127.5, giving alpha 127 on a fixed dark grey.
            val color = Color.argb(abs(offset).toInt(), 18, 18, 18)
            mBind.toolbar.setBackgroundColor(color)
        }
        mBind.btnMore.setNbOnClickListener {
            // The drawer only opens when the host is MainActivity; in any other host the click
            // does nothing.
            if (requireActivity() is MainActivity) {
                (requireActivity() as MainActivity).openDrawer()
            }
        }
        mBind.btnWallet.setNbOnClickListener { next(MineWalletActivity::class.java) }
        mBind.civAvatar.setNbOnClickListener {
            // 进入当前账号的个人详情页
            UserDetailActivity.enterPage(requireContext(), queryUserId())
        }
        mBind.btnEdit.setNbOnClickListener { next(EditUserInfoActivity::class.java) }

        // Pull-to-refresh is the only path in this class that asks for the profile details again.
        mBind.refresh.setNbRefreshListener {
            // 下拉刷新：页码归零并重新请求个人详情和动态列表
            page = 0
            requestMineDetail()
            requestDynamicList()
        }
        mBind.fansContainer.setNbOnClickListener { next(FollowMeListActivity::class.java) }
        // Posts a two-element array to the shared ChangeTabViewModel rather than starting an
        // activity.
        mBind.followContainer.setNbOnClickListener {
            // 切换到指定Tab
            ChangeTabViewModel.tab.postValue(arrayOf(2, 0))
        }

        // 设置加载更多
        mBind.refresh.setNbLoadMoreListener { requestDynamicList() }
        // Item-child clicks are only delivered for view ids registered here, so both ids must also
        // exist in the item layout.
        adapter.addChildClickViewIds(R.id.btn_more, R.id.like_container)
        adapter.setNbOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.btn_more -> showDynamicMoreDialog(position)
                R.id.like_container -> requestDynamicPraise(position)
            }
        }
    }

    /**
     * The first list load shows the loading indicator, while refresh and load-more pass false.
     */
    override fun lazyLoad() {
        requestDynamicList(true)
    }

    /**
     * 弹出 更多dialog
     */
    private fun showDynamicMoreDialog(position: Int) {
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_dynamic_more_layout)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.setVisibility(R.id.btn_remove, true)
                    holder.setOnClickListener(R.id.btn_remove) {
                        // The position is fixed when the item is clicked and carried through both
                        // dialogs to the removal request.
                        showRemoveDynamicDialog(position)
                        dialog.dismiss()
                    }
                }
            })
            .setShowBottom(true)
            .show(requireActivity().supportFragmentManager)
    }

    /**
     * 弹出移除动态Dialog
     */
    private fun showRemoveDynamicDialog(position: Int) {
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_remove_dynamic_layout) // 弹出移除动态Layout
            .setConvertListener(object : ViewConvertListener() { //触发移除动态逻辑
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.setOnClickListener(R.id.btn_cancel) { dialog.dismiss() }
                    holder.setOnClickListener(R.id.btn_complete) {
                        requestRemoveDynamic(position)
                        dialog.dismiss()
                    }
                }
            })
            .setMargin(54)
            .show(requireActivity().supportFragmentManager)
    }

    /**
     * 请求"我的"个人详情数据
     */
    private fun requestMineDetail(showLoading: Boolean = false) {
        // Requests the profile details, which come back through mineDetailSuccess or
        // requestFailed.
        presenter?.requestMineDetail(
            showLoading,
            ApiRequest.defaultRequest()
        )
    }

    /**
     * The header is not set here directly; the entity is cached and then reaches initUserDetail
     * through the UserInfoViewModel observer.
     */
    override fun mineDetailSuccess(entity: MineDetailEntity) {
        mBind.refresh.finishRefresh()
        mBind.refresh.finishLoadMore()
        // 缓存个人详情信息
        saveUserInfo(entity)
        // 设置到UI
        UserInfoViewModel.userInfo.postValue(entity)
    }

    /**
     * 请求动态列表
     */
    private fun requestDynamicList(showLoading: Boolean = false) {
        presenter?.requestDynamicList(
            showLoading,
            ApiRequest.dynamicListRequest(page + 1, type = 2)
        )
    }

    /**
     * Trace: a refresh sets page to 0 and asks for page 1. On success page becomes 1, so the
     * branch below replaces the whole list. A load-more then asks for page 2, and page becomes 2,
     * so items are appended.
     */
    override fun dynamicListSuccess(list: List<DynamicEntity>) {
        // 请求成功后再推进页码
        page++
        mBind.refresh.finishRefresh()
        mBind.refresh.finishLoadMore()
        if (page == 1) {
            // 刚加载或下拉刷新状态，则将数据设置到adapter中
            adapter.setList(list)
            // An empty first page puts page back to 0, so the next request asks for page 1 again.
            if (list.isEmpty()) {
                // 将页码归零
                page = 0
                // 加载空布局
                adapter.setEmptyView(initEmptyView(requireContext()))
            }
            // Load-more is turned off when the first page is empty, so an empty list cannot
            // trigger page 2.
            mBind.refresh.setEnableLoadMore(list.isNotEmpty())
        } else {
            if (list.isNotEmpty()) {
                adapter.addData(list)
            } else {
                // An empty later page marks the end of the list, and no items are added.
                mBind.refresh.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * 触发请求点赞的事件
     */
    private fun requestDynamicPraise(position: Int) {
        // Reads the entity at the clicked position, so the like type sent depends on the item's
        // current local state.
        val entity = adapter.data[position]
         //点赞状态（1未点赞 2已点赞）
         val optType = if (entity.isMyLike) {
            //已点赞
            2
        } else {
            //未点赞
            1
        }

        // The position is sent with the request so that dynamicPraiseResult can update the same
        // row.
        presenter?.requestDynamicPraise(
            position,
            ApiRequest.dynamicPraiseRequest(
                entity.addTime,
                entity.dynamicsId,
                optType
            )
        )
    }

    override fun dynamicPraiseResult(
        message: String,
        result: Boolean,
        position: Int,
        count: String
    ) {
        // On success the local like flag is flipped and the server's count is used. On failure the
        // row is left unchanged.
        if (result) {
            // 结果成功则在当前下标设置内容
            val dynamic = adapter.data[position]
            // 将自己点赞状态取反
            dynamic.isMyLike = !dynamic.isMyLike
            dynamic.likeNum = count
            adapter.updatePraise(position)
        }
    }

    /**
     * 请求移除动态
     */
    private fun requestRemoveDynamic(position: Int) {
        val dynamic = adapter.data[position]
        presenter?.requestRemoveDynamic(
            position,
            ApiRequest.removeDynamicRequest(dynamic)
        )
    }

    /**
     * The message is always shown as a toast, but the row is removed only on success.
     */
    override fun removeDynamicResult(message: String, result: Boolean, position: Int) {
        showToast(message)
        if (result) {
            adapter.removeAt(position)
        }
    }

    /**
     * Ends both the refresh and the load-more animations, since either kind of request can fail.
     * The page is not advanced, so a retry asks for the same page.
     */
    override fun requestFailed(message: String) {
        mBind.refresh.finishRefresh()
        mBind.refresh.finishLoadMore()
        showToast(message)
    }


}
