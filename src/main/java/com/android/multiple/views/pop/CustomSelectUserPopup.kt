/*
 * Attached popup listing the users who can receive a gift; tapping one hands that user to the
 * listener and closes the popup.
 */
package com.android.multiple.views.pop

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.multiple.R
import com.android.multiple.listener.SelectGiveUserListener
import com.android.multiple.ui.adapter.SelectGiveUserAdapter
import com.lxj.xpopup.core.AttachPopupView
import com.me.applibrary.ext.setNbOnItemClickListener

/**
 * 选择礼物接收用户弹窗
 */
class CustomSelectUserPopup(
    context: Context,
    private val list: List<UserEntity>?,
    // 只在房间内打开，仅保留该参数
    private val isRoom: Boolean,
    private val listener: SelectGiveUserListener
) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_select_give_user_layout

    override fun onCreate() {
        super.onCreate()
        val adapter = SelectGiveUserAdapter()
        // The list may be null and is passed to setList as it is.
        adapter.setList(list)
        adapter.setNbOnItemClickListener { _, _, position ->
            listener.onSelectedUser(adapter.data[position])
            dismiss()
        }
        val recyclerNumber = findViewById<RecyclerView>(R.id.recycler_number)
        recyclerNumber.layoutManager = LinearLayoutManager(context)
        recyclerNumber.adapter = adapter
    }
}
