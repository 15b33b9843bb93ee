/*
 * Phone-and-password login screen: it builds tappable agreement links, keeps the login button
 * enabled only while both fields pass validation, and sends an MD5-hashed password with the phone
 * number to the presenter. The phone and password watchers, the visibility toggle and the clear
 * button all act on the same bound views, so editing either field re-runs checkedInput. Tapping
 * login goes ahead only when the agreement checkbox is ticked; otherwise a confirmation dialog
 * ticks it and logs in. The presenter answers through loginResult, which stores the session data
 * and chooses the next screen.
 */
package com.android.multiple.ui.login

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.android.multiple.R
import com.android.multiple.base.FaceMvpActivity
import com.android.multiple.databinding.ActivityPasswordLoginBinding
import com.android.multiple.entity.LoginEntity
import com.android.multiple.ext.queryConfig
import com.android.multiple.ext.saveAccount
import com.android.multiple.ext.saveIMToken
import com.android.multiple.ext.saveIsComplete
import com.android.multiple.ext.saveToken
import com.android.multiple.ext.saveUserId
import com.android.multiple.ext.verifyPassword
import com.android.multiple.ext.verifyPhone
import com.android.multiple.mvp.contract.PasswordLoginContract
import com.android.multiple.mvp.presenter.PasswordLoginPresenter
import com.android.multiple.net.ApiRequest
import com.android.multiple.ui.CustomWebActivity
import com.android.multiple.ui.MainActivity
import com.blankj.utilcode.util.EncryptUtils
import com.me.applibrary.ext.setNbOnClickListener
import com.me.applibrary.views.dialog.BaseNiceDialog
import com.me.applibrary.views.dialog.NiceDialog
import com.me.applibrary.views.dialog.ViewConvertListener
import com.me.applibrary.views.dialog.ViewHolder

/**
 * 描述 密码登录界面
 */
class PasswordLoginActivity :
    FaceMvpActivity<ActivityPasswordLoginBinding, PasswordLoginContract.Presenter>(),
    PasswordLoginContract.View {

    override fun getViewBinding(): ActivityPasswordLoginBinding {
        return ActivityPasswordLoginBinding.inflate(layoutInflater)
    }

    /**
     * requestPasswordLogin reaches the presenter through a nullable property with a safe call, so
     * if none is set the request is skipped without error.
     */
    override fun createPresenter(): PasswordLoginContract.Presenter {
        return PasswordLoginPresenter()
    }

    override fun start() {

    }

    /**
     * super.initView runs before the back button and listeners are set up.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setBack()
        initListener()
    }

    private fun initListener() {
        val content = getString(R.string.agreement_content)
        val userAgreement = getString(R.string.user_agreement)
        val privacyAgreement = getString(R.string.privacy_agreement)
        val minorState = getString(R.string.nonage_agreement)
        val spannableString = SpannableString(content)
        // Each title is found with indexOf, so agreement_content must contain all three titles; a
        // missing one gives -1 and setSpan throws. Only the first match is styled, and the end is
        // exclusive: a title of length 4 at index 7 covers indices 7 to 10.
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_FFCCF656)),
            content.indexOf(userAgreement), content.indexOf(userAgreement) + userAgreement.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            content.indexOf(userAgreement), content.indexOf(userAgreement) + userAgreement.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // 隐私
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_FFCCF656)),
            content.indexOf(privacyAgreement),
            content.indexOf(privacyAgreement) + privacyAgreement.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            content.indexOf(privacyAgreement),
            content.indexOf(privacyAgreement) + privacyAgreement.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // 未成年人
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_FFCCF656)),
            content.indexOf(minorState),
            content.indexOf(minorState) + minorState.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            content.indexOf(minorState), content.indexOf(minorState) + minorState.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // The three click spans reuse the same ranges and open CustomWebActivity with the
        // configValue of the entry keyed "10009", "10005" or "10006"; if queryConfig returns null,
        // null is passed on. Because updateDrawState does not call super, the link colour is not
        // applied, so the ForegroundColorSpan colour stays and there is no underline.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                CustomWebActivity.enterPage(
                    this@PasswordLoginActivity,
                    queryConfig("10009")?.configValue
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, content.indexOf(userAgreement), content.indexOf(userAgreement) + userAgreement.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                CustomWebActivity.enterPage(
                    this@PasswordLoginActivity,
                    queryConfig("10005")?.configValue
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, content.indexOf(privacyAgreement), content.indexOf(privacyAgreement) + privacyAgreement.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                CustomWebActivity.enterPage(
                    this@PasswordLoginActivity,
                    queryConfig("10006")?.configValue
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, content.indexOf(minorState), content.indexOf(minorState) + minorState.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // ClickableSpan only receives taps when the view uses LinkMovementMethod; a transparent
        // highlight hides the tap background.
        mBind.cbAgreement.text = spannableString
        mBind.cbAgreement.movementMethod = LinkMovementMethod.getInstance()
        mBind.cbAgreement.highlightColor = Color.TRANSPARENT

        // PhoneNumberFormattingTextWatcher may insert separators as the user types.
        // super.afterTextChanged runs first so that validation and the clear button see the
        // formatted text.
        mBind.edPhone.addTextChangedListener(object : PhoneNumberFormattingTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                checkedInput()
                toggleView(mBind.btnClear, !TextUtils.isEmpty(s.toString().trim()))
            }
        })

        mBind.edPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // When the password becomes blank, the visibility toggle is hidden and unchecked;
            // unchecking fires the listener below, which puts the field back into masked mode.
            override fun afterTextChanged(s: Editable) {
                toggleView(mBind.btnToggle, !TextUtils.isEmpty(s.toString().trim()))
                if (TextUtils.isEmpty(s.toString().trim())) {
                    mBind.btnToggle.isChecked = false
                }
                checkedInput()
            }

        })

        // Checked shows the password as plain text, unchecked masks it again.
        mBind.btnToggle.setOnCheckedChangeListener { _, isChecked: Boolean ->
            if (isChecked) {
                mBind.edPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                mBind.edPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // After the transformation is swapped, the cursor is placed at the end of the text so
            // typing carries on from there.
            mBind.edPassword.setSelection(mBind.edPassword.text.toString().length)
        }

        mBind.btnClear.setNbOnClickListener {
            // Clearing the text fires the phone watcher, which re-runs checkedInput and hides the
            // clear button again.
            mBind.edPhone.setText("")
        }

        // Without the ticked checkbox, the request is deferred to the agreement dialog.
        mBind.btnLogin.setNbOnClickListener {
            if (mBind.cbAgreement.isChecked) {
                requestPasswordLogin()
            } else {
                showAgreementDialog()
            }
        }

        mBind.btnForgetPwd.setNbOnClickListener {
            VerifyPhoneActivity.enterPage(this, 2)
        }

        mBind.btnCodeLogin.setNbOnClickListener {
            // Closes this screen instead of starting a new one, so the activity below it in the
            // back stack is shown again.
            finish()
        }
    }

    // 检验输入内容
    private fun checkedInput() {
        // The phone value still has any separators the formatter added, unlike the value sent in
        // requestPasswordLogin, which has its spaces removed.
        val password = mBind.edPassword.text.toString().trim()
        val phone = mBind.edPhone.text.toString().trim()
        mBind.btnLogin.isEnabled = verifyPhone(phone) && verifyPassword(password)
    }

    // 确认协议
    private fun showAgreementDialog() {
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_simple_agreement_layout)
            .setConvertListener(object : ViewConvertListener() {
                // Runs once the dialog layout is inflated and wires its buttons and link text.
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.setOnClickListener(R.id.btn_cancel) {
                        dialog.dismissAllowingStateLoss()
                    }
                    // Confirming ticks the checkbox, so later login taps skip this dialog, and
                    // then logs in at once without checking the checkbox again.
                    holder.setOnClickListener(R.id.btn_complete) {
                        dialog.dismissAllowingStateLoss()
                        mBind.cbAgreement.isChecked = true
                        requestPasswordLogin()
                    }
                    val tvAgreement = holder.getView(R.id.tv_agreement) as AppCompatTextView
                    val content = getString(R.string.agreement_list)
                    val userAgreement = getString(R.string.user_agreement)
                    val privacyAgreement = getString(R.string.privacy_agreement)
                    val minorState = getString(R.string.nonage_agreement)
                    val spannableString = SpannableString(content)
                    // The user agreement span starts at index 0, so agreement_list must begin with
                    // that title; the other two are found with indexOf and must be present, or
                    // setSpan throws.
                    spannableString.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            CustomWebActivity.enterPage(
                                this@PasswordLoginActivity,
                                queryConfig("10009")?.configValue
                            )
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                        }
                    }, 0, userAgreement.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            CustomWebActivity.enterPage(
                                this@PasswordLoginActivity,
                                queryConfig("10005")?.configValue
                            )
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                        }
                    },
                        content.indexOf(privacyAgreement),
                        content.indexOf(privacyAgreement) + privacyAgreement.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    spannableString.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            CustomWebActivity.enterPage(
                                this@PasswordLoginActivity,
                                queryConfig("10006")?.configValue
                            )
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                        }
                    }, content.indexOf(minorState), content.indexOf(minorState) + minorState.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    tvAgreement.text = spannableString
                    tvAgreement.movementMethod = LinkMovementMethod.getInstance()
                    tvAgreement.highlightColor = Color.TRANSPARENT
                }
            })
            .setMargin(54)
            .setAnimStyle(R.style.centerAnimation)
            .show(supportFragmentManager)
    }

    // 密码登录
    private fun requestPasswordLogin() {
        // The password is trimmed and then hashed to lowercase hex MD5, e.g. "abc" becomes
        // "900150983cd24fb0d6963f7d28e17f72". The phone has every space removed, e.g. "123 4567
        // 8901" becomes "12345678901".
        val password = mBind.edPassword.text.toString().trim()
        val mobile = mBind.edPhone.text.toString().trim().replace(" ", "")
        presenter?.requestPasswordLogin(
            ApiRequest.passwordLoginRequest(
                EncryptUtils.encryptMD5ToString(password).lowercase(), mobile
            )
        )
    }

    /**
     * On failure, only the message from the presenter is shown. On success with a null entity, the
     * toast appears but nothing is saved and no navigation happens.
     */
    override fun loginResult(message: String, success: Boolean, entity: LoginEntity?) {
        if (success) {
            showToast("登录成功")
            entity?.run {
                // Token, IM token, user id, completion flag and the whole entity are stored before
                // navigating, so the next screen can read them.
                saveToken(this.authToken)
                saveIMToken(this.yxToken)
                saveUserId(this.userId)
                saveIsComplete(this.finishStatus)
                saveAccount(this)
                // A complete profile opens MainActivity with NEW_TASK and CLEAR_TASK, which
                // removes this login flow from the back stack; an incomplete one goes on to
                // CompleteUserActivity instead.
                if (this.finishStatus) {
                    next(MainActivity::class.java, Intent().apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    })
                } else {
                    // 是否需要补充资料
                    next(CompleteUserActivity::class.java)
                }
            }
        } else {
            showToast(message)
        }
    }
}
