/*
 * Shows the pending deletion state after a deletion request and offers two ways out. Opening the
 * screen logs out of IM at once. Cancelling asks the presenter to withdraw the request; on success
 * IM is logged in again and the main screen opens. Logging in again clears local data, logs out of
 * IM and starts the login screen in a new task.
 */
package com.android.multiple.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.android.multiple.base.FaceMvpActivity
import com.android.multiple.databinding.ActivityDestroyAccountResultBinding
import com.android.multiple.ext.clearData
import com.android.multiple.helper.IMHelper
import com.android.multiple.mvp.contract.DestroyAccountResultContract
import com.android.multiple.mvp.presenter.DestroyAccountResultPresenter
import com.android.multiple.net.ApiRequest
import com.android.multiple.ui.MainActivity
import com.android.multiple.ui.login.LoginActivity
import com.me.applibrary.ext.setNbOnClickListener

/**
 *
 * @ClassName:      DestroyAccountResultActivity
 * @Description:    申请注销中
 */
class DestroyAccountResultActivity: FaceMvpActivity<ActivityDestroyAccountResultBinding, DestroyAccountResultContract.Presenter>()
        , DestroyAccountResultContract.View{

    override fun start() {
    }

    override fun getViewBinding(): ActivityDestroyAccountResultBinding = ActivityDestroyAccountResultBinding.inflate(layoutInflater)

    override fun createPresenter(): DestroyAccountResultContract.Presenter = DestroyAccountResultPresenter()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("注销账号")
        IMHelper.logout()
        initListener()
    }

    private fun initListener() {
        mBind.btnCancel.setNbOnClickListener {
            requestCancelApply()
        }

        mBind.btnLogin.setNbOnClickListener {
            //账号重新登录，清除数据，退出im
            clearData()
            IMHelper.logout()
            val intent = Intent(this, LoginActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes every activity in the current task, so the
            // user cannot go back into the signed-in screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    /**
     * The back key returns false without calling super, so the default back handling does not run
     * and the user has to leave through one of the buttons.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) return false
        return super.onKeyDown(keyCode, event)
    }
    /************************************************ P层关联处理 ********************************************** */
    private fun requestCancelApply() = presenter?.requestCancelApply(ApiRequest.defaultRequest())
    override fun cancelApplyResult(message: String?, result: Boolean) {
        // The message is shown whether or not the cancel succeeded.
        showToast(message)
        if (result) {
            IMHelper.login()
            next(MainActivity::class.java)
        }
    }

}
