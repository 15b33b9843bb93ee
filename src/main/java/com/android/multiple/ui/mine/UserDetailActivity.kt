/*
 * Shows a user's profile header and a paged list of that user's DynamicEntity posts, with work
 * done through UserDetailPresenter and results returned to the View callbacks. start() asks for
 * the user detail. userDetailSuccess fills the header and then, unless logoutStatus is 2, asks for
 * the next list page. dynamicListSuccess uses the shared page counter to choose between replacing
 * and appending rows. isHimself is fixed once in initView and decides which buttons show, which
 * list type is requested and which actions the per-item dialog offers. Click, refresh and scroll
 * listeners are attached only from setUserDetail, so they are not active until detail has loaded.
 */
package com.android.multiple.ui.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.android.multiple.R
import com.android.multiple.base.FaceMvpActivity
import com.android.multiple.databinding.ActivityUserDetailBinding
import com.android.multiple.entity.FollowStateEntity
import com.android.multiple.entity.UserDetailEntity
import com.android.multiple.ext.initAccountDestroy
import com.android.multiple.ext.initEmptyView
import com.android.multiple.ext.isHimself
import com.android.multiple.mvp.contract.UserDetailContract
import com.android.multiple.mvp.presenter.UserDetailPresenter
import com.android.multiple.net.ApiRequest
import com.android.multiple.ui.ReportActivity
import com.android.multiple.ui.adapter.UserDynamicAdapter
import com.android.multiple.ui.adapter.UserLabelAdapter
import com.android.multiple.ui.chat.MessageListActivity
import com.android.multiple.ui.dynamic.DynamicReleaseActivity
import com.android.multiple.viewModel.DeleteDynamicViewModel
import com.android.multiple.viewModel.UserUpdateViewModel
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayoutManager
import com.me.applibrary.ext.setNbLoadMoreListener
import com.me.applibrary.ext.setNbOnClickListener
import com.me.applibrary.ext.setNbOnItemChildClickListener
import com.me.applibrary.ext.setNbRefreshListener
import com.me.applibrary.views.dialog.BaseNiceDialog
import com.me.applibrary.views.dialog.NiceDialog
import com.me.applibrary.views.dialog.ViewConvertListener
import com.me.applibrary.views.dialog.ViewHolder
import kotlin.math.abs
import kotlin.math.absoluteValue
import unnamed.DynamicEntity

/**
 * Profile screen for the user id passed through enterPage, for either the current account or
 * another user.
 */
class UserDetailActivity : FaceMvpActivity<ActivityUserDetailBinding, UserDetailContract.Presenter>(),
    UserDetailContract.View {
    private val adapter: UserDynamicAdapter by lazy {
        UserDynamicAdapter()
    }
    private val labelAdapter: UserLabelAdapter by lazy {
        UserLabelAdapter()
    }
    /**
     * Set once in initView from userId.isHimself() and never changed afterwards.
     */
    private var isHimself = false
    private var userId: String? = null
    private var userEntity: UserDetailEntity? = null
    /**
     * Number of list pages loaded so far; a request asks for page + 1, and it only advances in
     * dynamicListSuccess, so a failed load retries the same page.
     */
    private var page = 0

    companion object {
        /**
         * The id travels under the "user_id" extra that initView reads back; with a null id no
         * request is ever sent, because requestUserDetail skips it.
         */
        fun enterPage(context: Context, userId: String?) {
            val intent = Intent(context, UserDetailActivity::class.java)
            intent.putExtra("user_id", userId)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityUserDetailBinding {
        return ActivityUserDetailBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): UserDetailContract.Presenter {
        return UserDetailPresenter()
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        BarUtils.transparentStatusBar(this)
        mBind.aivBack.setNbOnClickListener {
            finish()
        }
        userId = intent.getStringExtra("user_id")
        isHimself = userId.isHimself()
        // Reloads the profile only when the update flag is true and the viewed profile is the
        // current account's own.
        UserUpdateViewModel.update.observe(this) {
            if (it && isHimself) {
                requestUserDetail()
            }
        }
        mBind.recyclerDynamic.adapter = adapter
        // Flexbox lets the label chips wrap across lines instead of forming a single column or
        // row.
        mBind.recyclerLabel.layoutManager = FlexboxLayoutManager(this)
        mBind.recyclerLabel.adapter = labelAdapter
    }

    private fun initListener() {
        // The collapse fraction is |verticalOffset| / totalScrollRange, from 0 when expanded to 1
        // when collapsed; e.g. a range of 300 and an offset of -150 give toolbar alpha 127 (255 *
        // 0.5, truncated) and 0.5 alpha on the four header views, fading in the compact header.
        mBind.appbar.addOnOffsetChangedListener { appbar, verticalOffset ->
            val color = Color.argb(
                (255f * abs(verticalOffset) / appbar.totalScrollRange).absoluteValue.toInt(), 42, 42, 42
            )
            mBind.toolbar.setBackgroundColor(color)
            mBind.civHeadAvatar.alpha = abs(verticalOffset).toFloat() / appbar.totalScrollRange
            mBind.tvHeadNickname.alpha = abs(verticalOffset).toFloat() / appbar.totalScrollRange
            mBind.btnHeadFollow.alpha = abs(verticalOffset).toFloat() / appbar.totalScrollRange
            mBind.btnHeadChat.alpha = abs(verticalOffset).toFloat() / appbar.totalScrollRange
        }
        // Pull-to-refresh resets paging and reloads the detail; userDetailSuccess then loads page
        // 1 again, which replaces the list.
        mBind.refresh.setNbRefreshListener {
            page = 0
            requestUserDetail()
        }
        mBind.refresh.setNbLoadMoreListener {
            requestDynamicList()
        }
        // The collapsed-header and body follow buttons send the same toggle request; the new state
        // arrives in updateFollowResult.
        mBind.btnHeadFollow.setNbOnClickListener {
            requestUpdateFollow()
        }
        mBind.btnFollow.setNbOnClickListener {
            requestUpdateFollow()
        }
        mBind.btnHeadChat.setNbOnClickListener {
            MessageListActivity.enterPage(this, userId)
        }
        mBind.btnChat.setNbOnClickListener {
            MessageListActivity.enterPage(this, userId)
        }
        mBind.btnRelease.setNbOnClickListener {
            next(DynamicReleaseActivity::class.java)
        }
        mBind.btnEdit.setNbOnClickListener {
            next(EditUserInfoActivity::class.java)
        }
        // Only views registered here reach the child-click listener below.
        adapter.addChildClickViewIds(
            R.id.btn_more,
            R.id.like_container
        )
        adapter.setNbOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.btn_more -> {
                    showDynamicMoreDialog(position)
                }
                R.id.like_container -> {
                    requestDynamicPraise(position)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUserDetail(entity: UserDetailEntity) {
        mBind.tvNickname.text = entity.userNickname
        mBind.tvHeadNickname.text = entity.userNickname
        Glide.with(this).load(entity.headImage).into(mBind.civAvatar)
        Glide.with(this).load(entity.headImage).into(mBind.civHeadAvatar)
        // userSex 2 selects the female icon; any other value, including unset, shows the male
        // icon.
        mBind.aivGender.setImageResource(
            if (entity.userSex == 2) R.mipmap.ic_gender_female else R.mipmap.ic_gender_male
        )
        // Others' profiles show the matching degree and follow/chat buttons, while one's own shows
        // the release and edit buttons.
        mBind.tvMatchingDegree.toggleView(!isHimself)
        mBind.otherContainer.toggleView(!isHimself)
        mBind.himselfContainer.toggleView(isHimself)
        if (!isHimself) {
            // A null matching value is shown as 0%.
            mBind.tvMatchingDegree.text = "匹配度${entity.matching ?: "0"}%"
            setFollowState(entity.followStatus)
        }
        mBind.tvSignature.text = entity.userSelfSign ?: "ta很神秘，暂未设置个性签名哦~"
        mBind.tvUid.text = "UID:${entity.userUid} 来自${entity.ipLocation ?: "未知"}"
        mBind.tvFansTotal.text = entity.fansQuantity ?: "0"
        mBind.tvFollowTotal.text = entity.followQuantity ?: "0"
        mBind.tvGifTotal.text = entity.giftQuantity ?: "0"
        // With a null or empty label list the recycler's visibility and contents are left as they
        // were.
        if (!entity.labelList.isNullOrEmpty()) {
            mBind.recyclerLabel.toggleView(true)
            labelAdapter.setList(entity.labelList)
        }
        // Wires all listeners here, after the first detail has been shown.
        initListener()
    }

    @SuppressLint("SetTextI18n")
    private fun setFollowState(state: Int) {
        mBind.btnHeadFollow.toggleView(state == 0)
        mBind.btnHeadChat.toggleView(state != 0)
        mBind.btnFollow.setBackgroundResource(
            if (state == 0) R.drawable.gradient_solid_ccf656
            else R.drawable.round_frame_ccf656
        )
        mBind.btnFollow.setTextColor(
            if (state == 0) ContextCompat.getColor(this, R.color.color_FF2A2A2A)
            else ContextCompat.getColor(this, R.color.color_FFCCF656)
        )
        // 1 and 2 get their own labels, and every other value falls back to the plain follow text.
        mBind.btnFollow.text = when (state) {
            1 -> {
                //已关注
                "已关注"
            }
            2 -> {
                //已互关
                "已互关"
            }
            else -> {
                //未关注
                "关注"
            }
        }
    }

    override fun start() {
        requestUserDetail()
    }

    private fun showDynamicMoreDialog(position: Int) {
        NiceDialog.init().setLayoutId(R.layout.dialog_dynamic_more_layout)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    // The report option shows only for other people's posts, and remove only for
                    // the viewer's own.
                    val item = adapter.data[position] as DynamicEntity
                    holder.setVisibility(R.id.btn_report, !item.userId.isHimself())
                    holder.setVisibility(R.id.btn_remove, item.userId.isHimself())
                    holder.setOnClickListener(R.id.btn_remove) {
                        // Opens the confirmation dialog before dismissing this menu, so the
                        // removal still needs a second tap.
                        showRemoveDynamicDialog(position)
                        dialog.dismiss()
                    }
                    holder.setOnClickListener(R.id.btn_report) {
                        val tag = adapter.data[position] as DynamicEntity
                        // Opens the report screen for this post's dynamicsId.
                        ReportActivity.enterPage(this@UserDetailActivity, 10001, tag.dynamicsId)
                        dialog.dismiss()
                    }
                }
            }).setShowBottom(true).show(supportFragmentManager)
    }

    private fun showRemoveDynamicDialog(position: Int) {
        // Confirmation step: the removal request is sent only from btn_complete.
        NiceDialog.init().setLayoutId(R.layout.dialog_remove_dynamic_layout)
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
            }).setMargin(54).show(supportFragmentManager)
    }

    private fun requestUserDetail() {
        // Does nothing when userId or the presenter is null.
        userId?.let { presenter?.requestUserDetail(ApiRequest.userDetailRequest(it)) }
    }

    override fun userDetailSuccess(entity: UserDetailEntity) {
        this.userEntity = entity
        setUserDetail(entity)
        // logoutStatus 2 skips the list request; the spinners are stopped by hand, the view from
        // initAccountDestroy replaces the list and load-more is turned off.
        if (entity.logoutStatus != 2) {
            requestDynamicList()
        } else {
            mBind.refresh.finishRefresh()
            mBind.refresh.finishLoadMore()
            adapter.setEmptyView(initAccountDestroy(this))
            mBind.refresh.setEnableLoadMore(false)
        }
    }

    private fun requestDynamicList() {
        // The second argument is 2 for one's own profile and 1 for anyone else's.
        presenter?.requestDynamicList(
            ApiRequest.dynamicListRequest(page + 1, if (isHimself) 2 else 1, userId)
        )
    }

    override fun dynamicListSuccess(list: List<DynamicEntity>) {
        // Incremented first, so page == 1 marks the first page: after a refresh set page to 0, a
        // success brings it to 1 and the rows are replaced instead of appended.
        page++
        mBind.refresh.finishRefresh()
        mBind.refresh.finishLoadMore()
        if (page == 1) {
            adapter.setList(list)
            // An empty first page puts the counter back to 0 and shows the empty view, and
            // load-more stays disabled until a later refresh returns rows.
            if (list.isEmpty()) {
                page = 0
                adapter.setEmptyView(initEmptyView(this))
            }
            mBind.refresh.setEnableLoadMore(list.isNotEmpty())
        } else {
            if (list.isNotEmpty()) {
                adapter.addData(list)
            } else {
                // An empty later page leaves the rows as they are and stops further load-more.
                mBind.refresh.finishLoadMoreWithNoMoreData()
            }
        }
    }

    private fun requestUpdateFollow() {
        userId?.let { presenter?.requestUpdateFollow(ApiRequest.updateFollowRequest(it)) }
    }

    override fun updateFollowResult(entity: FollowStateEntity) {
        // Keeps the cached entity in step with the button; if no detail has arrived yet, the
        // result is dropped.
        userEntity?.apply {
            this.followStatus = entity.followStatus
            setFollowState(this.followStatus)
        }
    }

    private fun requestRemoveDynamic(position: Int) {
        val tag = adapter.data[position] as DynamicEntity
        // The position goes with the request so removeDynamicResult can remove the same row.
        presenter?.requestRemoveDynamic(position, ApiRequest.removeDynamicRequest(tag))
    }

    override fun removeDynamicResult(message: String, result: Boolean, position: Int) {
        showToast(message)
        if (result) {
            // The item is read before removeAt so its id can still be published on
            // DeleteDynamicViewModel afterwards.
            val tag = adapter.data[position] as DynamicEntity
            adapter.removeAt(position)
            // Removing the last row brings back the empty-list view.
            if (adapter.data.isEmpty()) {
                adapter.setEmptyView(initEmptyView(this))
            }
            DeleteDynamicViewModel.dynamicId.postValue(tag.dynamicsId)
        }
    }

    /**
     * type 1-点赞 2-取消点赞
     */
    private fun requestDynamicPraise(position: Int) {
        // Chooses the request type from the item's current like flag.
        val tag = adapter.data[position] as DynamicEntity
        val type = if (tag.isMyLike) 2 else 1
        presenter?.requestDynamicPraise(position, ApiRequest.dynamicPraiseRequest(tag.addTime, tag.dynamicsId, type))
    }

    override fun dynamicPraiseResult(message: String, result: Boolean, position: Int, count: String) {
        // On success the flag is flipped and likeNum takes the server's count rather than a local
        // +1/-1; on failure nothing changes and nothing is shown.
        if (result) {
            val tag = adapter.data[position] as DynamicEntity
            tag.isMyLike = !tag.isMyLike
            tag.likeNum = count
            adapter.updatePraise(position)
        }
    }

    /**
     * Stops both the refresh and load-more indicators, since either kind of request may have
     * failed.
     */
    override fun requestFailed(message: String) {
        mBind.refresh.finishRefresh()
        mBind.refresh.finishLoadMore()
        showToast(message)
    }
}
