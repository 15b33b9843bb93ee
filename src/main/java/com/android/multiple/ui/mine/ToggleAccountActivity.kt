/*
 * Lists the accounts from queryAccounts and lets the user switch to one, remove one, or open
 * LoginActivity from the footer row to add another. The edit button puts the adapter in edit mode,
 * swaps the edit and back buttons for cancel and drops the footer. Cancel or the back key undoes
 * each of those steps. Switching replaces the stored session with the chosen entity's values and
 * restarts at MainActivity.
 */
package com.android.multiple.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import com.android.multiple.R
import com.android.multiple.base.FaceVbActivity
import com.android.multiple.databinding.ActivityToggleAccountBinding
import com.android.multiple.entity.LoginEntity
import com.android.multiple.ext.clearData
import com.android.multiple.ext.isHimself
import com.android.multiple.ext.queryAccounts
import com.android.multiple.ext.removeAccount
import com.android.multiple.ext.saveIMToken
import com.android.multiple.ext.saveIsComplete
import com.android.multiple.ext.saveToken
import com.android.multiple.ext.saveUserId
import com.android.multiple.helper.IMHelper
import com.android.multiple.ui.MainActivity
import com.android.multiple.ui.adapter.AccountAdapter
import com.android.multiple.ui.login.LoginActivity
import com.me.applibrary.ext.setNbOnClickListener
import com.me.applibrary.ext.setNbOnItemChildClickListener
import com.me.applibrary.ext.setNbOnItemClickListener
import com.me.applibrary.views.dialog.BaseNiceDialog
import com.me.applibrary.views.dialog.NiceDialog
import com.me.applibrary.views.dialog.ViewConvertListener
import com.me.applibrary.views.dialog.ViewHolder

class ToggleAccountActivity : FaceVbActivity<ActivityToggleAccountBinding>() {

    override fun start() {

    }

    override fun getViewBinding(): ActivityToggleAccountBinding =
        ActivityToggleAccountBinding.inflate(layoutInflater)

    private val adapter: AccountAdapter by lazy { AccountAdapter() }

    /**
     * Inflated once with a null parent, because the same instance is removed and added again each
     * time edit mode toggles.
     */
    private val footerView by lazy {
        LayoutInflater.from(this)
            .inflate(R.layout.layout_toggle_account_footer, null)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.recyclerAccount.adapter = adapter
        adapter.setList(queryAccounts())
        adapter.setFooterView(footerView)
        initListener()
    }

    private fun initListener() {
        // The cancel handler and onKeyDown undo exactly these steps, so all three must be changed
        // together.
        mBind.btnEdit.setNbOnClickListener {
            adapter.toggleEdit(true)
            toggleView(mBind.btnEdit, false)
            toggleView(mBind.ivBack, false)
            toggleView(mBind.btnCancel, true)
            adapter.removeFooterView(footerView)
        }
        mBind.btnCancel.setNbOnClickListener {
            adapter.toggleEdit(false)
            toggleView(mBind.btnCancel, false)
            toggleView(mBind.ivBack, true)
            toggleView(mBind.btnEdit, true)
            adapter.setFooterView(footerView)
        }
        mBind.ivBack.setNbOnClickListener { finish() }
        // Taps do nothing while editing. Otherwise they switch only when isHimself rejects the
        // row's userId, so tapping the active account is ignored.
        adapter.setNbOnItemClickListener { _, view, position ->
            if (adapter.isEdit) {

            } else if (!isHimself(adapter.getItem(position).userId)) {
                switchAccount(adapter.getItem(position))
            }
        }
        // The child-click listener below receives taps on btn_remove only after this registration.
        adapter.addChildClickViewIds(R.id.btn_remove)
        adapter.setNbOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.btn_remove) {
                showRemoveAccountDialog(position)
            }
        }
        footerView.setNbOnClickListener { next(LoginActivity::class.java) }
    }

    // 以该账号保存的登录信息进入首页
    private fun switchAccount(entity: LoginEntity) {
        // The saves come after clearData so the chosen account's values are not undone by it.
        IMHelper.logout()
        clearData()
        saveToken(entity.authToken)
        saveIMToken(entity.yxToken)
        saveUserId(entity.userId)
        saveIsComplete(entity.finishStatus)
        // NEW_TASK with CLEAR_TASK starts MainActivity in a fresh task, dropping this screen and
        // everything beneath it from the back stack.
        next(MainActivity::class.java, Intent().apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back while editing leaves edit mode. Returning false without calling super keeps the
            // activity open.
            if (adapter.isEdit) {
                adapter.toggleEdit(false)
                toggleView(mBind.btnCancel, false)
                toggleView(mBind.ivBack, true)
                toggleView(mBind.btnEdit, true)
                adapter.setFooterView(footerView)
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun showRemoveAccountDialog(position: Int) {
        NiceDialog.init().setLayoutId(R.layout.dialog_remove_account_layout)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.setOnClickListener(R.id.btn_cancel) { dialog.dismiss() }
                    holder.setOnClickListener(R.id.btn_complete) {
                        // position is the one captured when remove was tapped. The stored account
                        // is removed by userId before its row leaves the adapter.
                        removeAccount(adapter.getItem(position).userId)
                        adapter.removeAt(position)
                        dialog.dismiss()
                    }
                }
            })
            .setMargin(54).show(supportFragmentManager)
    }
}
