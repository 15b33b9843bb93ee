/*
 * Shows the instant-messaging SDK's recent conversations in a RecyclerView under two fixed header
 * rows, one for official messages and one for notices. initView builds the adapter, binds both
 * headers, fills the official header from the local cache, then registers the SDK observers and
 * click listeners. lazyLoad, pull-to-refresh and every recent-contact change all re-query through
 * IMHelper, which hands the contacts on to a user-info fetch. systemMsgData and noticeMsgData keep
 * the latest header entities, and checkHeadSort compares their times to order the headers.
 * Observers registered in initView are removed again in onDestroy.
 */
package com.android.multiple.ui.chat.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.android.multiple.R
import com.android.multiple.base.FaceVbFragment
import com.android.multiple.databinding.CustomConversationHeadViewLayoutBinding
import com.android.multiple.databinding.FragmentConversationListBinding
import com.android.multiple.entity.ConversationEntity
import com.android.multiple.ext.formatConversationTime
import com.android.multiple.ext.queryConfig
import com.android.multiple.ext.queryNoticeMessage
import com.android.multiple.ext.saveNoticeMessage
import com.android.multiple.helper.IMHelper
import com.android.multiple.listener.ConversationListListener
import com.android.multiple.ui.adapter.ConversationListAdapter
import com.android.multiple.ui.chat.NoticeMsgListActivity
import com.android.multiple.ui.chat.SystemMsgListActivity
import com.android.multiple.ui.mine.UserDetailActivity
import com.android.multiple.viewModel.NoticeMsgViewModel
import com.android.multiple.viewModel.UnreadCountViewModel
import com.android.multiple.views.VerticalDecoration
import com.me.applibrary.ext.setNbLoadMoreListener
import com.me.applibrary.ext.setNbOnClickListener
import com.me.applibrary.ext.setNbOnItemChildClickListener
import com.me.applibrary.ext.setNbOnItemClickListener
import com.me.applibrary.ext.setNbRefreshListener
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.RecentContact

/**
 * 消息列表 fragment
 */
class ConversationListFragment : FaceVbFragment<FragmentConversationListBinding>() {
    /**
     * Assigned in initView. The SDK observers read adapter.data when they fire, so they are only
     * registered after this is set.
     */
    internal lateinit var adapter: ConversationListAdapter

    /**
     * Built by ConversationListCreator on first access, not at construction.
     */
    val conversationList: MutableList<ConversationEntity> by lazy(ConversationListCreator)

    // 官方消息数据
    private var systemMsgData: ConversationEntity? = null

    /**
     * Entity last shown in the notice header, and its time is compared by checkHeadSort.
     */
    private var noticeMsgData: ConversationEntity? = null

    /**
     * Inflated separately from systemHead so that each header is its own view with its own
     * binding. A null parent means no layout params are taken from a container.
     */
    private val noticeHead by lazy {
        LayoutInflater.from(requireContext())
            .inflate(R.layout.custom_conversation_head_view_layout, null)
    }

    private val systemHead by lazy {
        LayoutInflater.from(requireContext())
            .inflate(R.layout.custom_conversation_head_view_layout, null)
    }

    /**
     * Bound in initView, so setMsgData and setNoticeData must not run before it.
     */
    private lateinit var systemBind: CustomConversationHeadViewLayoutBinding
    private lateinit var noticeBind: CustomConversationHeadViewLayoutBinding

    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentConversationListBinding {
        return FragmentConversationListBinding.inflate(inflater)
    }

    override fun initView() {
        mBind.recyclerConversation.addItemDecoration(VerticalDecoration(5, 5))

        adapter = ConversationListAdapter()
        mBind.recyclerConversation.adapter = adapter

        // The system header is added first, so it starts at the top until checkHeadSort or the
        // notice observer moves the notice header.
        adapter.addHeaderView(systemHead)
        adapter.addHeaderView(noticeHead)

        systemBind = CustomConversationHeadViewLayoutBinding.bind(systemHead)
        noticeBind = CustomConversationHeadViewLayoutBinding.bind(noticeHead)

        // 初始化为空
        setNoticeData(null)

        // 先查本地缓存
        val localSystemMsg =
            queryNoticeMessage(queryConfig("10001")?.configValue)
        // Returns null when nothing is cached, and setMsgData then hides the date, message and
        // unread badge.
        setMsgData(localSystemMsg)

        // 监听通知消息数据变化
        NoticeMsgViewModel.notice.observe(this) {
            adapter.let { adapter ->
                adapter.removeHeaderView(noticeHead)
                // On every emission the notice header is moved to index 0 first, and checkHeadSort
                // may then put the system header back in front if its time is newer.
                adapter.addHeaderView(noticeHead, 0)
                setMsgData(it)
                checkHeadSort()
                UnreadCountViewModel.unreadUpdate.postValue(true)
            }
        }

        // 初始化会话相关
        registerObserver()
        initListener()
    }

    private fun initListener() {
        mBind.refresh.setNbRefreshListener {
            // finishRefresh runs as soon as queryConversationList returns, without waiting for the
            // listener callback.
            queryConversationList()
            it.finishRefresh()
        }
        mBind.refresh.setNbLoadMoreListener {
            FinishLoadMoreAction.invoke(it)
        }

        // The child-click listener below only fires for view ids registered here.
        adapter.addChildClickViewIds(R.id.civ_avatar)

        adapter.setNbOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.civ_avatar -> {
                    // In this adapter library the position passed to the listener is counted in
                    // data items, with the header views excluded, so adapter.data can be indexed
                    // directly.
                    UserDetailActivity.enterPage(requireContext(), adapter.data[position].userId)
                }

                else -> {}
            }
        }

        val itemClickListener = ConversationItemClickListener(adapter)
        adapter.setNbOnItemClickListener { quickAdapter, view, position ->
            itemClickListener.invoke(quickAdapter, view, position)
        }

        systemHead.setNbOnClickListener {
            // 清除未读
            val entity = queryConfig("10001")
            val conversationEntity = queryNoticeMessage(entity?.configValue)
            conversationEntity?.apply {
                unreadCount = 0
                saveNoticeMessage(userId, conversationEntity)
                setMsgData(conversationEntity)
            }
            UnreadCountViewModel.unreadUpdate.postValue(true)
            next(NoticeMsgListActivity::class.java)
        }

        noticeHead.setNbOnClickListener {
            next(SystemMsgListActivity::class.java)
        }
    }


    /**
     * 检查头部顺序（系统通知和通知消息）
     */
    internal fun checkHeadSort() {
        // 比较官方消息与通知消息的最新时间，较新的头部放到最前
        val systemTime = systemMsgData?.time ?: 0L
        // A missing entity counts as time 0. Example: system 1000 and notice 2000 moves the notice
        // header to index 0. When the times are equal, or both are missing, the current order is
        // kept.
        val noticeTime = noticeMsgData?.time ?: 0L
        if (noticeTime > systemTime) {
            adapter.removeHeaderView(noticeHead)
            adapter.addHeaderView(noticeHead, 0)
        } else if (noticeTime < systemTime) {
            adapter.removeHeaderView(systemHead)
            adapter.addHeaderView(systemHead, 0)
        }
    }

    /**
     * 为系统头赋值
     */
    private fun setMsgData(data: ConversationEntity?) {
        systemMsgData = data
        systemBind.tvNickname.text = "官方消息"
        systemBind.civAvatar.setImageResource(R.mipmap.ic_system_msg_default)
        if (data != null) {
            toggleView(systemBind.tvDate, true)
            toggleView(systemBind.tvMessage, true)
            // The badge is shown for any non-zero count, including a negative one, which the next
            // expression renders as "0".
            toggleView(systemBind.tvRead, data.unreadCount != 0)

            systemBind.tvMessage.text = data.content
            systemBind.tvDate.text = data.time.formatConversationTime()
            // 5 gives "5", 150 gives "150+", and 0 gives "0", which stays hidden because of the
            // toggle above.
            systemBind.tvRead.text = data.unreadCount.takeIf { it in 1..99 }?.toString()
                ?: if (data.unreadCount > 99) "${data.unreadCount}+" else "0"
        } else {
            toggleView(systemBind.tvDate, false)
            toggleView(systemBind.tvMessage, false)
            toggleView(systemBind.tvRead, false)
        }
    }

    /**
     * 为通知头赋值
     */
    internal fun setNoticeData(data: ConversationEntity?) {
        noticeMsgData = data
        noticeBind.tvNickname.text = "系统通知"
        noticeBind.civAvatar.setImageResource(R.mipmap.ic_notice_msg_default)
        if (data != null) {
            toggleView(noticeBind.tvDate, true)
            toggleView(noticeBind.tvMessage, true)
            // Follows the same badge and count-text rules as setMsgData.
            toggleView(noticeBind.tvRead, data.unreadCount != 0)
            noticeBind.tvRead.text = data.unreadCount.takeIf { it in 1..99 }?.toString()
                ?: run {
                    if (data.unreadCount > 99) "${data.unreadCount}+" else "0"
                }
            noticeBind.tvDate.text = data.time.formatConversationTime()
            noticeBind.tvMessage.text = data.content
        } else {
            toggleView(noticeBind.tvDate, false)
            toggleView(noticeBind.tvMessage, false)
            toggleView(noticeBind.tvRead, false)
        }
    }


    /**
     * The list is not queried in initView; the first load happens here.
     */
    override fun lazyLoad() {
        queryConversationList()
    }

    /**
     * 注册监听 会话变更 及 删除
     */
    private fun registerObserver() {
        // Passing true registers the observer. The same observer instances are passed with false
        // in unregisterObserver, which is why they are held in fields.
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeRecentContact(recentContactChangeObserver, true)
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeRecentContactDeleted(recentContactDeleteObserver, true)
    }

    /**
     * 取消监听
     */
    private fun unregisterObserver() {
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeRecentContact(recentContactChangeObserver, false)
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeRecentContactDeleted(recentContactDeleteObserver, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removal happens in onDestroy rather than when the view is destroyed, so callbacks can
        // still reach adapter between those two points.
        unregisterObserver()
    }

    // 监听会话变更
    private val recentContactChangeObserver = Observer<List<RecentContact>> { _ ->
        queryConversationList()
        UnreadCountViewModel.unreadUpdate.postValue(true)
    }

    // 聊天会话删除监听
    private val recentContactDeleteObserver = Observer<RecentContact> { recentContact ->
        adapter.data.firstOrNull {
            // Matches by userId against contactId and removes only the first match. Nothing
            // happens if no row matches, and unread counts are not re-signalled here.
            it.userId == recentContact.contactId
        }?.let {
            adapter.remove(it)
        }
    }

    private fun queryConversationList() {
        IMHelper.queryConversationList(object : ConversationListListener {
            override fun conversationList(list: List<RecentContact>) {
                // The original contact list is passed along with this fragment so that the
                // listener can combine it with the fetched user info.
                IMHelper.fetchConversationUserInfo(
                    list,
                    ConversationListFetchUserListener(
                        this@ConversationListFragment, list
                    )
                )
            }
        })
    }
}
