/*
 * Runs a dialog fragment where the user picks a coin amount (a preset option or a typed custom
 * number) and a payment channel, then pays by WeChat or Alipay. Loading is chained: the payment
 * config comes first, and its success handler asks for the payment types. Each pay step is a
 * presenter request whose result arrives through a PayContract.View callback. payOptionKey,
 * customAmount, payType and orderNumber are shared by the click handlers and these callbacks. A
 * confirmed payment reloads the wallet, which is posted to MineWalletViewModel so the observer set
 * in initView refreshes the coin total.
 */
package com.android.multiple.ui.mine.fragment

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.android.multiple.R
import com.android.multiple.base.FaceDialogMvpFragment
import com.android.multiple.databinding.FragmentPaymentBinding
import com.android.multiple.databinding.LayoutCustomAmountFooterBinding
import com.android.multiple.entity.AliPayInfoEntity
import com.android.multiple.entity.PaymentConfigEntity
import com.android.multiple.entity.RequestMessageEntity
import com.android.multiple.entity.SystemConfigEntity
import com.android.multiple.entity.WalletEntity
import com.android.multiple.entity.WxPayInfoEntity
import com.android.multiple.event.WxPayEvent
import com.android.multiple.ext.formatBigDecimal
import com.android.multiple.helper.PayHelper
import com.android.multiple.listener.AlipayListener
import com.android.multiple.listener.CustomAmountListener
import com.android.multiple.mvp.contract.PayContract
import com.android.multiple.mvp.presenter.PayPresenter
import com.android.multiple.net.ApiRequest
import com.android.multiple.ui.adapter.AmountAdapter
import com.android.multiple.ui.adapter.PaymentTypeAdapter
import com.android.multiple.ui.mine.RealAuthActivity
import com.android.multiple.viewModel.MineWalletViewModel
import com.android.multiple.views.dialog.CustomAmountPopup
import com.lxj.xpopup.XPopup
import com.me.applibrary.ext.setNbOnClickListener
import com.me.applibrary.ext.setNbOnItemClickListener
import com.me.applibrary.views.dialog.BaseNiceDialog
import com.me.applibrary.views.dialog.NiceDialog
import com.me.applibrary.views.dialog.ViewConvertListener
import com.me.applibrary.views.dialog.ViewHolder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal

/**
 * 次数购买页面
 */
class PaymentFragment : FaceDialogMvpFragment<FragmentPaymentBinding, PayContract.Presenter>(), PayContract.View {

    /**
     * 支付选项key
     */
    internal var payOptionKey: String? = null

    /**
     * 自定义金额
     */
    private var customAmount: Int? = null

    /**
     * 支付方式
     */
    private var payType: Int = 0

    /**
     * 是否实名认证
     */
    private var isRealAuth: Int = 0

    /**
     * Holds the preset amount options. Its footer is the "other amount" view, which is attached
     * only once paymentConfigSuccess runs.
     */
    private val adapter by lazy { AmountAdapter() }

    private val typeAdapter: PaymentTypeAdapter by lazy(PaymentTypeAdapterCreator)

    /**
     * Only assigned in initView, so setFooterViewData and paymentConfigSuccess must not run before
     * it.
     */
    private lateinit var footerBinding: LayoutCustomAmountFooterBinding

    /**
     * Stays empty until a pay-info response arrives; wxPayEvent skips the result query while it is
     * empty.
     */
    private var orderNumber = ""

    /**
     * Inflated with no parent on first access through requireContext, so it is only usable once
     * the fragment is attached.
     */
    private val footerView by lazy {
        LayoutInflater.from(requireContext()).inflate(R.layout.layout_custom_amount_footer, null)
    }

    override fun createPresenter(): PayContract.Presenter = PayPresenter()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPaymentBinding {
        return FragmentPaymentBinding.inflate(inflater)
    }

    override fun initView() {
        super.initView()
        footerBinding = LayoutCustomAmountFooterBinding.bind(footerView)
        mBind.recyclerAmount.adapter = adapter
        adapter.isDialog(true)
        adapter.setFooterViewAsFlow(true)
        // Only shows the wallet's total coin, formatted, or "0" when the account or total is null.
        MineWalletViewModel.wallet.observe(this, WalletObserver {
            mBind.tvCoinTotal.text = (it as WalletEntity).accountCoin?.totalCoin?.formatBigDecimal() ?: "0"
        })
        mBind.recyclerType.adapter = typeAdapter
        initListener()
    }

    private fun initListener() {
        // Both item listeners get the adapter and this fragment, so they can update the selection
        // and call the fragment's internal setters.
        adapter.setNbOnItemClickListener(action = AmountItemClickListener(adapter, this))
        footerView.setNbOnClickListener {
            showOtherNumberDialog()
        }
        // Users who are not real-name verified see the verification dialog instead. payType 0 (no
        // matching channel) makes the tap do nothing.
        mBind.btnPay.setNbOnClickListener {
            if (isRealAuth == 0) {
                showRealAuthDialog()
            } else {
                if (payType == 1) {
                    requestWxPayInfo()
                } else if (payType == 2) {
                    requestAliPayInfo()
                }
            }
        }
        typeAdapter.setNbOnItemClickListener(action = PaymentTypeItemClickListener(typeAdapter, this))
    }

    /**
     * Loads the config, which in turn fetches the payment types. The wallet request passes false
     * where later refreshes pass the default true.
     */
    override fun lazyLoad() {
        requestPaymentConfig()
        requestMineWallet(false)
    }

    /**
     * 设置按钮支付金额
     */
    internal fun setBtnAmount(amount: BigDecimal) {
        // Uses the pattern "0.0", so the price always shows one decimal place.
        mBind.btnPay.text = "需支付¥${amount.formatBigDecimal("0.0")}"
    }

    /**
     * 获取支付类型
     */
    internal fun SystemConfigEntity.getPayType() {
        // Only the two known config numbers give payType 1 (WeChat request) or 2 (Alipay request).
        // Any other value sets 0, which blocks paying.
        this@PaymentFragment.payType = when (this.configNumber) {
            "294349581582465" -> 1//微信
            "294349728383105" -> 2//支付宝
            else -> 0
        }
    }

    /**
     * 显示其他数量Dialog
     */
    private fun showOtherNumberDialog() {
        // Once input is complete, the preset selection is cleared with -1 and the footer and
        // button price show the typed number.
        val dialog = CustomAmountPopup(requireActivity())
        dialog.setTopUpInputListener(object : CustomAmountListener {
            override fun onComplete(number: String) {
                adapter.setChecked(-1)
                setFooterViewData(number)
                setBtnAmount(number.toBigDecimal())
            }
        })
        XPopup
            .Builder(requireActivity())
            .isDarkTheme(false)
            .hasShadowBg(false)
            .autoOpenSoftInput(true)
            .autoFocusEditText(true)
            .isDestroyOnDismiss(true)
            .asCustom(dialog)
            .show()
    }

    /**
     * 显示实名认证Dialog
     */
    private fun showRealAuthDialog() {
        // The confirm button opens RealAuthActivity and then dismisses the dialog; cancel only
        // dismisses it.
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_real_auth_layout)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.setOnClickListener(R.id.btn_cancel) {
                        dialog.dismiss()
                    }
                    holder.setOnClickListener(R.id.btn_complete) {
                        next(RealAuthActivity::class.java)
                        dialog.dismiss()
                    }
                }

            })
            .setMargin(54)
            .setAnimStyle(R.style.centerAnimation)
            .show(requireActivity().supportFragmentManager)
    }

    /**
     * 设置FooterView数据
     */
    internal fun setFooterViewData(number: String?) {
        // A null or empty number restores the plain background and the "other count" label.
        // Otherwise the highlighted frame and the amount views are shown.
        footerBinding.otherContainer.setBackgroundResource(
            if (TextUtils.isEmpty(number)) R.drawable.round_solid_121212_12dp else R.drawable.round_solid_121212_frame_ccf656_12dp
        )
        customAmount = number?.toInt()
        // Clearing the key makes the next pay-info request use customAmount instead of a preset
        // option.
        payOptionKey = null
        toggleView(footerBinding.customAmount, !number.isNullOrEmpty())
        toggleView(footerBinding.tvOtherCount, number.isNullOrEmpty())
        number?.let {
            footerBinding.tvAmount.text = "¥ ${it.formatBigDecimal()}"
            // The coin figure is the amount times 10; for example "50" gives 500 before
            // formatting.
            footerBinding.tvCurrencyAmount.text = "${it.toBigDecimal().multiply(BigDecimal(10)).formatBigDecimal()}几面币"
        }
    }

    /**
     * The window is reconfigured on every start, because the dialog window only exists by then.
     */
    override fun onStart() {
        super.onStart()
        initParams()
    }

    private fun initParams() {
        // Turns the dialog into a full-width bottom sheet with no background dim and a bottom
        // slide animation.
        val window = dialog?.window
        if (window != null) {
            val lp = window.attributes
            lp.dimAmount = 0f
            lp.gravity = Gravity.BOTTOM
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.setWindowAnimations(R.style.bottomAnimation)
            window.attributes = lp
        }
    }

    /**
     * If this instance is already added, it is removed synchronously first. It is then re-added
     * under a timestamp tag, and a commit that allows state loss keeps the add from failing after
     * the state is saved.
     */
    fun show(manager: FragmentManager): PaymentFragment {
        val transaction = manager.beginTransaction()
        if (isAdded) {
            manager.beginTransaction().remove(this).commitNow()
        }
        transaction.add(this, System.currentTimeMillis().toString())
        transaction.commitAllowingStateLoss()
        return this
    }

    /**
     * Code 0 asks the server for the order's result, and -2 shows a cancel toast. Any other code
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxPayEvent(event: WxPayEvent) {
        when (event.code) {
            0 -> {
                if (orderNumber.isNotEmpty()) {
                    requestWxPayResult(orderNumber)
                }
            }
            -2 -> showToast("取消支付")
            else -> {
            }
        }
    }

    override fun useEventBus(): Boolean = true

    /**
     * 获取支付配置
     */
    private fun requestPaymentConfig() {
        presenter?.requestPaymentConfig(request = ApiRequest.defaultRequest())
    }

    /**
     * Expects at least one option, because it preselects index 0 and prices the button from it.
     * Only then does it attach the footer, show the pay button and request the payment types.
     */
    override fun paymentConfigSuccess(entity: PaymentConfigEntity) {
        isRealAuth = entity.canIdentityPay
        adapter.setList(entity.payOptionList)
        footerBinding.otherContainer.setBackgroundResource(R.drawable.round_solid_121212_12dp)
        adapter.setFooterView(footerBinding.root)
        adapter.setChecked(0)
        payOptionKey = entity.payOptionList[0].payOptionKey
        setBtnAmount(entity.payOptionList[0].payAmount)
        toggleView(mBind.btnPay, true)
        requestPaymentType()
    }

    /**
     * 获取支付类型
     */
    private fun requestPaymentType() {
        presenter?.requestPaymentType(ApiRequest.defaultRequest())
    }

    /**
     * An empty list dismisses the dialog. Otherwise only entries whose configValue is "ON" are
     * kept, and the first kept entry becomes the selected channel. If none are kept, payType stays
     * unchanged.
     */
    override fun paymentTypeSuccess(list: MutableList<SystemConfigEntity>) {
        //如果支付配置项为空，关闭页面
        if (list.isEmpty()) {
            dismissAllowingStateLoss()
        } else {
            val dataList = arrayListOf<SystemConfigEntity>()
            list.forEach {
                if (it.configValue == "ON") {
                    dataList.add(it)
                }
            }
            if (dataList.isNotEmpty()) {
                typeAdapter.setList(dataList)
                typeAdapter.updateSelected(0)
                dataList[0].getPayType()
            }
        }
    }

    /**
     * 获取微信支付信息
     */
    private fun requestWxPayInfo() {
        // Sends whichever of payOptionKey or customAmount the current selection left set.
        presenter?.requestWxPayInfo(ApiRequest.wxPayInfoRequest(payOptionKey, customAmount))
    }

    override fun wxPayInfoSuccess(entity: WxPayInfoEntity) {
        // Stored before launching the payment, so the later WxPayEvent can query this order.
        orderNumber = entity.returnData.orderNumber
        PayHelper.wxPay(requireActivity(), entity.returnData)
    }

    /**
     * 获取阿里支付信息
     */
    private fun requestAliPayInfo() {
        presenter?.requestAliPayInfo(ApiRequest.aliPayInfoRequest(payOptionKey, customAmount))
    }

    override fun aliPayInfoSuccess(entity: AliPayInfoEntity) {
        // The order number is kept and the server queried only when the SDK reports true. Failures
        // show the SDK's message.
        PayHelper.aliPay(requireActivity(), entity.returnData.result, object : AlipayListener<Boolean> {
            override fun onSuccess(data: Boolean) {
                if (data) {
                    orderNumber = entity.returnData.orderNumber
                    requestAliPayResult()
                }
            }

            override fun onFailed(errorMessage: String?) {
                showToast(errorMessage)
            }
        })
    }

    /**
     * 获取支付宝支付结果
     */
    private fun requestAliPayResult() {
        presenter?.requestAliPayResult(ApiRequest.aliPayResultRequest(orderNumber))
    }

    /**
     * Only a successful result refreshes the wallet; the message is not shown.
     */
    override fun aliPayResult(result: Boolean, message: String) {
        if (result) {
            requestMineWallet()
        }
    }

    /**
     * 微信支付结果
     */
    private fun requestWxPayResult(orderNumber: String) {
        presenter?.requestWxPayResult(ApiRequest.wxPayResultRequest(orderNumber))
    }

    /**
     * The server message is always shown and the wallet reloaded, whatever the outcome.
     */
    override fun wxPayResult(entity: RequestMessageEntity) {
        showToast(entity.message)
        requestMineWallet()
    }

    /**
     * 获取用户钱包数据
     */
    private fun requestMineWallet(load: Boolean = true) {
        presenter?.requestMineWallet(load, ApiRequest.mineWalletRequest())
    }

    override fun mineWalletSuccess(entity: WalletEntity) {
        // postValue delivers on the main thread to the observer from initView, which updates
        // tvCoinTotal.
        MineWalletViewModel.wallet.postValue(entity)
    }

    /**
     * Every failed presenter request ends here and only shows a toast.
     */
    override fun requestFailed(message: String) {
        showToast(message)
    }
}
