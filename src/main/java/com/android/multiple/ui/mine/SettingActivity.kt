/*
 * Settings screen that connects each row of its bound layout to a click handler. Most rows open
 * another screen. Some rows look up a stored config entry by key and open that entry's value. One
 * row opens an outside browser. The cache row shows the image cache size and refreshes it after
 * clearing. Logging out goes through the presenter, and a successful result comes back through
 * logoutResult, which resets local state and restarts at the login screen.
 */
package com.android.multiple.ui.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.android.multiple.R
import com.android.multiple.base.FaceMvpActivity
import com.android.multiple.databinding.ActivitySettingBinding
import com.android.multiple.ext.clearData
import com.android.multiple.ext.queryConfig
import com.android.multiple.ext.queryUserInfo
import com.android.multiple.helper.IMHelper
import com.android.multiple.mvp.contract.SettingContract
import com.android.multiple.mvp.presenter.SettingPresenter
import com.android.multiple.net.ApiRequest
import com.android.multiple.ui.CustomWebActivity
import com.android.multiple.ui.chat.MessageListActivity
import com.android.multiple.ui.login.LoginActivity
import com.android.multiple.ui.login.VerifyPhoneActivity
import com.android.multiple.utils.GlideCacheUtil
import com.me.applibrary.ext.setNbOnClickListener
import com.me.applibrary.views.dialog.BaseNiceDialog
import com.me.applibrary.views.dialog.NiceDialog
import com.me.applibrary.views.dialog.ViewConvertListener
import com.me.applibrary.views.dialog.ViewHolder

/**
 * 设置
 */
class SettingActivity : FaceMvpActivity<ActivitySettingBinding, SettingContract.Presenter>(), SettingContract.View {

    override fun getViewBinding(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun createPresenter() = SettingPresenter()

    /**
     * Nothing to do here; all setup happens in initView.
     */
    override fun start() {

    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        setTitleAndBack("设置")
        // The size is read each time the screen is created, so the label shows current disk usage.
        mBind.btnCache.setEndText(GlideCacheUtil.GetInstance().getCacheSize(this))
        initListener()
    }


    private fun initListener() {

        //账号绑定
        mBind.btnBindAccount.setNbOnClickListener {
            next(AccountBindActivity::class.java)
        }

        //修改密码
        mBind.btnChangePassword.setNbOnClickListener {
            // If no user info is stored, the tap does nothing. Otherwise a bound phone leads to
            // verification, and an unbound one gets the bind prompt.
            val userInfo = queryUserInfo()
            userInfo?.let {
                if (it.phoneBindStatus){
                    VerifyPhoneActivity.enterPage(this, 4)
                }else{
                    showBindMobileDialog()
                }
            }

        }

        //缓存清理
        mBind.btnCache.setNbOnClickListener {
            // The label is re-read inside the callback passed to the clear call, not right after
            // it, so it shows the size once clearing is done.
            GlideCacheUtil.instance.clearAlLCache(this) {
                mBind.btnCache.setEndText(GlideCacheUtil.GetInstance().getCacheSize(this))
            }
        }

        //自定义功能
        mBind.btnCustomPush.setNbOnClickListener {
            next(CustomPushActivity::class.java)
        }

        //系统通知
        mBind.btnMessageSetting.setNbOnClickListener {
            next(SystemMessageSettingActivity::class.java)
        }

        //黑名单管理
        mBind.btnBlacklist.setNbOnClickListener {
            next(BlackListActivity::class.java)
        }

        //未成年人服务协议
        mBind.btnUnderageService.setNbOnClickListener {
            // The row does nothing when no config entry exists for the key.
            val config = queryConfig("10003")
            config?.let {
                MessageListActivity.enterPage(this, it.configValue)
            }
        }

        //隐私政策
        mBind.btnPolicy.setNbOnClickListener {
            val config = queryConfig("10005")
            config?.let {
                CustomWebActivity.enterPage(this, it.configValue)
            }
        }

        //未成年用户个人信息保护声明
        mBind.btnUnderagePolicy.setNbOnClickListener {
            val config = queryConfig("10006")
            config?.let {
                CustomWebActivity.enterPage(this, it.configValue)
            }
        }

        //切换账号
        mBind.btnToggleAccount.setNbOnClickListener {
            next(ToggleAccountActivity::class.java)
        }

        //注销账号
        mBind.btnDestroyAccount.setNbOnClickListener {
            next(DestroyNoticeActivity::class.java)
        }

        mBind.btnAboutFace.setNbOnClickListener {
            next(AboutFaceActivity::class.java)
        }

        mBind.btnHelp.setNbOnClickListener {
            val config = queryConfig("10008")
            // Unlike the other config rows, this opens the web page even when the entry is
            // missing, passing null as the value.
            CustomWebActivity.enterPage(this, config?.configValue)

        }

        mBind.btnRecordNumber.setNbOnClickListener {
            val uri: Uri = Uri.parse("https://beian.miit.gov.cn")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Starting the intent only when some app can handle it avoids
            // ActivityNotFoundException on devices with no browser.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        }

        mBind.btnLogout.setNbOnClickListener {
            requestLogout()
        }
    }


    /**
     * 未绑定手机
     */
    private fun showBindMobileDialog() {
        // Cancel only closes the dialog. Complete opens phone verification with a different fixed
        // mode than the bound-phone path, then closes the dialog.
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_bind_mobile_layout)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.setOnClickListener(R.id.btn_cancel) { v: View? -> dialog.dismiss() }
                    holder.setOnClickListener(R.id.btn_complete) { v: View? ->
                        VerifyPhoneActivity.enterPage(this@SettingActivity, 9)
                        dialog.dismiss()
                    }
                }
            })
            .setMargin(54)
            .setAnimStyle(R.style.centerAnimation)
            .show(supportFragmentManager)
    }


    private fun requestLogout() {
        // If the presenter is null, no request is sent, and logoutResult is never reached.
        presenter?.requestLogout(ApiRequest.defaultRequest())
    }

    override fun logoutResult() {
        // Local data and the IM session are cleared before the login screen starts, so it never
        // sees the old account.
        clearData()
        IMHelper.logout()
        val intent = Intent(this, LoginActivity::class.java)
        // CLEAR_TASK only works together with NEW_TASK. Together they drop every existing
        // activity, so Back cannot return to this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

}
