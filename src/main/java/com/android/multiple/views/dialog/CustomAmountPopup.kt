/*
 * Centred popup for a custom top-up amount. The complete button trims the input and checks it with
 * verifyAmount. Only when the check passes does the text go to the listener and the popup close; a
 * failed check shows a toast and keeps the popup open.
 */
package com.android.multiple.views.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import com.android.multiple.R
import com.android.multiple.ext.verifyAmount
import com.android.multiple.listener.CustomAmountListener
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.me.applibrary.ext.setNbOnClickListener

/**
 * 自定义充值金额弹窗
 */
class CustomAmountPopup(context: Context) : CenterPopupView(context) {

    private var listener: CustomAmountListener? = null

    /**
     * Returns this so the listener can be set while building the popup; if no listener is set, a
     * valid amount still closes the popup with no callback.
     */
    fun setTopUpInputListener(listener: CustomAmountListener): CustomAmountPopup {
        this.listener = listener
        return this
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_custom_account_layout

    override fun onCreate() {
        super.onCreate()
        val etNumber = findViewById<EditText>(R.id.et_number)
        findViewById<View>(R.id.btn_complete).setNbOnClickListener {
            val number = etNumber.text.toString().trim()
            // 10-9999的整数金额
            if (!verifyAmount(number)) {
                ToastUtils.showShort("请输入正确的金额")
                return@setNbOnClickListener
            }
            listener?.onComplete(number)
            dismiss()
        }
    }
}
