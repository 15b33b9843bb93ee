/*
 * Login screen that shows an agreement line with three highlighted, clickable phrases and a set of
 * login buttons. Each phrase opens a web page whose address is read by queryConfig from saved
 * system config under its own key. start() asks the presenter for that config, and the presenter's
 * callback systemConfigSuccess saves it. A phrase clicked before the save finishes reads a null
 * entry and passes a null address to CustomWebActivity. Presenter results come back through
 * loginResult and testSuccess.
 */
package com.android.multiple.ui.login

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.android.multiple.R
import com.android.multiple.base.FaceMvpActivity
import com.android.multiple.databinding.ActivityLoginBinding
import com.android.multiple.entity.SystemConfigEntity
import com.android.multiple.entity.TestEntity
import com.android.multiple.enum_.LoginTypeEnum
import com.android.multiple.ext.queryConfig
import com.android.multiple.ext.saveConfig
import com.android.multiple.listener.AgreementListener
import com.android.multiple.mvp.contract.LoginContract
import com.android.multiple.mvp.presenter.LoginPresenter
import com.android.multiple.net.ApiRequest
import com.android.multiple.ui.CustomWebActivity
import com.android.multiple.ui.MainActivity
import com.android.multiple.views.dialog.AgreementFragment
import com.blankj.utilcode.util.BarUtils
import com.me.applibrary.ext.setNbOnClickListener
import com.me.applibrary.utilis.LogUtils

class LoginActivity : FaceMvpActivity<ActivityLoginBinding, LoginContract.Presenter>(), LoginContract.View {

    override fun createPresenter(): LoginContract.Presenter = LoginPresenter()

    override fun getViewBinding() = ActivityLoginBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        BarUtils.transparentStatusBar(this)
        // Each of the three phrases must occur inside agreement_content. If one is missing,
        // indexOf returns -1 and setSpan throws. Only the first occurrence of each phrase is
        // styled.
        val spTextView = getString(R.string.agreement_content)
        val userAgree = getString(R.string.user_agreement)
        val privacyAgree = getString(R.string.privacy_agreement)
        val nonageAgreement = getString(R.string.nonage_agreement)
        val spString = SpannableString(spTextView)

        // Span ends are exclusive. For example, a phrase found at index 5 with length 6 covers
        // characters 5 to 10, ending at 11.
        spString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_FFCCF656)),
            spTextView.indexOf(userAgree),  spTextView.indexOf(userAgree) + userAgree.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spString.setSpan(StyleSpan(Typeface.BOLD),
            spTextView.indexOf(userAgree),  spTextView.indexOf(userAgree) + userAgree.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_FFCCF656)),
            spTextView.indexOf(privacyAgree),  spTextView.indexOf(privacyAgree) + privacyAgree.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spString.setSpan(StyleSpan(Typeface.BOLD),
            spTextView.indexOf(privacyAgree),  spTextView.indexOf(privacyAgree) + privacyAgree.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_FFCCF656)),
            spTextView.indexOf(nonageAgreement),  spTextView.indexOf(nonageAgreement) + nonageAgreement.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spString.setSpan(StyleSpan(Typeface.BOLD),
            spTextView.indexOf(nonageAgreement),  spTextView.indexOf(nonageAgreement) + nonageAgreement.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // The link span and the two style spans above share the same start and end, so the
        // clickable area matches the colored bold text.
        spString.setSpan(object : ClickableSpan(){
            override fun onClick(v: View) {
                // The config entry is looked up at click time, not when the span is built, so
                // config saved after initView is still picked up.
                val configEntity = queryConfig("10009")
                CustomWebActivity.enterPage(this@LoginActivity, configEntity?.configValue)
            }
            // This override does not call super, so ClickableSpan's default link color and
            // underline are skipped. The ForegroundColorSpan color stays visible.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, spTextView.indexOf(userAgree),  spTextView.indexOf(userAgree) + userAgree.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spString.setSpan(object : ClickableSpan(){
            override fun onClick(v: View) {
                val configEntity = queryConfig("10005")
                CustomWebActivity.enterPage(this@LoginActivity, configEntity?.configValue)
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, spTextView.indexOf(privacyAgree),  spTextView.indexOf(privacyAgree) + privacyAgree.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spString.setSpan(object : ClickableSpan(){
            override fun onClick(v: View) {
                val configEntity = queryConfig("10006")
                CustomWebActivity.enterPage(this@LoginActivity, configEntity?.configValue)
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, spTextView.indexOf(nonageAgreement),  spTextView.indexOf(nonageAgreement) + nonageAgreement.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        mBind.cbAgreement.text = spString
        // Without LinkMovementMethod the TextView does not route touches to ClickableSpan.onClick,
        // and the links would not respond.
        mBind.cbAgreement.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight stops a colored background from flashing over a link when it is
        // pressed.
        mBind.cbAgreement.highlightColor = Color.TRANSPARENT
        initListener()
    }

    private fun initListener() {
        // Clearing the task makes MainActivity the only screen left, so Back does not return to
        // login.
        mBind.btnPhone.setNbOnClickListener { next(MainActivity::class.java, Intent().apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }) }
        mBind.btnKeyLogin.setNbOnClickListener { next(PhoneLoginActivity::class.java) }
        mBind.btnQq.setNbOnClickListener { next(CompleteUserActivity::class.java) }
        // This sends a default request whose result is delivered to testSuccess.
        mBind.btnWx.setNbOnClickListener { presenter?.requestTest(ApiRequest.defaultRequest()) }
    }

    override fun start() {
        requestSystemConfig()
    }

    private fun checkedAgreement(type : LoginTypeEnum) {
        // With the box checked, both QQ and WX types go to the one-key login request, and other
        // types do nothing. With it unchecked, the user is first shown the agreement dialog.
        if (mBind.cbAgreement.isChecked) {//已经同意协议
            when(type) {
                LoginTypeEnum.QQ_LOGIN -> requestKeyLogin()
                LoginTypeEnum.WX_LOGIN -> requestKeyLogin()
                else -> {}
            }
        } else showAgreementDialog(type)
    }

    private fun showAgreementDialog(type: LoginTypeEnum) {
        // Agreeing in the dialog goes straight to the type-specific login with empty arguments,
        // not to requestKeyLogin.
        AgreementFragment.init().setAgreementViewListener(object : AgreementListener {
            override fun onAgree() {
                when(type) {
                    LoginTypeEnum.QQ_LOGIN -> requestQqLogin("", "")
                    LoginTypeEnum.WX_LOGIN -> requestWxLogin("")
                    else -> {}
                }
            }
        }).show(supportFragmentManager)
    }

    private fun requestKeyLogin() {
        presenter?.requestKeyLogin(ApiRequest.oneKeyLoginRequest("", ""))
    }

    /**
     * The message is always shown. Only a true result moves on to MainActivity, and that also
     * clears the task.
     */
    override fun loginResult(message: String, result: Boolean) {
        showToast(message)
        if (result) next(MainActivity::class.java, Intent().apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
    }

    override fun testSuccess(entity: TestEntity) {
        LogUtils.log(entity.deviceNumber)
    }

    private fun requestSystemConfig() {
        presenter?.requestSystemConfig(ApiRequest.defaultRequest())
    }

    override fun systemConfigSuccess(list: List<SystemConfigEntity>) {
        // An empty list is skipped, so saveConfig only runs when the server returned entries.
        if (list.isNotEmpty()) list.saveConfig()
    }

    internal fun requestQqLogin(accessToken: String, openId: String) {
    }

    internal fun requestWxLogin(code: String) {
    }
}
