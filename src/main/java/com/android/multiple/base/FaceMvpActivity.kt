/*
 * Activity version of the MVP base. initView(bundle), called by the base activity, creates and
 * attaches the presenter, and onDestroy detaches it. The loading dialog is created lazily on first
 * use. resetLogin clears stored data and restarts the app at the login screen in a new task.
 */
package com.android.multiple.base

import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.android.multiple.ext.clearData
import com.android.multiple.ui.login.LoginActivity
import com.blankj.utilcode.util.ToastUtils
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView
import com.me.applibrary.views.dialog.CustomLoadingDialog

/**
 * describe：MVP绑定的的基础activity
 */

abstract class FaceMvpActivity<VB : ViewBinding, P : IPresenter?> : FaceVbActivity<VB>(),
    IView {

    protected var presenter: P? = null

    protected abstract fun createPresenter(): P

    private val loadingDialog: CustomLoadingDialog by lazy {
        CustomLoadingDialog(this)
    }

    /**
     * Subclasses that override this must call super, or presenter stays null.
     */
    override fun initView(bundle: Bundle?) {
        presenter = createPresenter()
        presenter?.attachView(this)
    }

    override fun showLoading() {
        loadingDialog.showLoading()
    }

    override fun hideLoading() {
        loadingDialog.dismissLoading()
    }

    override fun showError(errorMsg: String) {
        ToastUtils.showShort(errorMsg)
    }


    override fun resetLogin(code: Int, desc: String?) {
        clearData()
        //重新登录
        val intent = Intent(this, LoginActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes every activity in the task, so login becomes
        // the only screen and back cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
    /**
     * A null msg is shown as "null" through Any?.toString.
     */
    fun showToast(msg: Any?) {
            ToastUtils.showShort(msg.toString())

    }
    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching after super.onDestroy stops the presenter from reaching this view again.
        presenter?.detachView()
        System.gc()
    }

}
