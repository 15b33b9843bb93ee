/*
 * Shows the user's wallet balances and links to the exchange, withdraw, top-up and billing
 * screens. start() asks the presenter for wallet data; mineWalletSuccess posts the reply into
 * MineWalletViewModel.wallet, and the observer registered in initView renders it through
 * initWalletData. Failures reach the user only as a toast. Withdraw depends on cached user info:
 * without a bound bank card it shows a binding dialog, otherwise it opens a configured link
 * outside the app.
 */
package com.android.multiple.ui.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.android.multiple.R
import com.android.multiple.base.FaceMvpActivity
import com.android.multiple.databinding.ActivityMineWalletBinding
import com.android.multiple.entity.WalletEntity
import com.android.multiple.ext.formatBigDecimal
import com.android.multiple.ext.queryConfig
import com.android.multiple.ext.queryUserInfo
import com.android.multiple.mvp.contract.MineWalletContract
import com.android.multiple.mvp.presenter.MineWalletPresenter
import com.android.multiple.net.ApiRequest
import com.android.multiple.viewModel.MineWalletViewModel
import com.me.applibrary.ext.setNbOnClickListener
import com.me.applibrary.views.dialog.BaseNiceDialog
import com.me.applibrary.views.dialog.NiceDialog
import com.me.applibrary.views.dialog.ViewConvertListener
import com.me.applibrary.views.dialog.ViewHolder

class MineWalletActivity : FaceMvpActivity<ActivityMineWalletBinding, MineWalletContract.Presenter>(),
    MineWalletContract.View {
    override fun createPresenter(): MineWalletContract.Presenter {
        return MineWalletPresenter()
    }

    override fun getViewBinding(): ActivityMineWalletBinding {
        return ActivityMineWalletBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setBackAndRight("我的钱包", "账单", R.color.white) {
            next(BillingDetailActivity::class.java)
        }

        // Observed with this activity as lifecycle owner, so rendering happens only while it is
        // active and the observer is dropped on destroy; because wallet is held outside this
        // activity, a value left by an earlier visit is rendered again as soon as observation
        // starts.
        MineWalletViewModel.wallet.observe(this) {
            initWalletData(it)
        }

        initListener()
    }

    private fun initListener() {
        mBind.btnPointsExchange.setNbOnClickListener {
            next(PointsExchangeActivity::class.java)
        }
        mBind.btnDiamondExchange.setNbOnClickListener {
            next(DiamondExchangeActivity::class.java)
        }
        mBind.btnWithdraw.setNbOnClickListener {
            val entity = queryUserInfo()
            // Without cached user info the tap does nothing.
            entity?.let {
                if (it.bankBindStatus) {
                    // 打开系统配置 10016 中的链接
                    queryConfig("10016")?.let { config ->
                        val uri = Uri.parse(config.configValue)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        // The intent is started only if some app can handle the URI, which avoids
                        // a crash when none can.
                        intent.resolveActivity(packageManager)?.let {
                            startActivity(intent)
                        }
                    }
                } else {
                    showBindBankCardDialog()
                }
            }
        }
        mBind.btnTopUp.setNbOnClickListener {
            next(PaymentActivity::class.java)
        }
    }

    /**
     * Each of the three sections is filled only when its part of the entity is non-null; a null
     * part is skipped, so its container and texts keep whatever an earlier update left.
     */
    private fun initWalletData(entity: WalletEntity) {
        entity.accountCoin?.let {
            mBind.coinContainer.toggleView(true)

            mBind.tvCoinTotal.text = formatBigDecimal(it.totalCoin)
            mBind.tvBaseCoinTotal.text = formatBigDecimal(it.baseCoinTotal)
            mBind.tvFreezeCoinTotal.text = formatBigDecimal(it.freezeCoinTotal)
            mBind.tvSystemCoinTotal.text = formatBigDecimal(it.systemCoinTotal)
            mBind.tvRechargeTotal.text = formatBigDecimal(it.rechargeTotal)
        }

        entity.accountDiamond?.let {
            mBind.diamondContainer.toggleView(true)

            mBind.tvDiamondTotal.text = formatBigDecimal(it.totalDiamond)
            mBind.tvDiamondExchangeTotal.text = formatBigDecimal(it.exchangeDiamondTotal)
            mBind.tvDiamondBaseTotal.text = formatBigDecimal(it.baseDiamondTotal)
            mBind.tvDiamondSystemTotal.text = formatBigDecimal(it.systemDiamondTotal)
            mBind.tvDiamondFreezeTotal.text = formatBigDecimal(it.freezeDiamondTotal)
        }

        entity.accountIntegral?.let {
            mBind.pointsContainer.toggleView(true)

            mBind.tvPointsTotal.text = formatBigDecimal(it.totalIntegral)
            mBind.tvPointsBaseTotal.text = formatBigDecimal(it.baseIntegrateTotal)
            mBind.tvPointsSystemTotal.text = formatBigDecimal(it.systemIntegrateTotal)
            mBind.tvPointsFreezeTotal.text = formatBigDecimal(it.freezeIntegrateTotal)
        }
    }

    /**
     * Offered from withdraw when the cached user has no bound bank card.
     */
    private fun showBindBankCardDialog() {
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_bind_bank_card_layout)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(viewHolder: ViewHolder, dialog: BaseNiceDialog) {
                    viewHolder.setOnClickListener(R.id.btn_cancel) { dialog.dismiss() }
                    viewHolder.setOnClickListener(R.id.btn_bind) {
                        next(BindBankCardActivity::class.java)
                        dialog.dismiss()
                    }
                }
            })
            .setMargin(54)
            .show(supportFragmentManager)
    }

    /**
     * Runs the wallet request; the reply comes back through mineWalletSuccess or requestFailed.
     */
    override fun start() {
        requestMineWallet()
    }

    private fun requestMineWallet() {
        // If no presenter exists, the safe call silently skips the request.
        presenter?.requestMineWallet(ApiRequest.mineWalletRequest())
    }

    override fun mineWalletSuccess(entity: WalletEntity) {
        // postValue lets the reply arrive off the main thread; the value is delivered on the main
        // thread, and if several posts land before delivery, only the last is seen.
        MineWalletViewModel.wallet.postValue(entity)
    }

    override fun requestFailed(message: String) {
        showToast(message)
    }

}
