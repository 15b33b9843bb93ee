package com.android.multiple.ui.mine

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import com.android.multiple.R
import com.android.multiple.base.FaceVbActivity
import com.android.multiple.databinding.ActivityToggleAccountBinding
import com.android.multiple.ui.adapter.AccountAdapter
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

    private val footerView by lazy {
        LayoutInflater.from(this)
            .inflate(R.layout.layout_toggle_account_footer, null)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.recyclerAccount.adapter = adapter
        adapter.setFooterView(footerView)
        initListener()
    }

    private fun initListener() {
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
        adapter.setNbOnItemClickListener { _, view, position ->
            if (adapter.isEdit) {

            }
        }
        adapter.addChildClickViewIds(R.id.btn_remove)
        adapter.setNbOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.btn_remove) {
                showRemoveAccountDialog(position)
            }
        }
        footerView.setNbOnClickListener { showToast("添加账号") }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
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
                        dialog.dismiss()
                    }
                }
            })
            .setMargin(54).show(supportFragmentManager)
    }
}
