/*
 * Shows the outcome of profile completion and leads on to the main screen. On start it asks the
 * presenter for the result with a default request. The presenter answers through completeResult,
 * which fills the result text, or through requestFailed, which shows a toast. The enter button
 * opens MainActivity in a cleared task.
 */
package com.android.multiple.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.android.multiple.base.FaceMvpActivity
import com.android.multiple.databinding.ActivityCompleteUserInfoBinding
import com.android.multiple.entity.TestResultEntity
import com.android.multiple.mvp.contract.CompleteUserInfoContract
import com.android.multiple.mvp.presenter.CompleteUserInfoPresenter
import com.android.multiple.net.ApiRequest
import com.android.multiple.ui.MainActivity
import com.me.applibrary.ext.setNbOnClickListener

class CompleteUserInfoActivity : FaceMvpActivity<ActivityCompleteUserInfoBinding, CompleteUserInfoContract.Presenter>(),
    CompleteUserInfoContract.View {


    override fun createPresenter() = CompleteUserInfoPresenter()

    override fun getViewBinding() = ActivityCompleteUserInfoBinding.inflate(layoutInflater)


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initListener()
    }

    private fun initListener() {
        mBind.btnEnter.setNbOnClickListener {
            // NEW_TASK together with CLEAR_TASK removes every activity in the current task, this
            // one included, so back from MainActivity cannot come back here.
            next(MainActivity::class.java, Intent().apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK })
        }
    }

    override fun start() {
        requestCompleteResult()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is reported as unhandled and super is not called, so the default back handling is
        // skipped on this screen.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false
        } else super.onKeyDown(keyCode, event)
    }

    private fun requestCompleteResult(){
        // Nothing is requested if presenter is null.
        presenter?.requestCompleteResult(ApiRequest.defaultRequest())
    }

    override fun completeResult(entity: TestResultEntity) {
        mBind.tvResult.text = entity.content
    }

    override fun requestFailed(message: String) {
        showToast(message)
    }


}
