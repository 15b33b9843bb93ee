/*
 * A bottom dialog for sending gifts. It shows gift categories in a pager linked to tabs, the
 * receiving user's nickname and avatar, the chosen count and the diamond and coin balances.
 * Callers configure it with the chained setters isRoom, setRoomUserList and setUser before calling
 * show, because initView reads isRoom and user once when the view is built. The selected gift is
 * taken from the shared SelectedGiftViewModel, and the count comes from either the preset number
 * popup or the custom edit popup. The balance is requested in lazyLoad and requested again after
 * each successful send, and presenter failures are shown as toasts.
 */
package com.android.multiple.ui.gift

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.android.multiple.R
import com.android.multiple.base.FaceDialogMvpFragment
import com.android.multiple.databinding.FragmentGiftBinding
import com.android.multiple.entity.GiftEntity
import com.android.multiple.entity.RequestMessageEntity
import com.android.multiple.entity.UsableBalanceEntity
import com.android.multiple.ext.formatBigDecimal
import com.android.multiple.listener.EditBottomListener
import com.android.multiple.listener.GiftCountListener
import com.android.multiple.listener.SelectGiveUserListener
import com.android.multiple.mvp.contract.GiftContract
import com.android.multiple.mvp.presenter.GiftPresenter
import com.android.multiple.net.ApiRequest
import com.android.multiple.ui.mine.fragment.PaymentFragment
import com.android.multiple.viewModel.SelectedGiftViewModel
import com.android.multiple.views.CustomTabLayoutMediator
import com.android.multiple.views.pop.CustomEditBottomPopup
import com.android.multiple.views.pop.CustomGiftNumberPopup
import com.android.multiple.views.pop.CustomSelectUserPopup
import com.android.multiple.views.pop.UserEntity
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.me.applibrary.ext.setNbOnClickListener

class GiftFragment : FaceDialogMvpFragment<FragmentGiftBinding, GiftContract.Presenter>(),
    GiftContract.View {
    companion object {
        /**
         * Returns a bare instance; room mode, user list and receiver are all unset until the
         * chained setters are called.
         */
        fun init(): GiftFragment {
            return GiftFragment()
        }
    }

    // 判断是否在房间内显示
    private var isRoom = false

    // 房间用户列表
    private var roomUserList: List<UserEntity>? = null

    // 接受礼物的用户实体类
    private var user: UserEntity? = null

    // 选中的礼物
    private var giftEntity: GiftEntity? = null

    // 选择的礼物数量
    private var giftCount = 1

    /**
     * Filled from the gift_tab string array in initView; both the adapter's page count and the tab
     * titles read it, so it must be set before the adapter and mediator are attached.
     */
    lateinit var tabs: Array<String>
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGiftBinding {
        return FragmentGiftBinding.inflate(inflater)
    }

    override fun createPresenter(): GiftContract.Presenter {
        return GiftPresenter()
    }

    override fun initView() {
        super.initView()
        tabs = resources.getStringArray(R.array.gift_tab)
        // Every page is a new GiftListFragment whatever its position; the position only chooses
        // the tab title.
        mBind.vpGift.adapter = object : FragmentStateAdapter(this@GiftFragment) {
            override fun getItemCount(): Int {
                return tabs.size
            }

            override fun createFragment(position: Int): Fragment {
                return GiftListFragment()
            }
        }
        // 将tablayout和viewpager2进行绑定
        CustomTabLayoutMediator(
            mBind.tabGift, mBind.vpGift, false, false
        ) { tab, position ->
            tab.text = tabs[position]
        }.attach()
        // In room mode the header is filled only when a user was set. Outside room mode it is
        // filled unconditionally, so a missing user passes null to both the text view and Glide.
        if (isRoom) {
            if (user != null) {
                mBind.tvNickname.text = user?.nickname
                Glide.with(this@GiftFragment)
                    .load(user?.avatar)
                    .error(R.mipmap.ic_avatar_placeholder)
                    .into(mBind.civAvatar)
            }
        } else {
            mBind.tvNickname.text = user?.nickname
            Glide.with(this@GiftFragment)
                .load(user?.avatar)
                .error(R.mipmap.ic_avatar_placeholder)
                .into(mBind.civAvatar)
        }
        // 当前被选中的实体类
        SelectedGiftViewModel.giftEntity.observe(this@GiftFragment) {
            giftEntity = it
        }
        initListener()
    }

    private fun initListener() {
        mBind.tvCount.setNbOnClickListener {
            showSelectNumber()
        }
        // The payment dialog goes on the activity's fragment manager so it stays up after this
        // dialog dismisses itself on the next line.
        mBind.btnTopUp.setNbOnClickListener {
            // 打开充值弹窗
            val paymentFragment = PaymentFragment()
            paymentFragment.show(requireActivity().supportFragmentManager)
            dismissAllowingStateLoss()
        }
        // With the window filling the screen and no dim, this view is the area whose tap closes
        // the dialog.
        mBind.vPlaceholder.setNbOnClickListener {
            dismissAllowingStateLoss()
        }
        // Nothing is sent unless both a gift has been observed and a receiver set; the current
        // giftCount travels with the request.
        mBind.btnGive.setNbOnClickListener {
            if (giftEntity != null) {
                if (user != null) {
                    requestSendGift(giftEntity!!, user!!.userId)
                }
            }
        }
        // Outside room mode the receiver is fixed by setUser, so the tap is ignored.
        mBind.selectUserContainer.setNbOnClickListener {
            if (isRoom) {
                // 选择送礼的用户
                showSelectUser()
            }
        }
    }

    /**
     * 初始化用户可用余额数据
     */
    private fun initBalanceData(balanceEntity: UsableBalanceEntity) {
        // Both usable totals are passed through formatBigDecimal before display.
        mBind.tvDiamondBalance.text = formatBigDecimal(balanceEntity.diamondUsableTotal)
        mBind.tvCoinBalance.text = formatBigDecimal(balanceEntity.coinUsableTotal)
    }

    override fun lazyLoad() {
        requestUsableBalance()
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window exists by then; the attributes are reapplied
        // each time the dialog starts.
        initParams()
    }

    private fun initParams() {
        val dialog = dialog
        // A null dialog or window leaves the default layout untouched.
        dialog?.window?.let { window ->
            val params = window.attributes
            //去背景遮盖
            params.dimAmount = 0.0f
            //弹窗位于底部
            params.gravity = Gravity.BOTTOM

            //弹窗宽度充满全屏
            params.width = ViewGroup.LayoutParams.MATCH_PARENT

            //弹窗高度充满全屏
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.setWindowAnimations(R.style.bottomAnimation)
            window.attributes = params
        }
    }

    /**
     * Must be called before show, since initView reads the flag once when the view is created.
     */
    fun isRoom(isRoom: Boolean): GiftFragment {
        this.isRoom = isRoom
        return this
    }

    fun setRoomUserList(roomUserList: List<UserEntity>?): GiftFragment {
        this.roomUserList = roomUserList
        return this
    }

    /**
     * Sets the receiver used by the header and by the give button; call before show.
     */
    fun setUser(user: UserEntity): GiftFragment {
        this.user = user
        return this
    }


    /**
     * The transaction is begun first, then a separate transaction synchronously removes this
     * instance if it is already added, so the add below attaches it afresh. The tag is the current
     * time in milliseconds, so each show uses a different tag, and commitAllowingStateLoss lets
     * the add commit even after the manager's state has been saved.
     */
    fun show(manager: FragmentManager): GiftFragment {
        val ft = manager.beginTransaction()
        if (isAdded) {
            manager.beginTransaction().remove(this).commitNow()
        }
        ft.add(this, System.currentTimeMillis().toString())
        ft.commitAllowingStateLoss()
        return this
    }

    private fun showSelectUser() {
        // The picker opens below the user container, capped at 200dp and shifted down by the
        // status bar height, and lists roomUserList, which may be null.
        XPopup.Builder(requireContext())
            .isDestroyOnDismiss(true)
            .hasShadowBg(false)
            .atView(mBind.selectUserContainer)
            .popupAnimation(PopupAnimation.TranslateFromLeft)
            .popupPosition(PopupPosition.Bottom)
            .isCenterHorizontal(false)
            .maxHeight(SizeUtils.dp2px(200f))
            .offsetY(BarUtils.getStatusBarHeight())
            .isDarkTheme(true)
            .asCustom(
                CustomSelectUserPopup(
                    requireContext(),
                    roomUserList,
                    isRoom,
                    object : SelectGiveUserListener {
                        override fun onSelectedUser(user: UserEntity) {

                        }
                    })
            ).show()
    }

    private fun showSelectNumber() {
        // The number popup opens above the count label, shifted up by the status bar height.
        XPopup.Builder(requireContext())
            .isDestroyOnDismiss(true)
            .hasShadowBg(false)
            .atView(mBind.tvCount)
            .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
            .popupPosition(PopupPosition.Top)
            .isCenterHorizontal(true)
            .offsetY(-BarUtils.getStatusBarHeight())
            .asCustom(
                CustomGiftNumberPopup(
                    requireContext(),
                    object :
                        GiftCountListener {
                        // The label shows the chosen text as is, and giftCount holds its integer
                        // value for the next send.
                        override fun selectCount(count: String) {
                            mBind.tvCount.text = count
                            giftCount = count.toInt()
                        }

                        // Opens the free-entry popup for counts that the presets do not offer.
                        override fun customNumber() {
                            // 自定义输入数量
                            showCustomEditDialog()
                        }
                    })
            ).show()
    }

    /**
     * 自定义输入数量的弹窗
     */
    private fun showCustomEditDialog() {
        // The keyboard opens automatically so the user can type a count at once.
        XPopup.Builder(requireContext())
            .autoOpenSoftInput(true)
            .isDestroyOnDismiss(true)
            .hasShadowBg(false)
            .isDarkTheme(true)
            .asCustom(
                CustomEditBottomPopup(
                    requireContext(),
                    object : EditBottomListener {
                        override fun onComplete(content: String?) {
                            // A null result leaves both the label and giftCount unchanged.
                            if (content != null) {
                                mBind.tvCount.text = content
                                giftCount = content.toInt()
                            }
                        }
                    })
            ).show()
    }

    private fun requestUsableBalance() {
        // With no presenter attached the call is skipped, and the balances keep their previous
        // text.
        presenter?.requestUsableBalance(ApiRequest.defaultRequest())
    }

    override fun usableBalanceSuccess(usableBalanceEntity: UsableBalanceEntity) {
        initBalanceData(usableBalanceEntity)
    }

    /**
     * 发送礼物请求
     */
    private fun requestSendGift(giftEntity: GiftEntity, userId: String) {
        // Sends giftCount and the gift's config id, two null arguments, the constant 1 and a
        // one-element list holding the receiver's id.
        presenter?.requestSendGift(
            ApiRequest.sendGiftRequest(
                giftCount,
                giftEntity.giftConfigId,
                null,
                null,
                1,
                mutableListOf(userId)
            )
        )
    }

    /**
     * After the server's message is shown, the balance is reloaded so the displayed totals are
     * updated.
     */
    override fun sendGiftSuccess(requestMessageEntity: RequestMessageEntity) {
        showToast(requestMessageEntity.message)
        // 重新请求用户可用余额
        requestUsableBalance()
    }

    /**
     * Any failure reported by the presenter only shows its message; the count, selection and
     * balances stay as they were.
     */
    override fun requestFailed(msg: String) {
        showToast(msg)
    }
}
