/*
 * Collects a real name and an ID number to apply for a teen-mode password reset. Both text fields
 * re-run the same check after every edit. That check enables the submit button only when the name
 * is non-blank and the trimmed ID passes verifyId(). Submitting sends both values through the
 * presenter, and a successful result shows a toast and closes the screen.
 */
package com.android.multiple.ui.mine

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.android.multiple.base.FaceMvpActivity
import com.android.multiple.databinding.ActivityUnderageModeRestBinding
import com.android.multiple.ext.verifyId
import com.android.multiple.mvp.contract.UnderageModeRestContract
import com.android.multiple.mvp.presenter.UnderageModeRestPresenter
import com.android.multiple.net.ApiRequest
import com.me.applibrary.ext.setNbOnClickListener

//申请重置密码
class UnderageModeRestActivity : FaceMvpActivity<ActivityUnderageModeRestBinding, UnderageModeRestContract.Presenter>(),
    UnderageModeRestContract.View {

    override fun getViewBinding(): ActivityUnderageModeRestBinding {
        return ActivityUnderageModeRestBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): UnderageModeRestContract.Presenter {
        return UnderageModeRestPresenter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleAndBack("申请重置")
        initListener()
    }

    override fun start() {
    }

    private fun initListener() {
        // Only afterTextChanged is used, so the check sees the field's final text after each edit.
        mBind.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkInput()
            }
        })

        mBind.etCardId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkInput()
            }
        })

        mBind.btnSubmit.setNbOnClickListener {
            requestUnderageRest()
        }
    }

    /**
     * Values are trimmed first, so a name made only of spaces keeps the button disabled.
     */
    private fun checkInput() {
        val realName = mBind.etName.text.toString().trim()
        val cardId = mBind.etCardId.text.toString().trim()
        // The button starts in whatever state the layout sets until the first edit triggers this
        // check.
        mBind.btnSubmit.isEnabled = !TextUtils.isEmpty(realName) && cardId.verifyId()
    }

    private fun requestUnderageRest() {
        val realName = mBind.etName.text.toString().trim()
        // The values are read again and trimmed at submit time, matching what checkInput
        // validated.
        val cardId = mBind.etCardId.text.toString().trim()
        presenter?.requestUnderageReset(ApiRequest.underageRestRequest(realName, cardId))
    }

    /**
     * A false result leaves the form open with no message.
     */
    override fun underageResetResult(code: Boolean) {
        if (code) {
            showToast("申请成功,请等待审核..")
            finish()
        }
    }

    override fun requestFailed(message: String) {
        showToast(message)
    }
}
