/*
 * Bottom popup for typing a gift count; complete sends the trimmed text to the listener and
 * closes, whatever was typed.
 */
package com.android.multiple.views.pop

import android.content.Context
import android.view.View
import android.widget.EditText
import com.android.multiple.R
import com.android.multiple.listener.EditBottomListener
import com.lxj.xpopup.core.BottomPopupView
import com.me.applibrary.ext.setNbOnClickListener

/**
 * 底部输入礼物数量弹窗
 */
class CustomEditBottomPopup(context: Context, private val listener: EditBottomListener) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_edit_bottom_layout

    override fun onCreate() {
        super.onCreate()
        val etNumber = findViewById<EditText>(R.id.et_number)
        findViewById<View>(R.id.tv_complete).setNbOnClickListener {
            // 调用方会将内容转为Int，不是数字时回调null
            listener.onComplete(etNumber.text.toString().trim().takeIf { it.toIntOrNull() != null })
            dismiss()
        }
    }
}
