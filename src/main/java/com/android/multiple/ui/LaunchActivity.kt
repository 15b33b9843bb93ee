/*
 * Launch screen. On a run where privacy consent is not yet stored, it shows a protocol dialog;
 * agreeing stores consent, initialises IM and requests system config, while disagreeing finishes
 * the activity. When consent is already stored, the config request starts at once. Whether the
 * request succeeds or fails, enterNext picks the login, main or profile-completion page from the
 * stored token and completion flag, then finishes this activity.
 */
package com.android.multiple.ui

import android.content.Intent
import android.os.Bundle
import com.android.multiple.R
import com.android.multiple.base.FaceMvpActivity
import com.android.multiple.databinding.ActivityLaunchBinding
import com.android.multiple.entity.SystemConfigEntity
import com.android.multiple.ext.queryAgreePrivacy
import com.android.multiple.ext.queryIsComplete
import com.android.multiple.ext.queryToken
import com.android.multiple.ext.saveAgreePrivacy
import com.android.multiple.ext.saveConfig
import com.android.multiple.helper.IMHelper
import com.android.multiple.listener.ProtocolListener
import com.android.multiple.mvp.contract.LaunchContract
import com.android.multiple.mvp.presenter.LaunchPresenter
import com.android.multiple.net.ApiRequest
import com.android.multiple.ui.login.CompleteUserActivity
import com.android.multiple.ui.login.LoginActivity
import com.me.applibrary.views.dialog.BaseNiceDialog
import com.me.applibrary.views.dialog.NiceDialog
import com.me.applibrary.views.dialog.ViewConvertListener
import com.me.applibrary.views.dialog.ViewHolder

/**
 * 启动页: 首次启动先同意隐私协议, 再拉取系统配置并进入登录页或首页
 */
class LaunchActivity : FaceMvpActivity<ActivityLaunchBinding, LaunchContract.Presenter>(), LaunchContract.View {

    override fun getViewBinding() = ActivityLaunchBinding.inflate(layoutInflater)

    override fun createPresenter(): LaunchContract.Presenter = LaunchPresenter()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }

    override fun start() {
        if (queryAgreePrivacy()) {
            presenter?.requestSystemConfig(ApiRequest.defaultRequest())
        } else {
            showProtocolDialog(object : ProtocolListener {
                override fun onResult(result: Boolean) {
                    if (result) {
                        saveAgreePrivacy(true)
                        // IM is initialised here right after consent is stored, before the config
                        // request is sent.
                        IMHelper.init(application)
                        presenter?.requestSystemConfig(ApiRequest.defaultRequest())
                    } else {
                        // Refusing finishes this activity with no request and no navigation.
                        finish()
                    }
                }
            })
        }
    }

    private fun showProtocolDialog(listener: ProtocolListener) {
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_protocol_layout)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    // Each button dismisses the dialog before reporting the choice, so the next
                    // step runs with the dialog already gone.
                    holder.setOnClickListener(R.id.btn_agree) {
                        dialog.dismiss()
                        listener.onResult(true)
                    }
                    holder.setOnClickListener(R.id.btn_disagree) {
                        dialog.dismiss()
                        listener.onResult(false)
                    }
                }
            })
            .setMargin(40)
            .setOutCancel(false)
            .setAnimStyle(R.style.centerAnimation)
            .show(supportFragmentManager)
    }

    override fun systemConfigSuccess(list: MutableList<SystemConfigEntity>) {
        saveConfig(list)
        enterNext()
    }

    /**
     * A failed config request still moves on, so launching does not stall on the network; the base
     * showError runs first.
     */
    override fun showError(errorMsg: String) {
        super.showError(errorMsg)
        enterNext()
    }

    //未登录进入登录页, 已登录且资料完整进入首页, 否则完善资料
    private fun enterNext() {
        val page = when {
            // A null or blank token counts as logged out, and this is checked before the
            // completion flag.
            queryToken().isNullOrBlank() -> LoginActivity::class.java
            queryIsComplete() -> MainActivity::class.java
            else -> CompleteUserActivity::class.java
        }
        startActivity(Intent(this, page))
        // Finishing removes the launch screen from the back stack, so Back does not return to it.
        finish()
    }
}
