/*
 * Lets the user enter a new password twice and submits it, together with a verification code and
 * its id, through the presenter. A caller starts the screen with enterPage. That method puts the
 * mobile number, entry type, code and code id into the intent, and initView copies them into
 * fields. Text watchers on both inputs re-run checkedInput, which enables the complete button only
 * when both inputs are valid and equal. The entry type picks the presenter call on submit and the
 * screen to open after a true result.
 */
package com.android.multiple.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.android.multiple.base.FaceMvpActivity
import com.android.multiple.databinding.ActivitySettingPwdBinding
import com.android.multiple.ext.verifyPassword
import com.android.multiple.mvp.contract.SettingPwdContract
import com.android.multiple.mvp.presenter.SettingPwdPresenter
import com.android.multiple.net.ApiRequest
import com.android.multiple.ui.mine.SettingActivity
import com.blankj.utilcode.util.EncryptUtils
import com.me.applibrary.ext.setNbOnClickListener

class SettingPwdActivity : FaceMvpActivity<ActivitySettingPwdBinding, SettingPwdContract.Presenter>(),
    SettingPwdContract.View {

    companion object {
        /**
         * The extra keys here must match the ones initView reads. Only types 2 and 3 cause
         * anything to happen on submit or on success.
         */
        fun enterPage(context: Context, mobile: String?, type: Int, codeId: String?, code: String) {
            val intent = Intent(context, SettingPwdActivity::class.java)
            intent.putExtra("mobile", mobile)
            intent.putExtra("enter_type", type)
            intent.putExtra("code", code)
            intent.putExtra("code_id", codeId)
            context.startActivity(intent)
        }
    }

    private var mobile: String? = null //手机号
    private var code: String? = null //验证码
    private var codeId: String? = null //验证码id
    /**
     * Stays -1 when the intent has no "enter_type" extra. With -1, neither the complete button nor
     * a successful result has any effect.
     */
    private var type = -1//进入类型

    override fun getViewBinding(): ActivitySettingPwdBinding =
        ActivitySettingPwdBinding.inflate(layoutInflater)

    override fun createPresenter(): SettingPwdContract.Presenter = SettingPwdPresenter()

    override fun start() {

    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        setBack()
        // These values are read before initListener runs, so the click handler always sees what
        // the caller passed in.
        type = intent.getIntExtra("enter_type", -1)
        mobile = intent.getStringExtra("mobile")
        code = intent.getStringExtra("code")
        codeId = intent.getStringExtra("code_id")
        initListener()
    }

    private fun initListener() {
        mBind.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Both fields call the same check, so the button state depends on the current text
                // of both inputs, whichever one just changed.
                checkedInput()
            }
        })

        mBind.etOncePassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkedInput()
            }
        })

        //设置可见和不可见
        mBind.btnToggle.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // 显示密码
                mBind.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                // 隐藏密码
                mBind.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // 位置跳到最后面
            mBind.etPassword.setSelection(mBind.etPassword.text.toString().length)
        }

        //再次输入密码设置可见和不可见
        mBind.btnOnceToggle.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // 显示密码
                mBind.etOncePassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                // 隐藏密码
                mBind.etOncePassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // 位置跳到最后面
            mBind.etOncePassword.setSelection(mBind.etOncePassword.text.toString().length)
        }

        //提交
        mBind.btnComplete.setNbOnClickListener {
            // Any type other than 2 or 3 falls through, and the click sends nothing.
            when(type){
                2-> {
                    requestSettingPwd()
                }
                3-> {
                    requestSettingPassword()
                }
            }
        }
    }

    //输入密码检查
    private fun checkedInput() {
        val password: String = mBind.etPassword.text.toString().trim()
        val oncePassword: String = mBind.etOncePassword.text.toString().trim()
        // Both values are trimmed before the check. For example, "abc123 " and "abc123" count as
        // equal. The button is only enabled after a text change, so until the first edit it keeps
        // whatever state the layout gives it.
        mBind.btnComplete.isEnabled = verifyPassword(password) && verifyPassword(oncePassword) && password == oncePassword
    }

    //设置密码
    private fun requestSettingPwd() {
        val password: String = mBind.etPassword.text.toString().trim()
        val oncePassword: String = mBind.etOncePassword.text.toString().trim()
        // Both the password and the confirmation are sent as lowercase MD5 hex of the trimmed
        // text. If presenter is null, the safe call skips the request.
        presenter?.requestSettingPwd(
            ApiRequest.settingPwdRequest(
                mobile,
                code,
                codeId,
                EncryptUtils.encryptMD5ToString(password).lowercase(),
                EncryptUtils.encryptMD5ToString(oncePassword).lowercase()
            )
        )
    }

    private fun requestSettingPassword() {
        val password: String = mBind.etPassword.text.toString().trim()
        val oncePassword: String = mBind.etOncePassword.text.toString().trim()
        // This path builds the same request but passes null in place of the mobile number, and it
        // calls the presenter's other method.
        presenter?.requestSettingPassword(
            ApiRequest.settingPwdRequest(
                null,
                code,
                codeId,
                EncryptUtils.encryptMD5ToString(password).lowercase(),
                EncryptUtils.encryptMD5ToString(oncePassword).lowercase()
            )
        )
    }

    /**
     * A false result does nothing here. Error messages reach the user through requestFailed
     * instead.
     */
    override fun settingPwdResult(result: Boolean) {
        if(result) {
            showToast("设置成功")
            when(type) {
                2-> {
                    val extra = Intent()
                    // With CLEAR_TOP, if the target activity is already in the back stack, the
                    // activities above it are finished instead of a new copy being stacked.
                    extra.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    next(PasswordLoginActivity::class.java, extra)
                }
                3-> {
                    val extra = Intent()
                    extra.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    next(SettingActivity::class.java, extra)
                }
            }
        }
    }

    /**
     * The failure message is shown as a toast as it is. The inputs are left in place so the user
     * can try again.
     */
    override fun requestFailed(message: String) {
        showToast(message)
    }
}
