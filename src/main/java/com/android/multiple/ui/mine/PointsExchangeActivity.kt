/*
 * Lets the user exchange points in one of two ways, picked by a tab, each with its own input,
 * button and container. The wallet comes from the shared MineWalletViewModel.wallet LiveData. The
 * observer caches it and shows the available (total minus frozen) and frozen points. Typing
 * enables a button only when the wallet is loaded and verifyExchange accepts the value. The button
 * opens a confirmation dialog, and confirming sends a request whose type code depends on the tab.
 * On success the input is cleared and the wallet is fetched again and posted back to the shared
 * LiveData.
 */
package com.android.multiple.ui.mine

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatTextView
import com.android.multiple.R
import com.android.multiple.base.FaceMvpActivity
import com.android.multiple.databinding.ActivityPointsExchangeBinding
import com.android.multiple.entity.RequestMessageEntity
import com.android.multiple.entity.WalletEntity
import com.android.multiple.ext.formatBigDecimal
import com.android.multiple.ext.verifyExchange
import com.android.multiple.mvp.contract.ExchangeContract
import com.android.multiple.mvp.presenter.ExchangePresenter
import com.android.multiple.net.ApiRequest
import com.android.multiple.viewModel.MineWalletViewModel
import com.google.android.material.tabs.TabLayout
import com.me.applibrary.ext.setNbOnClickListener
import com.me.applibrary.views.dialog.BaseNiceDialog
import com.me.applibrary.views.dialog.NiceDialog
import com.me.applibrary.views.dialog.ViewConvertListener
import com.me.applibrary.views.dialog.ViewHolder
import java.math.BigDecimal

class PointsExchangeActivity : FaceMvpActivity<ActivityPointsExchangeBinding, ExchangeContract.Presenter>(),
    ExchangeContract.View {

    /**
     * Tab labels from R.array.exchange_tab, added in array order, so an array index equals the tab
     * position (0 or 1) that the rest of the class switches on.
     */
    private lateinit var array: Array<String>

    /**
     * Position of the selected tab, starting at 0 for the first tab. It decides which input is
     * read, which dialog text is built and which type code is sent.
     */
    private var currentTab: Int = 0

    /**
     * Latest wallet from the LiveData. It stays null until the first emission, and both buttons
     * stay disabled while it is null.
     */
    private var walletEntity: WalletEntity? = null

    override fun getViewBinding(): ActivityPointsExchangeBinding {
        return ActivityPointsExchangeBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): ExchangeContract.Presenter {
        return ExchangePresenter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleAndBack("兑换")
        array = resources.getStringArray(R.array.exchange_tab)
        array.forEach {
            mBind.tabExchange.addTab(mBind.tabExchange.newTab().setText(it))
        }
        // The observer is bound to this activity's lifecycle, so a wallet already held by the
        // LiveData is shown as soon as the activity starts. Both descriptions get the same text.
        // For example, total 500 and frozen 120 show 380 available and 120 frozen. A null
        // accountIntegral shows 0 for both.
        MineWalletViewModel.wallet.observe(this) {
            walletEntity = it
            mBind.tvCoinDesc.text = "当前可兑换积分${it.accountIntegral?.run {
                formatBigDecimal(totalIntegral.subtract(freezeIntegrateTotal))
            } ?: 0}，冻结中的积分${it.accountIntegral?.run {
                formatBigDecimal(freezeIntegrateTotal)
            } ?: 0}，若有疑问请联系客服"
            mBind.tvPointsDesc.text = "当前可兑换积分${it.accountIntegral?.run {
                formatBigDecimal(totalIntegral.subtract(freezeIntegrateTotal))
            } ?: 0}，冻结中的积分${it.accountIntegral?.run {
                formatBigDecimal(freezeIntegrateTotal)
            } ?: 0}，若有疑问请联系客服"
        }

        initListener()
    }

    private fun initListener() {
        // Selecting a tab passes true for its container and false for the container of the tab
        // being left. Positions other than 0 and 1 are ignored.
        mBind.tabExchange.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                currentTab = tab.position
                when (tab.position) {
                    0 -> {
                        toggleView(mBind.currencyContainer, true)
                    }
                    1 -> {
                        toggleView(mBind.pointsContainer, true)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        toggleView(mBind.currencyContainer, false)
                    }
                    1 -> {
                        toggleView(mBind.pointsContainer, false)
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })

        mBind.etCoinInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The button is enabled only for non-blank text, a loaded wallet and a value that
            // verifyExchange accepts against total minus frozen. That limit is null when
            // accountIntegral or totalIntegral is null. The check runs only when the text changes,
            // not when a new wallet arrives.
            override fun afterTextChanged(s: Editable?) {
                val value = s.toString().trim()
                mBind.btnCoinExchange.isEnabled = TextUtils.isEmpty(value).not() && (walletEntity != null) && value.verifyExchange(walletEntity?.accountIntegral?.run {
                    totalIntegral?.subtract(walletEntity?.accountIntegral?.freezeIntegrateTotal)
                })
            }

        })

        mBind.etDiamondInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Same enabling rule as the coin input, applied to the diamond input and its button.
            override fun afterTextChanged(s: Editable?) {
                val value = s.toString().trim()
                mBind.btnDiamondExchange.isEnabled = TextUtils.isEmpty(value).not() && (walletEntity != null) && value.verifyExchange(walletEntity?.accountIntegral?.run {
                    totalIntegral?.subtract(walletEntity?.accountIntegral?.freezeIntegrateTotal)
                })
            }

        })

        // Both buttons open the same dialog; its text is chosen from currentTab when the dialog is
        // built.
        mBind.btnCoinExchange.setNbOnClickListener {
            showExchangeDialog()
        }

        mBind.btnDiamondExchange.setNbOnClickListener {
            showExchangeDialog()
        }
    }

    private fun showExchangeDialog() {
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_exchange_complete_layout)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val descView = holder.getView<AppCompatTextView>(R.id.tv_desc)
                    // On tab 0 both format arguments are the raw coin input. On tab 1 the second
                    // argument is the input times 100, so "2.5" becomes 250. The BigDecimal is
                    // built from the raw text, so that text must parse as a decimal.
                    when (currentTab) {
                        0 -> {
                            descView.text = Html.fromHtml(
                                getString(
                                    R.string.points_exchange_coin,
                                    mBind.etCoinInput.text.toString(),
                                    mBind.etCoinInput.text.toString()
                                ),
                                0
                            )
                        }
                        1 -> {
                            descView.text = Html.fromHtml(
                                getString(
                                    R.string.points_exchange_diamond,
                                    mBind.etDiamondInput.text.toString(),
                                    formatBigDecimal(
                                        BigDecimal(mBind.etDiamondInput.text.toString()).multiply(
                                            BigDecimal(100)
                                        )
                                    )
                                ),
                                0
                            )
                        }
                    }
                    holder.setOnClickListener(R.id.btn_cancel) {
                        dialog.dismiss()
                    }
                    // The request is sent before the dialog closes. Its result comes back through
                    // exchangeAccountSuccess or requestFailed.
                    holder.setOnClickListener(R.id.btn_complete) {
                        requestExchangeAccount()
                        dialog.dismiss()
                    }
                }
            })
            .setAnimStyle(R.style.centerAnimation)
            .setMargin(54)
            .show(supportFragmentManager)
    }

    private fun requestExchangeAccount() {
        // Tab 0 sends the coin input with type code 3 and tab 1 sends the diamond input with type
        // code 4. The text is sent untrimmed, while validation used the trimmed value.
        when (currentTab) {
            0 -> {
                val value = mBind.etCoinInput.text.toString()
                presenter?.requestExchangeAccount(ApiRequest.exchangeAccountRequest(value, 3))
            }
            1 -> {
                val value = mBind.etDiamondInput.text.toString()
                presenter?.requestExchangeAccount(ApiRequest.exchangeAccountRequest(value, 4))
            }
        }
    }

    /**
     * Clearing the current tab's input fires its watcher, which disables the button because the
     * text is now empty. The wallet is then fetched again so the balances update.
     */
    override fun exchangeAccountSuccess(entity: RequestMessageEntity) {
        showToast(entity.message)
        when (currentTab) {
            0 -> {
                mBind.etCoinInput.setText("")
            }
            1 -> {
                mBind.etDiamondInput.setText("")
            }
        }
        requestMineWallet()
    }


    private fun requestMineWallet() {
        presenter?.requestMineWallet(ApiRequest.mineWalletRequest())
    }

    /**
     * postValue hands the wallet to the shared LiveData on the main thread. The observer in
     * initView then replaces walletEntity and the description texts.
     */
    override fun mineWalletSuccess(entity: WalletEntity) {
        MineWalletViewModel.wallet.postValue(entity)
    }

    /**
     * Failures from both the exchange request and the wallet request end up here as a toast.
     */
    override fun requestFailed(message: String) {
        showToast(message)
    }

    override fun start() {}
}
