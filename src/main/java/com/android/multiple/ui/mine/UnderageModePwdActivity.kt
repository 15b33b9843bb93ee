/*
 * Runs the teen-mode password screen: a two-step entry to set a password and switch the mode on,
 * or a single entry to switch it off. The stored user info's youngStatus picks which layout shows.
 * Each finished entry calls back through InputListener. That either reveals the next field or
 * sends an MD5-hashed request through the presenter. The presenter's result callbacks save the new
 * youngStatus locally and leave the screen.
 */
package com.android.multiple.ui.mine

import android.content.Intent
import android.os.Bundle
import android.text.Html
import com.android.multiple.R
import com.android.multiple.base.FaceMvpActivity
import com.android.multiple.databinding.ActivityUnderageModePwdBinding
import com.android.multiple.ext.queryUserInfo
import com.android.multiple.ext.saveUserInfo
import com.android.multiple.helper.IMHelper
import com.android.multiple.listener.InputListener
import com.android.multiple.mvp.contract.UnderageModeContract
import com.android.multiple.mvp.presenter.UnderageModePresenter
import com.android.multiple.net.ApiRequest
import com.android.multiple.ui.MainActivity
import com.blankj.utilcode.util.EncryptUtils
import com.me.applibrary.ext.setNbOnClickListener

//青少年模式密码
class UnderageModePwdActivity : FaceMvpActivity<ActivityUnderageModePwdBinding, UnderageModeContract.Presenter>(),
    UnderageModeContract.View {
    /**
     * Mirrors the stored youngStatus: true shows offContainer (unlock), false shows onContainer
     * (set password).
     */
    private var state = true

    override fun getViewBinding(): ActivityUnderageModePwdBinding {
        return ActivityUnderageModePwdBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): UnderageModeContract.Presenter {
        return UnderageModePresenter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // With no stored user info this defaults to true, so the screen opens in the unlock
        // layout.
        state = queryUserInfo()?.youngStatus ?: true
        toggleView(mBind.onContainer, !state)
        toggleView(mBind.offContainer, state)
        // The string resource contains markup, so it is parsed as HTML rather than set as plain
        // text.
        mBind.btnReset.text = Html.fromHtml(getString(R.string.apply_reset), Html.FROM_HTML_MODE_LEGACY)
        setTitleAndBack(if (state) "验证密码" else "设置密码")
        initListener()
    }

    override fun start() {
    }

    private fun initListener() {
        mBind.btnReset.setNbOnClickListener {
            // The screen is finished after opening the reset form, so pressing back there does not
            // return here.
            next(UnderageModeRestActivity::class.java)
            finish()
        }
        mBind.pvFirst.setInputListener(object : InputListener {
            // Filling the first code only hides it and reveals the second field; nothing is sent
            // yet.
            override fun inputEnd() {
                toggleView(mBind.firstContainer, false)
                toggleView(mBind.secondContainer, true)
            }
        })

        mBind.pvSecond.setInputListener(object : InputListener {
            override fun inputEnd() {
                requestOpenUnderageMode()
            }
        })

        mBind.pvUnlock.setInputListener(object : InputListener {
            override fun inputEnd() {
                requestCloseUnderageMode()
            }
        })
    }

    private fun requestOpenUnderageMode() {
        val firstText = mBind.pvFirst.getText()
        val secondText = mBind.pvSecond.getText()

        // On a mismatch the request is skipped and both fields keep their contents.
        if (firstText != secondText) {
            showToast("两次输入不一致,请重新设置")
            return
        }
        // Both codes are MD5-hashed before sending; because they matched above, the two hashes are
        // identical.
        presenter?.requestOpenUnderageMode(
            ApiRequest.openUnderageModeRequest(
                EncryptUtils.encryptMD5ToString(firstText),
                EncryptUtils.encryptMD5ToString(secondText)
            )
        )
    }

    override fun openUnderageModeResult(code: Boolean) {
        if (code) {
            showToast("开启青少年模式成功")
            // If no user info is stored, nothing is saved, but the navigation below still runs.
            queryUserInfo()?.apply {
                youngStatus = true
                saveUserInfo(this)
            }
            val intent = Intent()
            // CLEAR_TOP means an existing UnderageModeActivity in the task is reused and the
            // activities above it are dropped.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            next(UnderageModeActivity::class.java, intent)
            finish()
        }
    }

    private fun requestCloseUnderageMode() {
        val text = mBind.pvUnlock.getText()
        presenter?.requestCloseUnderageMode(
            ApiRequest.closeUnderageModeRequest(
                EncryptUtils.encryptMD5ToString(text)
            )
        )
    }

    /**
     * A false result does nothing here; server errors arrive through requestFailed instead.
     */
    override fun closeUnderageModeResult(code: Boolean) {
        if (code) {
            showToast("关闭青少年模式成功")
            queryUserInfo()?.apply {
                youngStatus = false
                saveUserInfo(this)
            }
            // The IM login runs once the mode is off, before returning to MainActivity.
            IMHelper.login()
            next(MainActivity::class.java)
            finish()
        }
    }

    override fun requestFailed(message: String) {
        showToast(message)
    }
}
