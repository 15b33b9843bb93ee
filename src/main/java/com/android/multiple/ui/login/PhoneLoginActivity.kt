/*
 * Runs the phone-number login screen. It builds the agreement checkbox text with colored, bold,
 * clickable agreement names, and it enables the code button as the number changes. The code button
 * sends the verification-code request straight away only when the agreement box is checked.
 * Otherwise a dialog lists the agreements, and confirming it checks the box and sends the request.
 * The presenter answers through verifyCodeResult, which opens the code entry page on success or
 * shows the message.
 */
package com.android.multiple.ui.login

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.android.multiple.R
import com.android.multiple.base.FaceMvpActivity
import com.android.multiple.databinding.ActivityPhoneLoginBinding
import com.android.multiple.ext.queryConfig
import com.android.multiple.ext.verifyPhone
import com.android.multiple.mvp.contract.PhoneLoginContract
import com.android.multiple.mvp.presenter.PhoneLoginPresenter
import com.android.multiple.net.ApiRequest
import com.android.multiple.ui.CustomWebActivity
import com.me.applibrary.ext.setNbOnClickListener
import com.me.applibrary.views.dialog.BaseNiceDialog
import com.me.applibrary.views.dialog.NiceDialog
import com.me.applibrary.views.dialog.ViewConvertListener
import com.me.applibrary.views.dialog.ViewHolder

class PhoneLoginActivity : FaceMvpActivity<ActivityPhoneLoginBinding, PhoneLoginContract.Presenter>(),
    PhoneLoginContract.View {
    override fun getViewBinding(): ActivityPhoneLoginBinding =
        ActivityPhoneLoginBinding.inflate(layoutInflater)

    override fun createPresenter(): PhoneLoginContract.Presenter = PhoneLoginPresenter()

    /**
     * Adds the back action and every listener after the base setup has run; start is left empty.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setBack()
        initListener()
    }

    override fun start() {}

    private fun initListener() {
        // Each name must occur inside agreement_content. indexOf returns -1 for a missing name,
        // and setSpan then throws for the negative start. Only the first occurrence of each name
        // is styled.
        val agreementContent = getString(R.string.agreement_content)
        val userAgreement = getString(R.string.user_agreement)
        val privacyAgreement = getString(R.string.privacy_agreement)
        val nonageAgreement = getString(R.string.nonage_agreement)
        val spannableBuilder = SpannableString(agreementContent)
        // Color and bold are separate spans over the same range [index, index + length). For
        // example, a name found at 10 with length 4 covers characters 10 through 13.
        spannableBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_FFCCF656)),
            agreementContent.indexOf(userAgreement),
            agreementContent.indexOf(userAgreement) + userAgreement.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            agreementContent.indexOf(userAgreement),
            agreementContent.indexOf(userAgreement) + userAgreement.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_FFCCF656)),
            agreementContent.indexOf(privacyAgreement),
            agreementContent.indexOf(privacyAgreement) + privacyAgreement.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            agreementContent.indexOf(privacyAgreement),
            agreementContent.indexOf(privacyAgreement) + privacyAgreement.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_FFCCF656)),
            agreementContent.indexOf(nonageAgreement),
            agreementContent.indexOf(nonageAgreement) + nonageAgreement.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            agreementContent.indexOf(nonageAgreement),
            agreementContent.indexOf(nonageAgreement) + nonageAgreement.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Each agreement name opens the page configured for it
        spannableBuilder.setSpan(object : ClickableSpan() {
            // Opens the page stored under config key 10009 for the user agreement name; a missing
            // entry passes null to enterPage.
            override fun onClick(v: View) {
                var entity = queryConfig("10009")
                CustomWebActivity.enterPage(this@PhoneLoginActivity,entity?.configValue)
            }
            // Overriding without calling super drops both the default underline and the default
            // link color, so the text keeps the color and bold set above.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, agreementContent.indexOf(userAgreement), agreementContent.indexOf(userAgreement) + userAgreement.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Same as the user agreement span, but for the privacy name and config key 10005.
        spannableBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                var entity = queryConfig("10005")
                CustomWebActivity.enterPage(this@PhoneLoginActivity,entity?.configValue)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, agreementContent.indexOf(privacyAgreement), agreementContent.indexOf(privacyAgreement) + privacyAgreement.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Nonage name with config key 10006, the same key NonageAgreementSpan uses in the dialog.
        spannableBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                var entity = queryConfig("10006")
                CustomWebActivity.enterPage(this@PhoneLoginActivity,entity?.configValue)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, agreementContent.indexOf(nonageAgreement), agreementContent.indexOf(nonageAgreement) + nonageAgreement.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mBind.cbAgreement.text = spannableBuilder
        // Without LinkMovementMethod the TextView never passes touches to the ClickableSpans.
        mBind.cbAgreement.movementMethod = LinkMovementMethod.getInstance()
        // Hides the highlight otherwise drawn over a tapped span.
        mBind.cbAgreement.highlightColor = Color.TRANSPARENT
        // The formatting watcher may insert spaces into the field, which requestVerifyCode strips
        // before sending.
        mBind.edPhone.addTextChangedListener(object : PhoneNumberFormattingTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // This runs after the formatter's own afterTextChanged, so the checks see the
                // formatted text. The code button is enabled only while verifyPhone accepts the
                // trimmed number.
                mBind.btnCode.isEnabled = verifyPhone(s.toString().trim())
                // The clear button shows only while the field holds non-blank text.
                toggleView(mBind.btnClear, !TextUtils.isEmpty(s.toString().trim()))
            }
        })
        mBind.btnClear.setNbOnClickListener {
            // Emptying the field re-runs the watcher above, which hides this clear button.
            mBind.edPhone.setText("")
        }
        mBind.btnPwdLogin.setNbOnClickListener {
            next(PasswordLoginActivity::class.java)
        }
        mBind.btnCode.setNbOnClickListener {
            // The request is sent straight away only when the agreement box is already checked;
            // otherwise the user must accept in the dialog first.
            if(mBind.cbAgreement.isChecked){
                requestVerifyCode()
            }else{
                showAgreementDialog()
            }
        }
    }

    /**
     * The dialog content is wired in convertView. Cancel only closes the dialog and leaves the
     * checkbox unchanged.
     */
    private fun showAgreementDialog() {
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_simple_agreement_layout)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.setOnClickListener(R.id.btn_cancel, View.OnClickListener {
                        dialog.dismissAllowingStateLoss()
                    })
                    // Accepting checks the box, so later taps skip the dialog, and sends the
                    // request at once.
                    holder.setOnClickListener(R.id.btn_complete, View.OnClickListener {
                        dialog.dismissAllowingStateLoss()
                        mBind.cbAgreement.isChecked = true
                        requestVerifyCode()
                    })
                    val tvAgreement = holder.getView<AppCompatTextView>(R.id.tv_agreement)
                    val agreementList = getString(R.string.agreement_list)
                    val userAgreement = getString(R.string.user_agreement)
                    val privacyAgreement = getString(R.string.privacy_agreement)
                    val nonageAgreement = getString(R.string.nonage_agreement)
                    val spannableBuilder = SpannableString(agreementList)
                    // The user agreement span starts at 0, so agreement_list must begin with the
                    // user agreement name. The other two names are found by indexOf and must be
                    // present, as in the checkbox text.
                    spannableBuilder.setSpan(UserAgreementSpan(this@PhoneLoginActivity), 0, userAgreement.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannableBuilder.setSpan(
                        PrivacyAgreementSpan(this@PhoneLoginActivity),
                        agreementList.indexOf(privacyAgreement), agreementList.indexOf(privacyAgreement) + privacyAgreement.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannableBuilder.setSpan(
                        NonageAgreementSpan(this@PhoneLoginActivity),
                        agreementList.indexOf(nonageAgreement), agreementList.indexOf(nonageAgreement) + nonageAgreement.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    tvAgreement.text = spannableBuilder
                    // Same click and highlight setup as the checkbox text.
                    tvAgreement.movementMethod = LinkMovementMethod.getInstance()
                    tvAgreement.highlightColor = Color.TRANSPARENT
                }
            })
            .setMargin(54)
            .setAnimStyle(R.style.centerAnimation)
            .show(supportFragmentManager)
    }

/**
 * Trims the text, then removes every space the formatter added; for example, "12 34" becomes
 * "1234".
 */
private fun requestVerifyCode(){
    var phone = mBind.edPhone.text.toString().trim().replace(" ", "")
    presenter?.requestVerifyCode(ApiRequest.verifyCodeRequest(phone, 1))
}

    /**
     * On success this opens the code entry page with the trimmed field text and the returned
     * content; on failure it shows the message as a toast.
     */
    override fun verifyCodeResult(message: String, success: Boolean, content: String?) {
        if(success){
            VerifyCodeActivity.enterPage(this,1,mBind.edPhone.text.toString().trim(),content)
        }else{
            showToast(message)
        }
    }

}
