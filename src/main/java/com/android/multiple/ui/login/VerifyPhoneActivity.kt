/*
 * Shows a phone-verification screen whose title, description and phone field depend on an integer
 * entry type from the launching intent. initView reads that type, sets the text and, for types 3,
 * 4, 7 and 8, fills in and locks the stored user's phone number before wiring the listeners.
 * Tapping the code button maps the entry type to an SMS type and asks the presenter for a code,
 * sending either the typed number or no number. The presenter answers through verifyCodeResult,
 * which opens VerifyCodeActivity on success or shows the message otherwise.
 */
package com.android.multiple.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextUtils

import com.android.multiple.base.FaceMvpActivity
import com.android.multiple.databinding.ActivityVerifyPhoneBinding
import com.android.multiple.ext.queryUserInfo
import com.android.multiple.ext.verifyPhone
import com.android.multiple.mvp.contract.VerifyPhoneContract
import com.android.multiple.mvp.presenter.VerifyPhonePresenter
import com.android.multiple.net.ApiRequest
import com.me.applibrary.ext.setNbOnClickListener
import java.util.Locale

/**
 * 描述:验证手机号码页面
 */
class VerifyPhoneActivity :
    FaceMvpActivity<ActivityVerifyPhoneBinding, VerifyPhoneContract.Presenter>(),
    VerifyPhoneContract.View {

    companion object {
        /**
         * The type is stored under "enter_type". initView reads it with -1 as the default, and any
         * value it does not list keeps the layout's default title and text.
         */
        fun enterPage(context: Context, type: Int) {
            context.startActivity(Intent(context, VerifyPhoneActivity::class.java).apply {
                putExtra("enter_type", type)
            })
        }
    }

    override fun getViewBinding(): ActivityVerifyPhoneBinding {
        return ActivityVerifyPhoneBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): VerifyPhoneContract.Presenter {
        return VerifyPhonePresenter()
    }

    override fun start() {
    }

    /**
     * isCheckAccount and smsType are recomputed from type on every code request, not in initView.
     */
    private var isCheckAccount = false
    private var type = -1
    private var smsType = -1
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setBack()
        type = intent.getIntExtra("enter_type", -1)
        when (type) {
            2 -> {
                setTitleAndBack("手机号码验证")
                mBind.tvDesc.text = "通过短信验证后可以设置新密码"
            }
            3 -> {
                setTitleAndBack("手机号码验证")
                mBind.tvDesc.text = "通过短信验证后可以设置新密码"
                // When no user info is stored, the field is set to empty, yet the button stays
                // enabled because requests for this type send no number.
                mBind.edPhone.setText(queryUserInfo()?.phoneNumber ?: "")
                mBind.edPhone.isEnabled = false
                mBind.btnCode.isEnabled = true
            }
            4 -> {
                setTitleAndBack("手机号码验证")
                mBind.tvDesc.text = "通过短信验证后可以修改密码"
                mBind.edPhone.setText(queryUserInfo()?.phoneNumber ?: "")
                mBind.edPhone.isEnabled = false
                mBind.btnCode.isEnabled = true
            }
            5, 9 -> {
                setTitleAndBack("绑定手机号")
                mBind.tvDesc.text = "通过短信验证后可以绑定账号"
            }
            6 -> {
                setTitleAndBack("更换绑定手机号")
                mBind.tvDesc.text = "目前仅支持中国大陆地区号码，一个手机号仅支持绑定一个账号"
            }
            7 -> {
                setTitleAndBack("手机号码验证")
                mBind.tvDesc.text = "通过短信验证后可以换绑"
                mBind.edPhone.setText(queryUserInfo()?.phoneNumber ?: "")
                mBind.edPhone.isEnabled = false
                mBind.btnCode.isEnabled = true
            }
            8 -> {
                setTitleAndBack("手机号码验证")
                mBind.tvDesc.text = "通过短信验证后可以注销账号"
                mBind.edPhone.setText(queryUserInfo()?.phoneNumber ?: "")
                mBind.edPhone.isEnabled = false
                mBind.btnCode.isEnabled = true
            }
        }
        initListener()
    }

    private fun initListener() {
        // The watcher formats input by China's region rules, so the text can contain spaces.
        // requestVerifyCode removes them before sending.
        mBind.edPhone.addTextChangedListener(object :
            PhoneNumberFormattingTextWatcher(Locale.CHINA.country) {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                // For the locked types the button stays enabled whatever the text is. Other types
                // enable it only when verifyPhone accepts the trimmed text.
                mBind.btnCode.isEnabled = when (type) {
                    3, 4, 7, 8 -> true
                    else -> verifyPhone(s.toString().trim())
                }
                mBind.btnClear.toggleView(!TextUtils.isEmpty(s.toString().trim()))
            }
        })
        mBind.btnClear.setNbOnClickListener {
            mBind.edPhone.setText("")
        }
        mBind.btnCode.setNbOnClickListener {
            requestVerifyCode()
        }

    }

    private fun requestVerifyCode() {
        // Type 1 has no branch in initView but still maps to SMS type 1. For example, types 6 and
        // 9 both give 3. Unlisted types give -1, and the request is then skipped.
        smsType = when (type) {
            1 -> 1
            2, 3, 4 -> 2
            5, 6, 7, 9 -> 3
            8 -> 4
            else -> -1
        }
        isCheckAccount = when (type) {
            3, 4, 7, 8 -> true
            else -> false
        }
        if (smsType == -1) return
        // For the locked types the phone argument is null, so the request does not use the field's
        // text.
        if (isCheckAccount) {
            presenter?.requestVerifyCheckCode(
                ApiRequest.verifyCodeRequest(
                    null,
                    smsType
                )
            )
        } else {
            presenter?.requestVerifyCode(
                ApiRequest.verifyCodeRequest(
                    mBind.edPhone.text.toString().trim().replace(" ", ""),
                    smsType
                )
            )
        }
    }

    override fun verifyCodeResult(message: String, success: Boolean, content: String?) {
        if (success) {
            VerifyCodeActivity.enterPage(
                this,
                type,
                if (type == 3 || type == 4 || type == 7 || type == 8) {
                    null
                } else {
                    mBind.edPhone.text.toString().trim()
                },
                content
            )
        } else {
            // On failure only the message is shown, and content is not used.
            showToast(message)
        }
    }

}
