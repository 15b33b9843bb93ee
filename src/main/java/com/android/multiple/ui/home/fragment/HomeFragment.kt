/*
 * Shows a swipeable stack of user cards that are loaded page by page through the presenter, and
 * turns swipes and button taps into like and gift requests. initView sets up the
 * CardStackLayoutManager and the adapter's load-more module, and lazyLoad asks for the first page.
 * homeListSuccess either replaces or appends the cards and decides whether paging has ended.
 * onCardDisappeared records the top card index, and onCardSwiped uses it to send a like whose type
 * comes from the swipe direction. The gift button fetches a gift list, then a bottom dialog lets
 * the user pick one and send it.
 */
package com.android.multiple.ui.home.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.android.multiple.R
import com.android.multiple.base.FaceMvpFragment
import com.android.multiple.databinding.FragmentHomeBinding
import com.android.multiple.databinding.LayoutHomeEmptyLayoutBinding
import com.android.multiple.entity.GiftEntity
import com.android.multiple.entity.GiftListEntity
import com.android.multiple.entity.HomeUserEntity
import com.android.multiple.entity.RequestMessageEntity
import com.android.multiple.listener.RefreshListener
import com.android.multiple.mvp.contract.HomeContract
import com.android.multiple.mvp.presenter.HomePresenter
import com.android.multiple.net.ApiRequest
import com.android.multiple.ui.adapter.HeartGiftAdapter
import com.android.multiple.ui.adapter.HomeCardAdapter
import com.android.multiple.ui.home.UploadUserImageActivity
import com.android.multiple.views.CenterLayoutManager
import com.android.multiple.views.CustomHomeLoadMoreView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.me.applibrary.ext.setNbOnClickListener
import com.me.applibrary.ext.setNbOnItemChildClickListener
import com.me.applibrary.ext.setNbOnItemClickListener
import com.me.applibrary.views.dialog.BaseNiceDialog
import com.me.applibrary.views.dialog.NiceDialog
import com.me.applibrary.views.dialog.ViewConvertListener
import com.me.applibrary.views.dialog.ViewHolder
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.Duration
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import com.yuyakaido.android.cardstackview.SwipeableMethod
import com.yuyakaido.android.cardstackview.internal.CardStackState

class HomeFragment : FaceMvpFragment<FragmentHomeBinding, HomeContract.Presenter>(),
    HomeContract.View, CardStackListener {

    /**
     * Number of pages loaded so far; requests ask for page + 1, and a refresh resets it to 0 so
     * the result replaces the list.
     */
    private var page = 0

    private val adapter: HomeCardAdapter by lazy {
        HomeCardAdapter()
    }

    private val manager: CardStackLayoutManager by lazy {
        CardStackLayoutManager(requireContext(), this)
    }

    /**
     * Top card index from the last onCardDisappeared; it stays -1 until then, and onCardSwiped
     * skips the like request while it is -1.
     */
    private var position = -1

    /**
     * True from requestHomeList until its success or failure, so requestFailed can tell a failed
     * list load from other failed requests.
     */
    private var homeListLoading = false

    /**
     * Must be set in initView before initListener runs, because initListener binds its refresh
     * button.
     */
    private lateinit var emptyBinding: LayoutHomeEmptyLayoutBinding

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater)
    }

    override fun createPresenter(): HomeContract.Presenter {
        return HomePresenter()
    }

    override fun initView() {
        super.initView()
        // Inflated with no parent and kept aside; homeListSuccess hands it to the adapter when the
        // first page comes back empty.
        emptyBinding = LayoutHomeEmptyLayoutBinding.bind(LayoutInflater.from(requireContext())
            .inflate(R.layout.layout_home_empty_layout, null))
        manager.apply {
            setStackFrom(StackFrom.None)
            // Three cards are visible; each card behind is scaled by 0.9 and offset by 8, and a
            // drag past the 0.3 threshold ratio counts as a swipe.
            setVisibleCount(3)
            setTranslationInterval(8.0f)
            setScaleInterval(0.9f)
            setSwipeThreshold(0.3f)
            setMaxDegree(20.0f)
            setDirections(Direction.HORIZONTAL)
            setCanScrollHorizontal(true)
            setCanScrollVertical(true)
            setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
            setOverlayInterpolator(LinearInterpolator())
        }
        mBind.recyclerCard.layoutManager = manager
        mBind.recyclerCard.adapter = adapter

        initLoadMore()
        initListener()
    }

    private fun initLoadMore() {
        // The footer's refresh callback restarts from page 0 and loads with load set to true, like
        // the empty view's refresh button.
        adapter.loadMoreModule.loadMoreView = CustomHomeLoadMoreView(object : RefreshListener {
            override fun onRefresh() {
                page = 0
                requestHomeList(true)
            }
        })
        // Auto load-more fetches the next page with the default load = false.
        adapter.loadMoreModule.setOnLoadMoreListener {
            requestHomeList()
        }
        adapter.loadMoreModule.isAutoLoadMore = true

    }

    private fun initListener() {
        emptyBinding.btnRefresh.setNbOnClickListener {
            page = 0
            requestHomeList(true)
        }

        adapter.addChildClickViewIds(R.id.aiv_close, R.id.aiv_like, R.id.aiv_gift)
        // Close and like run a programmatic left or right swipe with a set animation, so
        // onCardSwiped sends type 0 or 1 just as it does for a manual swipe.
        adapter.setNbOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.aiv_close -> {
                    val setting = SwipeAnimationSetting.Builder().setDirection(Direction.Left)
                        .setDuration(Duration.Normal.duration)
                        .setInterpolator(AccelerateInterpolator()).build()
                    manager.setSwipeAnimationSetting(setting)
                    mBind.recyclerCard.swipe()
                }
                R.id.aiv_like -> {
                    val setting = SwipeAnimationSetting.Builder().setDirection(Direction.Right)
                        .setDuration(Duration.Normal.duration)
                        .setInterpolator(AccelerateInterpolator()).build()
                    manager.setSwipeAnimationSetting(setting)
                    mBind.recyclerCard.swipe()
                }
                R.id.aiv_gift -> {
                    // The tapped card's adapter position selects the user whose gift list is
                    // requested.
                    requestHeartGift(adapter.data[position].userId)
                }
            }
        }

        mBind.btnAdd.setNbOnClickListener {
            next(UploadUserImageActivity::class.java)
        }
    }

    /**
     * Expects a non-empty list, which heartGiftSuccess checks; the first gift is preselected, and
     * giftEntity follows later taps so that Send uses the latest choice.
     */
    private fun showHeartDialog(list: List<GiftEntity>, userId: String) {
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_home_heart_layout)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val recyclerView = holder.getView<RecyclerView>(R.id.recycler_gift)
                    val adapter = HeartGiftAdapter(list.toMutableList())
                    var giftEntity = list[0]
                    val layoutManager = CenterLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                    recyclerView.layoutManager = layoutManager
                    recyclerView.adapter = adapter
                    adapter.updateSelected(0)

                    adapter.setNbOnItemClickListener { _, _, position ->
                        adapter.updateSelected(position)
                        giftEntity = list[position]
                        // Scrolls the chosen gift into view after it is marked selected.
                        layoutManager.smoothScrollToPosition(recyclerView, RecyclerView.State(), position)
                    }
                    // Closes the dialog right after sending; the result only shows as a toast in
                    // sendGiftSuccess or requestFailed.
                    holder.setOnClickListener(R.id.btn_send) {
                        requestSendGift(giftEntity, userId)
                        dialog.dismiss()
                    }

                }
            })
            .setShowBottom(true)
            .setAnimStyle(R.style.bottomAnimation)
            .show(requireActivity().supportFragmentManager)
    }

    override fun onCardDragging(direction: Direction, ratio: Float) {

    }

    override fun onCardSwiped(direction: Direction) {
        // Right maps to 1, Top to 2, and any other direction to 0, for example a Left swipe from
        // the close button sends 0.
        val type = when (direction) {
            Direction.Right -> {
                1
            }
            Direction.Top -> {
                2
            }
            else -> {
                0
            }
        }
        if (position >= 0) {
            requestHomeUserLike(type, position)
        }

    }

    override fun onCardCanceled() {

    }

    /**
     * When the load-more footer or the empty view becomes the top card, swiping is switched off;
     * homeListSuccess switches it back on.
     */
    override fun onCardAppeared(view: View?, position: Int) {
        // The load-more footer and the empty view must not be swiped away
        if (adapter.getItemViewType(position) == BaseQuickAdapter.LOAD_MORE_VIEW ||
            adapter.getItemViewType(position) == BaseQuickAdapter.EMPTY_VIEW) {
            manager.setSwipeableMethod(SwipeableMethod.None)
        }
    }

    override fun onCardDisappeared(view: View?, state: CardStackState) {
        // Index of the top card, which is used as an index into adapter.data when the like is
        // sent.
        position = state.topPosition
    }

    override fun onCardRewound() {

    }

    override fun lazyLoad() {
        requestHomeList(true)
    }

    /**
     * The load flag is passed to the presenter unchanged; with page = 2 this asks for page 3.
     */
    private fun requestHomeList(load: Boolean = false) {
        homeListLoading = true
        presenter?.requestHomeList(load,
            ApiRequest.homeListRequest(page + 1))
    }

    override fun homeListSuccess(list: List<HomeUserEntity>) {
        homeListLoading = false
        // Incremented before the check, so page == 1 means the first page after a reset: the list
        // is replaced, and if it is empty the empty view is shown and page goes back to 0 so the
        // next request asks for page 1 again.
        page++
        manager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
        if (page == 1) {
            adapter.setList(list)
            if (list.isEmpty()) {
                adapter.setEmptyView(emptyBinding.root)
                page = 0
            }
        } else {
            adapter.addData(list)
        }
        // A page shorter than 15 is treated as the last one: 12 items end load-more, while 15
        // items allow another load.
        if (list.size < 15) {
            adapter.loadMoreModule.loadMoreEnd()
        } else {
            adapter.loadMoreModule.loadMoreComplete()
        }
    }

    private fun requestHomeUserLike(type: Int, position: Int) {
        presenter?.requestHomeUserLike(ApiRequest.homeUserLikeRequest(type, adapter.data[position].userId))
    }

    override fun userLikeResult(result: Boolean) {

    }

    fun requestSendGift(entity: GiftEntity, userId: String) {
        // The recipient list holds only the given userId, and the gift is sent by its
        // giftConfigId.
        presenter?.requestSendGift(ApiRequest.sendGiftRequest(1, entity.giftConfigId, null, null, 1,
            mutableListOf(userId)))
    }

    override fun sendGiftSuccess(entity: RequestMessageEntity) {
        showToast(entity.message)
    }

    private fun requestHeartGift(userId: String) {
        presenter?.requestHeartGift(userId, ApiRequest.defaultRequest())
    }

    override fun heartGiftSuccess(userId: String, entity: GiftListEntity) {
        // An empty gift list shows no dialog and gives no message.
        if (entity.giftConfigList.isNotEmpty()) {
            showHeartDialog(entity.giftConfigList, userId)
        }
    }

    /**
     * Shared by every request; all failures show a toast, but only a pending list load marks
     * load-more as failed so the footer can retry.
     */
    override fun requestFailed(message: String) {
        showToast(message)
        if (homeListLoading) {
            homeListLoading = false
            adapter.loadMoreModule.loadMoreFail()
        }
    }
}
