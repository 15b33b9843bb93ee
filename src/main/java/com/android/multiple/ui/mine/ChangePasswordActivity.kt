/*
 * Lets the user either set a first password (type 101) or change an existing one (type 102).
 * enterPage packs the mode, code and codeId into the intent, and initView reads them back and
 * adapts the layout to the mode. Text watchers on the three password fields rerun checkInput,
 * which enables the complete button only when the fields pass validation and match. The button
 * hashes each entry with MD5 and sends it through the presenter. On a change, the result callback
 * clears local data, logs out of IM and restarts at the login screen. On a first-time set, it
 * returns to SettingActivity.
 */
package com.android.multiple.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.android.multiple.base.FaceMvpActivity
import com.android.multiple.databinding.ActivityChangePasswordBinding
import com.android.multiple.ext.clearData
import com.android.multiple.ext.verifyPassword
import com.android.multiple.helper.IMHelper
import com.android.multiple.mvp.contract.ChangePasswordContract
import com.android.multiple.mvp.presenter.ChangePasswordPresenter
import com.android.multiple.net.ApiRequest
import com.android.multiple.ui.login.LoginActivity
import com.android.multiple.ui.login.VerifyPhoneActivity
import com.blankj.utilcode.util.EncryptUtils
import com.me.applibrary.ext.setNbOnClickListener
import java.util.Locale

class ChangePasswordActivity : FaceMvpActivity<ActivityChangePasswordBinding, ChangePasswordContract.Presenter>(),
    ChangePasswordContract.View {
    companion object{
        /**
         * The extra keys must match those read in initView. The code and codeId values are used
         * only by the set-password request.
         */
        fun enterPage(context: Context,codeId: String?,code: String, type: Int){
            val intent = Intent(context,ChangePasswordActivity::class.java)
            intent.putExtra("enter_type",type)
            intent.putExtra("code_id",codeId)
            intent.putExtra("code",code)
            context.startActivity(intent)
        }
    }
    /** 101-设置密码 102-修改密码*/
    private var type: Int = -1
    /**
     * Both values come from the launching intent and are passed unchanged into settingPwdRequest.
     */
    private var codeId: String? = null
    private var code: String? = null
    override fun getViewBinding(): ActivityChangePasswordBinding {
        return ActivityChangePasswordBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): ChangePasswordContract.Presenter {
        return ChangePasswordPresenter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleAndBack("修改密码")
        // Defaults to -1 when the extra is missing. In that case no when branch matches, so the
        // layout keeps its inflated state and neither checkInput nor the complete button does
        // anything.
        type = intent.getIntExtra("enter_type",-1)
        code = intent.getStringExtra("code")
        codeId = intent.getStringExtra("code_id")
        when(type){
            101 ->{
                // With no password set yet, the old-password field and the forgot-password link
                // are hidden.
                toggleView(mBind.oldContainer,false)
                toggleView(mBind.btnForgetPwd,false)
                mBind.tvDesc.text = "尚未设置密码，请先设置初始密码；密码为6~20位，至少包含数字/字母/字符2种的组合"
                mBind.etPassword.hint = "请在这里输入密码"
                mBind.etOncePassword.hint = "再次输入设置密码"
            }
            102 -> {
                toggleView(mBind.oldContainer,true)
                toggleView(mBind.btnForgetPwd,true)
                mBind.tvDesc.text = "密码至少6位，至少包含数字/字母/字符2种组合"
                mBind.etPassword.hint = "请在这里输入新密码"
                mBind.etOncePassword.hint = "请再次输入新密码"
            }
        }
        initListener()
    }

    override fun start() {

    }

    private fun initListener() {
        mBind.btnComplete.setNbOnClickListener {
            when(type) {
                101 -> {
                    requestSettingPwd()
                }
                102 -> {
                    requestChangePwd()
                }
            }
        }
        mBind.btnForgetPwd.setNbOnClickListener {
            // A user who forgot the old password is sent to phone verification instead.
            VerifyPhoneActivity.enterPage(this,3)
        }
        // Each of the three fields reruns checkInput after every edit, so the button state always
        // reflects all fields together.
        mBind.etOldPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                checkInput()
            }
        })
        mBind.btnOldToggle.setOnCheckedChangeListener { button, showPwd ->
            if (showPwd) {
                mBind.etOldPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                mBind.etOldPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // After swapping the transformation method, the caret is moved back to the end of the
            // text.
            mBind.etOldPassword.setSelection(mBind.etOldPassword.text.toString().length)
        }
        mBind.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                checkInput()
            }
        })
        mBind.btnToggle.setOnCheckedChangeListener { button, showPwd ->
            if (showPwd) {
                mBind.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                mBind.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            mBind.etPassword.setSelection(mBind.etPassword.text.toString().length)
        }

        mBind.etOncePassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                checkInput()
            }
        })
        mBind.btnOnceToggle.setOnCheckedChangeListener { button, showPwd ->
            if (showPwd) {
                mBind.etOncePassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                mBind.etOncePassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            mBind.etOncePassword.setSelection(mBind.etOncePassword.text.toString().length)
        }
    }

    /**
     * Inputs are trimmed before checking. Mode 101 ignores the old-password field, while mode 102
     * also requires it to pass verifyPassword. For example, "abc123" and "abc124" keep the button
     * disabled because they differ, even if each one passes on its own.
     */
    private fun checkInput() {
        val oldPwd = mBind.etOldPassword.text.toString().trim()
        val password = mBind.etPassword.text.toString().trim()
        val oncePwd = mBind.etOncePassword.text.toString().trim()
        when(type){
            101 -> {
                mBind.btnComplete.isEnabled = verifyPassword(password) && verifyPassword(oncePwd) && password == oncePwd
            }
            102 ->{
                mBind.btnComplete.isEnabled = verifyPassword(password) && verifyPassword(oncePwd) && verifyPassword(oldPwd) && password == oncePwd
            }
        }

    }

    private fun requestChangePwd() {
        val oldPwd = mBind.etOldPassword.text.toString().trim()
        val password = mBind.etPassword.text.toString().trim()
        val oncePwd = mBind.etOncePassword.text.toString().trim()
        // Each trimmed password is sent as an MD5 hex string, lowercased with Locale.ROOT so the
        // result does not depend on the device locale. Plain text is never sent.
        presenter?.requestChangePwd(ApiRequest.changePwdRequest(
            EncryptUtils.encryptMD5ToString(oldPwd).lowercase(Locale.ROOT),
            EncryptUtils.encryptMD5ToString(password).lowercase(Locale.ROOT),EncryptUtils.encryptMD5ToString(oncePwd).lowercase(Locale.ROOT)))
    }

    override fun changePwdResult(result: Boolean) {
        if(result) {
            showToast("设置成功,请重新登录")
            // Local data and the IM session are cleared before leaving. CLEAR_TASK together with
            // NEW_TASK discards the current back stack, so Back cannot return to logged-in
            // screens.
            clearData()
            IMHelper.logout()
            val intent = Intent(this@ChangePasswordActivity, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    private fun requestSettingPwd() {
        // The old-password field is not read here, because mode 101 hides it.
        val password = mBind.etPassword.text.toString().trim()
        val oncePwd = mBind.etOncePassword.text.toString().trim()
        presenter?.requestSettingPwd(ApiRequest.settingPwdRequest(
            null, code = code,codeId = codeId,firstPassword = EncryptUtils.encryptMD5ToString(password).lowercase(Locale.ROOT),
            lastPassword = EncryptUtils.encryptMD5ToString(oncePwd).lowercase(Locale.ROOT)))
    }

    override fun settingPasswordResult(result: Boolean) {
        if(result) {
            showToast("设置成功")
            val intent = Intent()
            // The intent carries FLAG_ACTIVITY_CLEAR_TOP for next to use when opening
            // SettingActivity.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            next(SettingActivity::class.java,intent)
        }
    }

    override fun requestFailed(message: String) {
        // A failure only shows the message. The fields keep their contents, so the user can retry.
        showToast(message)
    }
}
