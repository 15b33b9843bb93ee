/*
 * Runs an SMS verification-code screen whose follow-up action depends on an integer entry type
 * read from the launch intent. The types lead to phone login, setting or changing a password,
 * binding or rebinding a number, re-verifying the phone, or deleting the account. Requests go
 * through the presenter, and results come back through the view callbacks below. A 60-second
 * countdown keeps the resend button disabled. codeId is shared state: it is read from the intent,
 * replaced after each successful resend and each successful check, and then sent with the
 * follow-up request.
 */
package com.android.multiple.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import com.android.multiple.base.FaceMvpActivity
import com.android.multiple.databinding.ActivityVerifyCodeBinding
import com.android.multiple.entity.CheckCodeEntity
import com.android.multiple.entity.LoginEntity
import com.android.multiple.entity.MineDetailEntity
import com.android.multiple.entity.ReasonEntity
import com.android.multiple.ext.queryUserInfo
import com.android.multiple.ext.saveAccount
import com.android.multiple.ext.saveIMToken
import com.android.multiple.ext.saveIsComplete
import com.android.multiple.ext.saveToken
import com.android.multiple.ext.saveUserId
import com.android.multiple.ext.saveUserInfo
import com.android.multiple.listener.InputListener
import com.android.multiple.mvp.contract.VerifyCodeContract
import com.android.multiple.mvp.presenter.VerifyCodePresenter
import com.android.multiple.net.ApiRequest
import com.android.multiple.ui.MainActivity
import com.android.multiple.ui.mine.AccountBindActivity
import com.android.multiple.ui.mine.ChangePasswordActivity
import com.android.multiple.ui.mine.DestroyAccountResultActivity
import com.android.multiple.ui.mine.SettingActivity
import com.android.multiple.viewModel.ReasonViewModel
import com.me.applibrary.ext.setNbOnClickListener

class VerifyCodeActivity : FaceMvpActivity<ActivityVerifyCodeBinding, VerifyCodeContract.Presenter>(), VerifyCodeContract.View {

    /**
     * Entry type from the intent. When it is absent the value is -1, so the code listener, the
     * smsType mapping and the follow-up branches all do nothing.
     */
    private var type = -1
    private var mobile: String? = null
    private var codeId: String? = null
    private var smsType: Int = -1
    private var isCheckAccount = false
    private var reason: ReasonEntity? = null
    /**
     * Tracks whether the countdown is running. It is set in start, in verifyCodeResult and in
     * onFinish.
     */
    private var isRunTimer = false

    /**
     * Counts down 60 seconds and ticks once per second. With 42500 ms left, integer division shows
     * 42s. When it finishes, resend becomes available again.
     */
    private val timer: CountDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            mBind.btnRestart.text = "重新发送（${millisUntilFinished / 1000}s）"
        }

        override fun onFinish() {
            mBind.btnRestart.text = "重新发送"
            mBind.btnRestart.isEnabled = true
            isRunTimer = false
        }
    }

    companion object {
        /**
         * type and codeId are always put into the intent, but mobile only when it is non-blank, so
         * the receiving screen reads null for a blank number.
         */
        fun enterPage(context: Context, type: Int, mobile: String?, codeId: String?) {
            val intent = Intent(context, VerifyCodeActivity::class.java)
            intent.putExtra("enter_type", type)
            intent.putExtra("code_id", codeId)
            if (!mobile.isNullOrBlank()) {
                intent.putExtra("mobile", mobile)
            }
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityVerifyCodeBinding {
        return ActivityVerifyCodeBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): VerifyCodeContract.Presenter = VerifyCodePresenter()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setBack()
        ReasonViewModel.reason.observe(this) {
            reason = it
        }
        type = intent.getIntExtra("enter_type", -1)
        codeId = intent.getStringExtra("code_id")
        // A blank number becomes null and spaces are removed, so "138 0000 0000" becomes
        // "13800000000".
        mobile = intent.getStringExtra("mobile")?.takeIf { it.isNotBlank() }?.replace(" ", "")
        if (type == 3 || type == 4 || type == 7 || type == 8) {
            // These flows verify the logged-in account, so show its stored number
            mBind.tvMobile.text = "验证码已发送至\n+86 ${queryUserInfo()?.phoneNumber ?: ""}"
        } else {
            mBind.tvMobile.text = "验证码已发送至\n+86 $mobile"
        }

        initListener()
    }

    private fun initListener() {
        mBind.pvCode.setInputListener(object : InputListener {
            override fun inputEnd() {
                when (type) {
                    // Only types 1 through 9 check the code once input is complete; any other type
                    // ignores it.
                    1, 2, 3, 4, 5, 6, 7, 8, 9 -> requestCheckCode()
                }
            }
        })
        mBind.btnRestart.setNbOnClickListener {
            requestVerifyCode()
        }
    }

    /**
     * Starts the countdown right away with resend disabled, and maps type to smsType. For example,
     * type 6 gives 3, type 8 gives 4, and an unknown type gives -1. Resending depends on the
     * smsType and isCheckAccount values derived here.
     */
    override fun start() {
        timer.start()
        isRunTimer = true
        mBind.btnRestart.isEnabled = false
        smsType = when (type) {
            1 -> 1
            2, 3, 4 -> 2
            5, 6, 7, 9 -> 3
            8 -> 4
            else -> -1
        }
        isCheckAccount = (type == 3 || type == 4
                || type == 7 || type == 8)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops tick callbacks from writing to the binding after the activity is
        // destroyed.
        timer.cancel()
    }

    private fun requestVerifyCode() {
        // For an unknown type, no code is sent.
        if (smsType == -1) return
        // Account-check flows (types 3, 4, 7 and 8) send no number and use the presenter's
        // separate check-account request.
        if (isCheckAccount) {
            presenter?.requestVerifyCheckCode(ApiRequest.verifyCodeRequest(null, smsType))
        } else {
            presenter?.requestVerifyCode(ApiRequest.verifyCodeRequest(mobile, smsType))
        }
    }

    /**
     * On success, restarts the countdown and replaces codeId with the returned content, so the
     * next check refers to the newly sent code. On failure, stops the countdown and re-enables
     * resend at once.
     */
    override fun verifyCodeResult(message: String, success: Boolean, content: String?) {
        if (success) {
            showToast(message)
            timer.start()
            isRunTimer = true
            mBind.btnRestart.isEnabled = false
            this.codeId = content
        } else {
            showToast(message)
            timer.cancel()
            mBind.btnRestart.text = "重新发送"
            mBind.btnRestart.isEnabled = true
            isRunTimer = false
        }
    }

    private fun requestCheckCode() {
        val code = mBind.pvCode.getText()
        // The number is left out for account-check flows, just as when sending. codeId is
        // whichever id was stored most recently.
        presenter?.requestCheckCode(ApiRequest.checkCodeRequest(smsType, if (isCheckAccount) null else mobile, code, codeId))
    }

    /**
     * On success, codeId is replaced with the id the server returned before branching, so every
     * follow-up request carries it. A null entity does nothing, even when result is true.
     */
    override fun checkCodeResult(message: String, result: Boolean, entity: CheckCodeEntity?) {
        if (result) {
            entity?.let {
                codeId = it.smsCodeId
                when (type) {
                    1 -> requestMobileLogin()
                    2, 3 -> {
                        SettingPwdActivity.enterPage(this, mobile, type, codeId, mBind.pvCode.getText())
                        finish()
                    }
                    4 -> {
                        // A true entity.type selects password mode 102; false selects 101.
                        val pwdType = if (entity.type) 102 else 101
                        ChangePasswordActivity.enterPage(this, codeId, mBind.pvCode.getText(), pwdType)
                        finish()
                    }
                    5, 9 -> requestBindMobile()
                    6 -> requestChangeBind()
                    7 -> {
                        // Type 7 continues with phone verification in mode 6 and closes this
                        // screen. In this screen, type 6 is the rebind flow.
                        VerifyPhoneActivity.enterPage(this, 6)
                        finish()
                    }
                    8 -> {
                        requestDestroyAccount()
                    }
                }
            }
        } else {
            showToast(message)
        }
    }

    private fun requestChangeBind() {
        presenter?.requestChangeBind(ApiRequest.changeBindRequest(mobile, codeId, mBind.pvCode.getText()))
    }

    /**
     * Only success is handled here; a false result shows no message.
     */
    override fun changeBindResult(result: Boolean) {
        if (result) {
            showToast("绑定成功")
            requestMineDetail()
        }
    }

    private fun requestBindMobile() {
        presenter?.requestBindMobile(ApiRequest.bindMobileRequest(mBind.pvCode.getText(), mobile, codeId))
    }

    override fun bindMobileResult(message: String, result: Boolean) {
        if (result) {
            showToast("绑定成功")
            requestMineDetail()
        } else {
            showToast(message)
        }
    }

    /**
     * Profile details are reloaded after a bind, so the saved user info includes the new number
     * before navigation.
     */
    private fun requestMineDetail() {
        presenter?.requestMineDetail(ApiRequest.defaultRequest())
    }

    override fun mineDetailSuccess(entity: MineDetailEntity) {
        saveUserInfo(entity)
        // Types 5 and 6 return to the account-binding page and type 9 returns to settings. The
        // clear-top flag removes screens above an existing instance.
        if (type == 5 || type == 6) {
            //跳转到账号绑定页面
            val intent = Intent()
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            next(AccountBindActivity::class.java, intent)
        } else if (type == 9) {
            val intent = Intent()
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            next(SettingActivity::class.java, intent)
        }
    }

    private fun requestDestroyAccount() {
        // Nothing is sent without a codeId. The reason fields stay null if ReasonViewModel never
        // delivered a value.
        codeId?.let {
            presenter?.requestDestroyAccount(ApiRequest.destroyAccountRequest(mBind.pvCode.getText(), reason?.otherReason, reason?.itemName, reason?.itemNumber, it))
        }
    }

    override fun destroyAccountResult(message: String, result: Boolean) {
        showToast(message)
        if (result) {
            next(DestroyAccountResultActivity::class.java)
            finish()
        }
    }

    private fun requestMobileLogin() {
        // No login request is sent when codeId is null.
        codeId?.let {
            presenter?.requestMobileLogin(ApiRequest.mobileLoginRequest(mBind.pvCode.getText(), mobile, it))
        }
    }

    override fun mobileLoginResult(message: String, success: Boolean, entity: LoginEntity?) {
        if (success) {
            showToast("登录成功")
            entity?.let {
                saveToken(it.authToken)
                saveIMToken(it.yxToken)
                saveUserId(it.userId)
                saveIsComplete(it.finishStatus)
                saveAccount(it)
                // A finished profile opens the main screen in a new task that replaces the back
                // stack; an unfinished one opens profile completion.
                if (it.finishStatus) {
                    val intent = Intent()
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    next(MainActivity::class.java, intent)
                } else {
                    next(CompleteUserActivity::class.java)
                }
            }
        } else {
            showToast(message)
        }
    }

    /**
     * Shows the message only; the countdown and the resend button are left unchanged.
     */
    override fun requestFailed(message: String) {
        showToast(message)
    }
}
