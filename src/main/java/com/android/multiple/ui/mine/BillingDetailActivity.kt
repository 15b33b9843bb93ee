/*
 * Shows the signed-in user's transactions for one chosen month, with a month picker, a currency
 * switch and a category filter. The presenter fetches a page of detail rows and the month's
 * totals, then calls back incomeDetailSuccess, incomeTotalSuccess or requestFailed. Every request
 * reads the shared fields year, month and type. The field page counts loaded pages: callers reset
 * it to 0 before reloading from the first page. Totals are cached in statisticsEntity so that
 * switching currency only changes which cached fields are shown.
 */
package com.android.multiple.ui.mine

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.multiple.R
import com.android.multiple.base.FaceMvpActivity
import com.android.multiple.databinding.ActivityBillingDetailBinding
import com.android.multiple.entity.IncomeDetailEntity
import com.android.multiple.entity.IncomeTotalEntity
import com.android.multiple.ext.formatBigDecimal
import com.android.multiple.ext.initEmptyView
import com.android.multiple.mvp.contract.BillingDetailContract
import com.android.multiple.mvp.presenter.BillingDetailPresenter
import com.android.multiple.net.ApiRequest
import com.android.multiple.ui.adapter.IncomeAdapter
import com.android.multiple.ui.adapter.ScreenTypeAdapter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.TimeUtils
import com.contrarywind.view.WheelView
import com.google.android.flexbox.FlexboxLayoutManager
import com.me.applibrary.ext.setNbOnClickListener
import com.me.applibrary.ext.setNbLoadMoreListener
import com.me.applibrary.ext.setNbOnItemClickListener
import com.me.applibrary.ext.setNbRefreshListener
import com.me.applibrary.views.dialog.BaseNiceDialog
import com.me.applibrary.views.dialog.NiceDialog
import com.me.applibrary.views.dialog.ViewConvertListener
import com.me.applibrary.views.dialog.ViewHolder
import java.util.Calendar

/**
 * 用户账单
 */
class BillingDetailActivity :
    FaceMvpActivity<ActivityBillingDetailBinding, BillingDetailContract.Presenter>(),
    BillingDetailContract.View {

    // 月
    private var month: String? = null

    // 年
    private var year: String? = null
    /**
     * Created once, on first use in initView, so it holds the time of that call. It is the
     * picker's first selection and its upper bound.
     */
    private val calendar by lazy { Calendar.getInstance() }
    private val startCalendar by lazy(CurrentCalendarCreator)

    /**
     * Kept in a field so the complete button inside the picker's own layout can reach the picker.
     * A new one is built each time the date dialog opens.
     */
    internal var timePicker: TimePickerView? = null

    // 搜索关键词
    private var keyword: String? = null

    // 搜索类型
    private var type = 0

    // 当前显示货币类型
    private var currencyType = 0

    /**
     * Pages loaded so far. Requests ask for page + 1, so 0 means the next request fetches the
     * first page.
     */
    private var page = 0
    private var statisticsEntity: IncomeTotalEntity? = null
    /**
     * Labels shown, in this order, in the filter dialog.
     */
    private val screenList by lazy {
        mutableListOf(
            "全部", "全部支出", "全部收入", "充值", "兑换", "奖励",
            "赠送几面币礼物", "获得几面币礼物", "赠送钻石礼物",
            "获得钻石礼物", "赠送积分礼物", "获得积分礼物"
        )
    }
    private val adapter by lazy { IncomeAdapter() }

    override fun createPresenter(): BillingDetailContract.Presenter {
        return BillingDetailPresenter()
    }

    override fun getViewBinding(): ActivityBillingDetailBinding {
        return ActivityBillingDetailBinding.inflate(layoutInflater)
    }

    override fun initView(state: Bundle?) {
        super.initView(state)
        // "yyyy" and "MM" give zero-padded strings, for example "2024" and "03", which are sent as
        // they are in both requests.
        year = TimeUtils.millis2String(calendar.timeInMillis, "yyyy")
        month = TimeUtils.millis2String(calendar.timeInMillis, "MM")
        mBind.tvDate.text = TimeUtils.millis2String(calendar.timeInMillis, "yyyy-MM")
        mBind.tvCurrentDate.text = TimeUtils.millis2String(calendar.timeInMillis, "yyyy-MM")
        setBackAndRight("交易明细", "筛选", R.color.white) {
            showScreenDialog()
        }
        // Calendar months start at 0, so this is 1 January 2024, the picker's lower bound.
        startCalendar.set(2024, 0, 1)
        mBind.recyclerDetail.adapter = adapter
        initListener()
    }

    private fun initListener() {
        mBind.tvDate.setNbOnClickListener {
            showDateDialog()
        }
        mBind.tvCurrency.setNbOnClickListener {
            showCurrencyDialog()
        }
        // 刷新
        mBind.refresh.setNbRefreshListener {
            // Resetting page makes the request ask for page 1, so the success callback replaces
            // the list instead of appending to it.
            page = 0
            requestIncomeDetail()
        }
        mBind.refresh.setNbLoadMoreListener {
            // Leaves page unchanged, so this fetches the page after the last one loaded.
            requestIncomeDetail()
        }
    }

    // 日期选择控件
    private fun showDateDialog() {
        // Runs once a month is confirmed. It updates both date labels and year/month, then reloads
        // the first detail page and the totals together, because both depend on the month.
        timePicker = TimePickerBuilder(this, OnTimeSelectListener { date, _ ->
            mBind.tvDate.text = TimeUtils.date2String(date, "yyyy-MM")
            mBind.tvCurrentDate.text = TimeUtils.date2String(date, "yyyy-MM")
            month = TimeUtils.date2String(date, "MM")
            year = TimeUtils.date2String(date, "yyyy")
            page = 0
            requestIncomeDetail()
            requestIncomeTotal()
        }).setLayoutRes(R.layout.dialog_date_selector_layout) { v ->
            val tvCancel = v.findViewById<View>(R.id.tv_cancel)
            val tvComplete = v.findViewById<View>(R.id.tv_complete)
            tvComplete.setNbOnClickListener {
                // returnData makes the picker call the select listener above with the wheels'
                // current value; only then is the dialog dismissed.
                timePicker?.returnData()
                timePicker?.dismiss()
            }
            val cancelAction = DateDialogDismissAction(this@BillingDetailActivity)
            tvCancel.setNbOnClickListener {
                cancelAction.invoke()
            }
        }.setType(
            booleanArrayOf(
                true, true, false, false,
                false, false
            )
        )
            .setDate(calendar)
            .setRangDate(startCalendar, calendar)
            .setContentTextSize(16)
            .setItemVisibleCount(6)
            .isCyclic(false)
            .setLineSpacingMultiplier(2f)
            .setDividerType(WheelView.DividerType.FILL)
            .setTextColorCenter(ContextCompat.getColor(this, R.color.white))
            .setDividerColor(ContextCompat.getColor(this, R.color.color_0DFFFFFF))
            .setTextColorOut(ContextCompat.getColor(this, R.color.color_FF616161))
            .setBgColor(ContextCompat.getColor(this, R.color.color_FF2A2A2A))
            .build()
        // The flags above show only the year and month wheels. Because setDate(calendar) is used,
        // every opening starts at the first-load month, not at the last month chosen.
        timePicker?.show()
    }

    // 初始化页面数据
    private fun initIncomeTotalData(type: Int) {
        // Maps 1 to diamond, 2 to points and any other value to coin, for both the label and the
        // totals. If statisticsEntity is still null, only the currency label changes.
        currencyType = type
        mBind.tvCurrency.text =
            when (currencyType) {
                1 -> "钻石"
                2 -> "积分"
                else -> "几面币"
            }
        statisticsEntity?.let { entity ->
            mBind.tvDisburse.text =
                when (currencyType) {
                    1 ->
                        "支出：${formatBigDecimal(entity.expendData?.diamondExpendTotal)}"
                    2 ->
                        "支出：${formatBigDecimal(entity.expendData?.integralExpendTotal)}"
                    else ->
                        "支出：${formatBigDecimal(entity.expendData?.coinExpendTotal)}"
                }
            mBind.tvIncome.text =
                when (currencyType) {
                    1 ->
                        "收入：${formatBigDecimal(entity.incomeData?.diamondIncomeTotal)}"
                    2 ->
                        "收入：${formatBigDecimal(entity.incomeData?.integralIncomeTotal)}"
                    else ->
                        "收入：${formatBigDecimal(entity.incomeData?.coinIncomeTotal)}"
                }
        }
    }

    // 币种切换选择框
    private fun showCurrencyDialog() {
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_currency_selector_layout)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    // The matching button is checked before the change listener is attached, so
                    // this preselection does not fire initIncomeTotalData or close the dialog.
                    when (currencyType) {
                        0 -> holder.getView<AppCompatRadioButton>(R.id.rb_coin).isChecked = true
                        1 -> holder.getView<AppCompatRadioButton>(R.id.rb_diamond).isChecked = true
                        2 -> holder.getView<AppCompatRadioButton>(R.id.rb_points).isChecked = true
                    }
                    holder.getView<RadioGroup>(R.id.rg_currency)
                        .setOnCheckedChangeListener { _, checkedId ->
                            when (checkedId) {
                                R.id.rb_coin -> initIncomeTotalData(0)
                                R.id.rb_diamond -> initIncomeTotalData(1)
                                R.id.rb_points -> initIncomeTotalData(2)
                            }
                            // Any change of selection applies at once and closes the dialog; there
                            // is no confirm button.
                            dialog.dismiss()
                        }
                }
            })
            .setShowBottom(true)
            .show(supportFragmentManager)
    }

    /**
     * First load. It fetches the first detail page with isAutoCancel set to true, plus the totals
     * for the current month.
     */
    override fun start() {
        requestIncomeDetail(true)
        requestIncomeTotal()
    }

    // 显示筛选账单类型对话框
    private fun showScreenDialog() {
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_billing_screen_layout)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val recyclerView = holder.getView<RecyclerView>(R.id.recycler_screen)
                    recyclerView.layoutManager = FlexboxLayoutManager(this@BillingDetailActivity)
                    // A fresh adapter is made on each opening. The selection shown comes from the
                    // adapter's own state, not from the current type.
                    val typeAdapter = ScreenTypeAdapter(screenList)
                    recyclerView.adapter = typeAdapter
                    val itemClickAction = ScreenTypeItemClickListener(typeAdapter)
                    typeAdapter.setNbOnItemClickListener { itemAdapter, itemView, position ->
                        itemClickAction.invoke(itemAdapter, itemView, position)
                    }
                    holder.setOnClickListener(R.id.btn_cancel) {
                        dialog.dismiss()
                    }
                    holder.setOnClickListener(R.id.btn_complete) {
                        // Only the detail list is reloaded, because the totals request carries
                        // only month and year.
                        type = typeAdapter.getSelected()
                        page = 0
                        requestIncomeDetail(true)
                        dialog.dismiss()
                    }
                }
            })
            .setShowBottom(true)
            .show(supportFragmentManager)
    }

    // 账单明细
    private fun requestIncomeDetail(isAutoCancel: Boolean = false) {
        // page + 1 is the page being asked for. For example, after two pages have loaded, page is
        // 2 and this requests 3.
        presenter?.requestIncomeDetail(
            isAutoCancel, ApiRequest.inComeDetailRequest(
                page + 1, keyword, month, type, year
            )
        )
    }

    override fun incomeDetailSuccess(list: MutableList<IncomeDetailEntity>) {
        // Incremented before the check, so page == 1 means this response answered a request for
        // the first page.
        page++
        mBind.refresh.finishRefresh()
        mBind.refresh.finishLoadMore()
        if (page == 1) {
            adapter.setList(list)
            if (list.isEmpty()) {
                // An empty first page puts page back to 0, so the next load-more asks for page 1
                // again. The empty view is shown instead.
                page = 0
                adapter.setEmptyView(initEmptyView(this))
            }
        } else {
            if (list.isEmpty()) {
                // On a later page, an empty result ends paging instead of appending.
                mBind.refresh.finishLoadMoreWithNoMoreData()
            } else {
                adapter.addData(list)
            }
        }
    }

    // 账单统计
    private fun requestIncomeTotal() {
        presenter?.requestIncomeTotal(ApiRequest.inComeTotalRequest(month, year))
    }

    override fun incomeTotalSuccess(entity: IncomeTotalEntity) {
        statisticsEntity = entity
        // Every totals response resets the display to coin. For example, if diamond is selected
        // and the month changes, the totals come back showing coin figures.
        initIncomeTotalData(0)
    }

    override fun requestFailed(message: String) {
        // Both animations are stopped because either a refresh or a load-more may have started the
        // request. page is not changed, so a retry asks for the same page.
        mBind.refresh.finishRefresh()
        mBind.refresh.finishLoadMore()
        showToast(message)
    }
}
