/*
 * Shows an exchange form for the coins in the user's wallet and submits the exchange through the
 * presenter. The activity observes the shared MineWalletViewModel.wallet LiveData, caches the
 * latest wallet, and shows the available balance (total minus frozen) and the frozen balance. The
 * exchange button is enabled only for input that verifyExchange accepts against that available
 * balance. Pressing it opens a confirmation dialog, and confirming sends the request. On success,
 * the input is cleared and the wallet is fetched again. The new wallet is posted back into the
 * same LiveData, so the observer refreshes the text and the cached wallet.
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
import com.android.multiple.databinding.ActivityDiamondExchangeBinding
import com.android.multiple.entity.RequestMessageEntity
import com.android.multiple.entity.WalletEntity
import com.android.multiple.ext.formatBigDecimal
import com.android.multiple.ext.verifyExchange
import com.android.multiple.mvp.contract.ExchangeContract
import com.android.multiple.mvp.presenter.ExchangePresenter
import com.android.multiple.net.ApiRequest
import com.android.multiple.viewModel.MineWalletViewModel
import com.me.applibrary.ext.setNbOnClickListener
import com.me.applibrary.views.dialog.BaseNiceDialog
import com.me.applibrary.views.dialog.NiceDialog
import com.me.applibrary.views.dialog.ViewConvertListener
import com.me.applibrary.views.dialog.ViewHolder
import java.math.BigDecimal

class DiamondExchangeActivity : FaceMvpActivity<ActivityDiamondExchangeBinding, ExchangeContract.Presenter>(), ExchangeContract.View {

    /**
     * Stays null until the first wallet emission, and the button-enable check stays false while it
     * is null.
     */
    private var walletEntity: WalletEntity? = null

    override fun getViewBinding(): ActivityDiamondExchangeBinding {
        return ActivityDiamondExchangeBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): ExchangeContract.Presenter = ExchangePresenter()
    override fun start() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleAndBack("兑换")
        MineWalletViewModel.wallet.observe(this@DiamondExchangeActivity) {
            walletEntity = it
            // The available amount is totalCoin minus freezeCoinTotal; for example, a total of 150
            // with 50 frozen shows 100. Each figure falls back to 0 when accountCoin is null.
            mBind.tvDesc.text = StringBuilder()
                .append("当前可兑换几面币")
                .append(it.accountCoin?.run { totalCoin.subtract(freezeCoinTotal).formatBigDecimal() } ?: 0)
                .append("，")
                .append("冻结中的几面币")
                .append(it.accountCoin?.freezeCoinTotal?.formatBigDecimal() ?: 0)
                .append("，")
                .append("若有疑问请联系客服")
                .toString()
        }
        initListener()
    }

    private fun initListener() {
        mBind.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val value = s.toString().trim()
                // This is recomputed on every edit, comparing the trimmed input with the same
                // total-minus-frozen amount shown in the description.
                mBind.btnExchange.isEnabled =
                    !TextUtils.isEmpty(value) && walletEntity != null && verifyExchange(value, walletEntity?.accountCoin?.totalCoin?.subtract(walletEntity?.accountCoin?.freezeCoinTotal))
            }

        })
        mBind.btnExchange.setNbOnClickListener {
            showExchangeDialog()
        }
    }

    /**
     * 兑换提示弹窗
     *
     */
    private fun showExchangeDialog() {
        NiceDialog.init().apply {
            setLayoutId(R.layout.dialog_exchange_complete_layout)
            setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    // The dialog shows the entered amount and that amount times 100; for example,
                    // an input of 5 displays 500 after formatBigDecimal.
                    holder.getView<AppCompatTextView>(R.id.tv_desc).text = Html.fromHtml(
                            getString(
                                R.string.diamond_exchange_desc, mBind.etInput.text.toString(),
                                BigDecimal(mBind.etInput.text.toString()).multiply(BigDecimal(100)).formatBigDecimal()
                            ), 0
                        )
                    holder.setOnClickListener(R.id.btn_cancel) {
                        dialog.dismiss()
                    }
                    holder.setOnClickListener(R.id.btn_complete) {
                        // The input is read again when confirm is clicked, so the request uses the
                        // text present at that moment.
                        requestExchangeAccount()
                        dialog.dismiss()
                    }
                }
            })
            setAnimStyle(R.style.centerAnimation)
            setMargin(54)
            show(supportFragmentManager)
        }
    }

    private fun requestExchangeAccount() {
        val input = mBind.etInput.text.toString()
        // The raw input text is passed with the constant 2 to build the exchange request body.
        presenter?.requestExchangeAccount(ApiRequest.exchangeAccountRequest(input, 2))
    }

    override fun exchangeAccountSuccess(entity: RequestMessageEntity) {
        showToast(entity.message)
        // Clearing the field fires afterTextChanged with empty text, which disables the button
        // until new input is entered.
        mBind.etInput.setText("")
        requestMineWallet()
    }

    private fun requestMineWallet() {
        presenter?.requestMineWallet(ApiRequest.mineWalletRequest())
    }

    override fun mineWalletSuccess(entity: WalletEntity) {
        // Posting to the shared LiveData drives the observer in initView, which updates
        // walletEntity and the balance text.
        MineWalletViewModel.wallet.postValue(entity)
    }

    /**
     * Both the exchange request and the wallet refresh report their failures here as a toast.
     */
    override fun requestFailed(message: String) {
        showToast(message)
    }
}
