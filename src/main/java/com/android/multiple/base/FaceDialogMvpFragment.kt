/*
 * Adds an MVP presenter and a loading dialog to the view-binding dialog fragment. The parent calls
 * initView from onViewCreated, and initView creates and attaches the presenter. onDestroyView
 * detaches and clears it, so a presenter never outlives its view, and a new view gets a new one.
 * Errors and toasts show as short toasts.
 */
package com.android.multiple.base

import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView
import com.me.applibrary.views.dialog.CustomLoadingDialog

//================================================mvp====================================================
//MVP的Fragment，需要在AC和FR中的view中使用
abstract class FaceDialogMvpFragment<VB : ViewBinding, P : IPresenter> : FaceDialogVbFragment<VB>(), IView {

    protected var presenter: P? = null
    protected abstract fun createPresenter(): P

    /**
     * Built on first show or dismiss, and requireActivity throws if the fragment is not attached
     * at that moment.
     */
    private val loadingDialog: CustomLoadingDialog by lazy { CustomLoadingDialog(requireActivity()) }

    /**
     * Subclasses that override this must call super, or presenter stays null.
     */
    override fun initView() {
        presenter = createPresenter()
        presenter?.attachView(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes any loading dialog still showing before the view goes away.
        loadingDialog.dismissLoading()
        presenter?.detachView()
        presenter = null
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

    }
    /**
     * Null messages are skipped, so no toast appears.
     */
    fun showToast(msg: String?) {
        msg?.let { ToastUtils.showShort(it) }
    }
}
