/*
 * Shows which of phone, WeChat, QQ and bank card are bound to the user's account. start() requests
 * bind info through the presenter, and accountBindInfoSuccess hands it to initBindData, which
 * stores entity and sets each row's end text and colour from its status. The phone row opens
 * VerifyPhoneActivity in a mode that depends on whether a phone is already bound, and the bank row
 * opens BindBankCardActivity. A failed request shows its message as a toast.
 */
package com.android.multiple.ui.mine

import androidx.core.content.ContextCompat
import android.graphics.Color
import android.os.Bundle
import com.android.multiple.R
import com.android.multiple.base.FaceMvpActivity
import com.android.multiple.databinding.ActivityAccountBindBinding
import com.android.multiple.entity.AccountBindInfoEntity
import com.android.multiple.mvp.presenter.AccountBindContract
import com.android.multiple.mvp.presenter.AccountBindPresenter
import com.android.multiple.net.ApiRequest
import com.android.multiple.ui.login.VerifyPhoneActivity
import com.me.applibrary.ext.setNbOnClickListener

class AccountBindActivity : FaceMvpActivity<ActivityAccountBindBinding, AccountBindContract.Presenter>(), AccountBindContract.View {
    /**
     * Set only by initBindData, so it stays null until the first successful response and phone-row
     * taps are ignored before then.
     */
    private var entity: AccountBindInfoEntity? = null

    override fun getViewBinding() = ActivityAccountBindBinding.inflate(layoutInflater)

    override fun createPresenter() = AccountBindPresenter()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleAndBack("账户绑定")
        initListener()
    }

    private fun initListener(){
        mBind.bindMobile.setNbOnClickListener {
            entity?.let {
                // Passes 7 when a phone is already bound and 5 when none is.
                VerifyPhoneActivity.enterPage(this, if (it.phoneBindStatus) 7 else 5)
            }
        }
        mBind.bindQq.setNbOnClickListener {
            entity?.let {
                it.qqBindStatus
            }
        }
        mBind.bindWx.setNbOnClickListener {
            entity?.let {
                it.wechatBindStatus
            }
        }
        mBind.bindBank.setNbOnClickListener {
            // Needs no entity, so this row navigates even before the bind info has loaded.
            next(BindBankCardActivity::class.java)
        }
    }

    private fun initBindData(entity: AccountBindInfoEntity){
        this.entity = entity
        // A bound phone shows its number in white, and an unbound phone shows a placeholder in the
        // dimmer colour.
        mBind.bindMobile.setEndText(if (entity.phoneBindStatus) entity.phoneNumber else "尚未绑定")
        mBind.bindMobile.setEndTextColor(if (entity.phoneBindStatus) Color.WHITE else ContextCompat.getColor(this, R.color.color_B3FFFFFF))
        mBind.bindWx.setEndText(if (entity.wechatBindStatus) "已绑定" else "尚未绑定")
        // WeChat and QQ rows are disabled once bound, while the bank row stays enabled in both
        // states.
        mBind.bindWx.isEnabled = !entity.wechatBindStatus
        mBind.bindWx.setEndTextColor(if (entity.wechatBindStatus) ContextCompat.getColor(this,R.color.color_FFCCF656) else ContextCompat.getColor(this, R.color.color_B3FFFFFF))
        mBind.bindQq.setEndText(if (entity.qqBindStatus) "已绑定" else "尚未绑定")
        mBind.bindQq.isEnabled = !entity.qqBindStatus
        mBind.bindQq.setEndTextColor(if (entity.qqBindStatus) ContextCompat.getColor(this,R.color.color_FFCCF656) else ContextCompat.getColor(this, R.color.color_B3FFFFFF))
        mBind.bindBank.setEndText(if (entity.bankBindStatus) "已绑定" else "尚未绑定")
        mBind.bindBank.setEndTextColor(if (entity.bankBindStatus) ContextCompat.getColor(this,R.color.color_FFCCF656) else ContextCompat.getColor(this, R.color.color_B3FFFFFF))
    }

    override fun start() {
        requestAccountBindInfo()
    }

    private fun requestAccountBindInfo(){
        presenter?.requestAccountBindInfo(ApiRequest.defaultRequest())
    }

    override fun accountBindInfoSuccess(entity: AccountBindInfoEntity) {
        initBindData(entity)
    }

    /**
     * Only a toast is shown here, so entity and the rows keep whatever an earlier success set.
     */
    override fun requestFailed(message: String) {
        showToast(message)
    }
}
