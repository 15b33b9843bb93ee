/*
 * Shows the official notice list with pull-to-refresh and load-more paging. page counts the pages
 * loaded so far: each request asks for page + 1, and only a successful response advances it.
 * Refresh resets page to 0 so the first page replaces the list, while later pages are appended. An
 * item's detail button opens a web page only for notices of type 3 that carry a non-empty URL.
 */
package com.android.multiple.ui.chat

import android.os.Bundle
import android.text.TextUtils
import com.android.multiple.R
import com.android.multiple.base.FaceMvpActivity
import com.android.multiple.databinding.ActivityNoticeMsgListBinding
import com.android.multiple.entity.NoticeMessageEntity
import com.android.multiple.ext.initEmptyView
import com.android.multiple.mvp.presenter.NoticeMsgListContract
import com.android.multiple.mvp.presenter.NoticeMsgListPresenter
import com.android.multiple.net.ApiRequest
import com.android.multiple.ui.CustomWebActivity
import com.android.multiple.ui.adapter.NoticeMessageAdapter
import com.me.applibrary.ext.setNbLoadMoreListener
import com.me.applibrary.ext.setNbOnItemChildClickListener
import com.me.applibrary.ext.setNbRefreshListener

/**
 * 官方消息列表页面
 */
class NoticeMsgListActivity : FaceMvpActivity<ActivityNoticeMsgListBinding, NoticeMsgListContract.Presenter>(),
    NoticeMsgListContract.View {
    private val adapter by lazy {
        NoticeMessageAdapter()
    }

    override fun createPresenter(): NoticeMsgListContract.Presenter {
        return NoticeMsgListPresenter()
    }

    override fun getViewBinding(): ActivityNoticeMsgListBinding {
        return ActivityNoticeMsgListBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleAndBack("官方消息")
        mBind.recyclerNotice.adapter = adapter
        initListener()
    }

    private fun initListener() {
        mBind.refresh.setNbRefreshListener {
            // Resetting to 0 makes the request ask for page 1, and the success handler then
            // replaces the list instead of appending.
            page = 0
            requestNoticeList(false)
        }
        mBind.refresh.setNbLoadMoreListener {
            requestNoticeList(false)
        }
        adapter.addChildClickViewIds(R.id.btn_detail)
        adapter.setNbOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.btn_detail) {
                adapter.data[position].let {
                    // Other notice types, or type 3 without a URL, ignore the click.
                    if (it.officialNoticeType == 3) {
                        if (!TextUtils.isEmpty(it.htmlJumpUrl)) {
                            CustomWebActivity.enterPage(this@NoticeMsgListActivity, it.htmlJumpUrl)
                        }
                    }
                }
            }
        }
    }

    private var page = 0
    /**
     * The first load shows a loading indicator; refresh and load-more pass false.
     */
    override fun start() {
        requestNoticeList(true)
    }

    private fun requestNoticeList(showLoading: Boolean) {
        // Example: after two pages have loaded, page is 2 and this asks for page 3.
        presenter?.requestNoticeList(showLoading, ApiRequest.noticeListRequest(page + 1))
    }

    override fun noticeListSuccess(list: MutableList<NoticeMessageEntity>) {
        // Incremented before the checks, so page == 1 here means the response was the first page.
        page++
        mBind.refresh.finishRefresh()
        mBind.refresh.finishLoadMore()
        if (page == 1) {
            adapter.setList(list)
            if (list.isEmpty()) {
                adapter.setEmptyView(initEmptyView(this))
                // An empty first page resets the counter, so the next load-more asks for page 1
                // again.
                page = 0
            }
        } else {
            if (list.isEmpty()) {
                // An empty later page stops further load-more; the list stays as it is.
                mBind.refresh.finishLoadMoreWithNoMoreData()
            } else {
                adapter.addData(list)
            }
        }
    }

    /**
     * page is left unchanged, so a retry asks for the same page again.
     */
    override fun requestFailed(message: String) {
        mBind.refresh.finishRefresh()
        mBind.refresh.finishLoadMore()
        showToast(message)
    }


}
