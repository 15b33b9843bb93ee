/*
 * Runs a top-up screen. `start` loads the payment config, and its success handler then loads the
 * payment types. The user picks a preset amount or enters a custom one through a popup. That
 * choice is kept in `payOptionKey` or `customAmount`, and both are sent with the order request for
 * WeChat or Alipay. Order info is handed to `PayHelper`. The WeChat outcome comes back as an
 * EventBus `WxPayEvent` and the Alipay outcome through a listener. Both keep `orderNumber` for a
 * server-side result check, then refresh the wallet, which reaches the balance text through
 * `MineWalletViewModel`'s LiveData.
 */
package com.android.multiple.ui.mine

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.android.multiple.R
import com.android.multiple.base.FaceMvpActivity
import com.android.multiple.databinding.ActivityPaymentBinding
import com.android.multiple.databinding.LayoutCustomAmountFooterBinding
import com.android.multiple.entity.AliPayInfoEntity
import com.android.multiple.entity.PaymentConfigEntity
import com.android.multiple.entity.RequestMessageEntity
import com.android.multiple.entity.SystemConfigEntity
import com.android.multiple.entity.WalletEntity
import com.android.multiple.entity.WxPayInfoEntity
import com.android.multiple.event.WxPayEvent
import com.android.multiple.ext.formatBigDecimal
import com.android.multiple.ext.queryConfig
import com.android.multiple.helper.PayHelper
import com.android.multiple.listener.AlipayListener
import com.android.multiple.listener.CustomAmountListener
import com.android.multiple.mvp.contract.PayContract
import com.android.multiple.mvp.presenter.PayPresenter
import com.android.multiple.net.ApiRequest
import com.android.multiple.ui.CustomWebActivity
import com.android.multiple.ui.adapter.AmountAdapter
import com.android.multiple.ui.adapter.PaymentTypeAdapter
import com.android.multiple.ui.chat.MessageListActivity
import com.android.multiple.viewModel.MineWalletViewModel
import com.android.multiple.views.dialog.CustomAmountPopup
import com.lxj.xpopup.XPopup
import com.me.applibrary.ext.setNbOnClickListener
import com.me.applibrary.ext.setNbOnItemClickListener
import com.me.applibrary.views.dialog.BaseNiceDialog
import com.me.applibrary.views.dialog.NiceDialog
import com.me.applibrary.views.dialog.ViewConvertListener
import com.me.applibrary.views.dialog.ViewHolder
import java.math.BigDecimal
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *充值
 */
class PaymentActivity : FaceMvpActivity<ActivityPaymentBinding, PayContract.Presenter>(),
    PayContract.View {

    private val adapter: AmountAdapter by lazy(AmountAdapterCreator)
    private val typeAdapter: PaymentTypeAdapter by lazy(PaymentTypeAdapterCreator)
    /**
     * Read only by the pay button: 0 opens the real-name dialog instead of paying, and any other
     * value goes on to the `payType` switch.
     */
    private var isRealAuth = 0//是否实名认证0:未实名1:已实名
    /**
     * Set by `getPayType` from the selected payment-type entity; 0 leaves the pay button with no
     * branch to run.
     */
    private var payType = 0//0:未选择1:微信支付2:支付宝支付
    /**
     * Internal, so code in the same module outside this class can write it; `setFooterViewData`
     * clears it when a custom amount is chosen.
     */
    internal var payOptionKey: String? = null//支付选项标识KEY
    /**
     * Written when order info arrives and read later by the WeChat event handler and the Alipay
     * result request.
     */
    private var orderNumber = ""
    private lateinit var footerBinding: LayoutCustomAmountFooterBinding
    private val footerView by lazy {
        LayoutInflater.from(this).inflate(R.layout.layout_custom_amount_footer, null)
    }
    /**
     * Sent with `payOptionKey` in both pay-info requests; it holds the last custom amount as an
     * integer, or null.
     */
    private var customAmount: Int? = null

    override fun createPresenter(): PayContract.Presenter = PayPresenter()

    override fun getViewBinding() = ActivityPaymentBinding.inflate(layoutInflater)

    override fun useEventBus() = true

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleAndBack("充值")
        //初始化footView
        footerBinding = LayoutCustomAmountFooterBinding.bind(footerView)
        mBind.recyclerAmount.adapter = adapter
        adapter.setFooterViewAsFlow(true)
        //查询账户余额变化
        MineWalletViewModel.wallet.observe(this, WalletObserver {
            // Any null along the wallet chain falls back to "0" so the balance text is never
            // empty.
            mBind.tvCoinTotal.text = it.accountCoin?.totalCoin?.formatBigDecimal() ?: "0"
        })
        mBind.recyclerType.adapter = typeAdapter
        //设置隐私协议等文字的颜色与点击
        val contentText = mBind.tvContent.text.toString().trim()
        // Each phrase gets a colour span and a clickable span over the same range; the added
        // offsets equal the phrase lengths (12, 6, 8 and 4 characters). The text must contain
        // every phrase, since a missing one makes `indexOf` return -1 and `setSpan` rejects a
        // negative start.
        val ss = SpannableString(contentText)
        val foreColorSpan =
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_FFCCF656))
        val indexStart =
            contentText.indexOf("《几面未成年人隐私协议》")
        ss.setSpan(
            foreColorSpan,
            indexStart,
            indexStart + 12,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_FFCCF656)),
            contentText.indexOf("电子发票服务"),
            contentText.indexOf("电子发票服务") + 6,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_FFCCF656)),
            contentText.indexOf("未成年人专属客服"),
            contentText.indexOf("未成年人专属客服") + 8,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_FFCCF656)),
            contentText.indexOf("联系客服"),
            contentText.indexOf("联系客服") + 4,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // `queryConfig` may return null, in which case the tap does nothing; otherwise the
                // config value is passed to the chat page.
                queryConfig("10004")?.let {
                    MessageListActivity.enterPage(this@PaymentActivity, it.configValue)
                }
            }

            // Without this override a `ClickableSpan` draws underlined like a default link.
            override fun updateDrawState(ds: TextPaint) {
                //去掉下划线
                ds.isUnderlineText = false
            }
        }, contentText.indexOf("联系客服"), contentText.indexOf("联系客服") + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                queryConfig("10003")?.let {
                    MessageListActivity.enterPage(this@PaymentActivity, it.configValue)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                //去掉下划线
                ds.isUnderlineText = false
            }
        }, contentText.indexOf("未成年人专属客服"), contentText.indexOf("未成年人专属客服") + 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // This link opens its config value in the web page instead of the chat page.
                queryConfig("10006")?.let {
                    CustomWebActivity.enterPage(this@PaymentActivity, it.configValue)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                //去掉下划线
                ds.isUnderlineText = false
            }
        },
            contentText.indexOf("《几面未成年人隐私协议》"),
            contentText.indexOf("《几面未成年人隐私协议》") + 12,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                showInvoiceDialog()
            }

            override fun updateDrawState(ds: TextPaint) {
                //去掉下划线
                ds.isUnderlineText = false
            }
        }, contentText.indexOf("电子发票服务"), contentText.indexOf("电子发票服务") + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        //设置点击后的颜色为透明色
        mBind.tvContent.text = ss
        // `ClickableSpan.onClick` only fires when the TextView has a link movement method handling
        // touches.
        mBind.tvContent.movementMethod = LinkMovementMethod.getInstance()
        mBind.tvContent.highlightColor = Color.TRANSPARENT
        initListener()
    }

    /**
     *发票服务说明
     */
    private fun showInvoiceDialog() {
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_invoice_layout)
            .setMargin(54)
            .show(supportFragmentManager)
    }

    private fun initListener() {
        // The preset-amount click handling lives in `AmountItemClickListener`, which gets this
        // activity so it can call the internal setters.
        adapter.setNbOnItemClickListener(action = AmountItemClickListener(adapter, this))
        footerView.setNbOnClickListener {
            showOtherNumberDialog()
        }
        mBind.btnPay.setNbOnClickListener {
            // The auth check runs before the pay type, so an unverified user never reaches a pay
            // request even with a type selected.
            if (isRealAuth == 0) {//未实名认证
                showRealAuthDialog()
            } else {
                // `payType` 0 (no enabled or recognised type) matches no branch, so the tap is
                // ignored.
                when (payType) {
                    1 -> {//微信支付
                        requestWxPayInfo()
                    }
                    2 -> {//支付宝支付
                        requestAliPayInfo()
                    }
                }
            }
        }
        typeAdapter.setNbOnItemClickListener(action = PaymentTypeItemClickListener(typeAdapter, this))
    }

    override fun start() {
        // The only entry point of the request chain; payment types are requested from
        // `paymentConfigSuccess`, not here.
        requestPaymentConfig()
    }

    internal fun setBtnAmount(amount: BigDecimal) {
        mBind.btnPay.text = "需支付¥${amount.formatBigDecimal("0.0")}"
    }

    internal fun getPayType(entity: SystemConfigEntity) {
        // Only these two config numbers map to a pay method; any other entity yields 0 and
        // disables paying until another type is picked.
        payType = when (entity.configNumber) {
            "294349581582465" -> {
                1
            }
            "294349728383105" -> {
                2
            }
            else -> {
                0
            }
        }
    }

    /**
     * 打开设置自定义金额弹窗
     */
    private fun showOtherNumberDialog() {
        val dialog = CustomAmountPopup(this)
        dialog.setTopUpInputListener(object :
            CustomAmountListener {
            override fun onComplete(number: String) {
                // -1 is an index no item has, clearing the preset selection so only the custom
                // footer looks selected.
                adapter.setChecked(-1)
                setFooterViewData(number)
                setBtnAmount(BigDecimal(number))
            }
        })
        // `isDestroyOnDismiss` makes each tap build a fresh popup, and the keyboard opens focused
        // on its input at once.
        XPopup.Builder(this)
            .isDarkTheme(false)
            .hasShadowBg(false)
            .autoOpenSoftInput(true)
            .autoFocusEditText(true)
            .isDestroyOnDismiss(true)
            .asCustom(dialog)
            .show()

    }

    private fun showRealAuthDialog() {
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_real_auth_layout)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.setOnClickListener(R.id.btn_cancel) { dialog.dismiss() }
                    holder.setOnClickListener(R.id.btn_complete) {
                        // Navigates before dismissing; the user returns to this screen after
                        // verifying, but `isRealAuth` is only refreshed by a new config response.
                        next(RealAuthActivity::class.java)
                        dialog.dismiss()
                    }
                }
            }).setMargin(54).setAnimStyle(R.style.centerAnimation).show(supportFragmentManager)
    }

    internal fun setFooterViewData(number: String?) {
        //更改样式
        footerBinding.otherContainer.setBackgroundResource(if (number.isNullOrEmpty()) R.drawable.round_solid_2a2a2a_12dp else R.drawable.round_frame_solid_ccf656_12dp)
        // The number must be an integer string here, since `toInt` throws on anything else, such
        // as "12.5".
        customAmount = number?.toInt()
        payOptionKey = null
        // The two footer views are shown in turn: the amount block when a number is set, the
        // "other amount" prompt when not.
        toggleView(footerBinding.customAmount, !number.isNullOrEmpty())
        toggleView(footerBinding.tvOtherCount, number.isNullOrEmpty())
        if (number != null) {
            footerBinding.tvAmount.text = "¥ ${number.formatBigDecimal()}"
            // The coin amount is the money amount times 10, e.g. "30" shows 300 coins.
            footerBinding.tvCurrencyAmount.text = "${
                BigDecimal(number).multiply(BigDecimal(10))
                    .formatBigDecimal()
            }几面币"
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxPayEvent(event: WxPayEvent) {
        // Codes other than 0 and -2 are ignored without a toast.
        when (event.code) {
            0 -> {//成功或展示成功页面
                // `orderNumber` is set in `wxPayInfoSuccess`; if it is still empty no result query
                // is sent.
                if (orderNumber.isNotEmpty()) {
                    requestWxPayResult(orderNumber)
                }
            }
            -2 -> {//取消支付
                showToast("取消支付")
            }
        }
    }

    /**************************************接口请求地方********************************************/

    /**
     * 充值页面配置接口
     */
    private fun requestPaymentConfig() {
        presenter?.requestPaymentConfig(ApiRequest.defaultRequest())
    }

    override fun paymentConfigSuccess(entity: PaymentConfigEntity) {
        // Overwrites the auth flag the pay button checks, so a reload after verifying unlocks
        // paying.
        isRealAuth = entity.canIdentityPay
        //调整金额适配器
        adapter.setList(entity.payOptionList)
        // The footer is re-added after `setList`, and the first option is checked, so the first
        // preset is the default. `payOptionList` must be non-empty or indexing 0 throws.
        adapter.setFooterView(footerBinding.root)
        adapter.setChecked(0)
        payOptionKey = entity.payOptionList[0].payOptionKey
        setBtnAmount(entity.payOptionList[0].payAmount)
        //显示购买按钮
        toggleView(mBind.btnPay, true)
        //请求充值方式
        requestPaymentType()
    }

    /**
     * 充值方式查询接口
     */
    private fun requestPaymentType() {
        presenter?.requestPaymentType(ApiRequest.defaultRequest())
    }

    override fun paymentTypeSuccess(list: MutableList<SystemConfigEntity>) {
        // An empty list closes the screen. A list with no "ON" entry leaves the type list unset
        // and `payType` at 0, so the screen stays open but paying does nothing.
        if (list.isEmpty()) finish()
        else {
            val enableTypeList = ArrayList<SystemConfigEntity>()
            list.forEach {
                if (it.configValue == "ON") {
                    enableTypeList.add(it)
                }
            }
            if (enableTypeList.isNotEmpty()) {
                typeAdapter.setList(enableTypeList)
                //默认选择第一个
                typeAdapter.updateSelected(0)
                getPayType(enableTypeList[0])
            }
        }
    }

    /**
     * 请求微信支付信息
     */
    private fun requestWxPayInfo() {
        presenter?.requestWxPayInfo(ApiRequest.wxPayInfoRequest(payOptionKey, customAmount))
    }

    override fun wxPayInfoSuccess(entity: WxPayInfoEntity) {
        // Stored before launching the WeChat client, because the result arrives later through
        // `wxPayEvent` and needs this number.
        orderNumber = entity.returnData.orderNumber
        PayHelper.wxPay(this, entity.returnData)
    }


    /**
     * 请求支付宝支付信息
     */
    private fun requestAliPayInfo() {
        presenter?.requestAliPayInfo(ApiRequest.aliPayInfoRequest(payOptionKey, customAmount))
    }

    override fun aliPayInfoSuccess(entity: AliPayInfoEntity) {
        PayHelper.aliPay(this, entity.returnData.result, object : AlipayListener<Boolean> {
            override fun onSuccess(data: Boolean) {
                // The order number is kept and checked only when the SDK reports `true`; a `false`
                // result ends silently.
                if (data) {
                    orderNumber = entity.returnData.orderNumber
                    requestAliPayResult()
                }
            }

            override fun onFailed(message: String?) {
                showToast(message)
            }
        })
    }

    /**
     * 支付宝支付结果确定
     */
    private fun requestAliPayResult() {
        presenter?.requestAliPayResult(ApiRequest.aliPayResultRequest(orderNumber))
    }

    override fun aliPayResult(result: Boolean, message: String) {
        // The wallet is refreshed only on a confirmed result; a false result shows nothing.
        if (result) {
            requestMineWallet()
        }
    }

    /**
     *获取微信支付结果
     */
    private fun requestWxPayResult(orderNumber: String) {
        presenter?.requestWxPayResult(ApiRequest.wxPayResultRequest(orderNumber))
    }

    override fun wxPayResult(entity: RequestMessageEntity) {
        // The server message is shown whatever it says, and the wallet is refreshed in every case.
        showToast(entity.message)
        requestMineWallet()
    }

    /**
     * 钱包接口
     */
    private fun requestMineWallet(load: Boolean = true) {
        // `load` is forwarded unchanged; every caller here uses the default `true`.
        presenter?.requestMineWallet(load, ApiRequest.mineWalletRequest())
    }

    override fun mineWalletSuccess(entity: WalletEntity) {
        //发送LiveData
        MineWalletViewModel.wallet.postValue(entity)
    }

    override fun requestFailed(message: String) {
        showToast(message)
    }
}
