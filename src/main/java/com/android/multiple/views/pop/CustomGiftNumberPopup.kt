/*
 * Attached popup listing preset gift counts, each paired by index with a label from a second
 * string array, plus a custom entry. Tapping a preset reports its number and closes; the custom
 * entry calls customNumber and closes.
 */
package com.android.multiple.views.pop

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.multiple.R
import com.android.multiple.entity.GiftNumberEntity
import com.android.multiple.listener.GiftCountListener
import com.android.multiple.ui.adapter.GiftNumberAdapter
import com.lxj.xpopup.core.AttachPopupView
import com.me.applibrary.ext.setNbOnClickListener
import com.me.applibrary.ext.setNbOnItemClickListener

/**
 * 选择礼物数量弹窗
 */
class CustomGiftNumberPopup(context: Context, private val listener: GiftCountListener) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_gift_number_layout

    override fun onCreate() {
        super.onCreate()
        val numbers = resources.getStringArray(R.array.gift_number)
        val texts = resources.getStringArray(R.array.gift_text)
        // The arrays are paired by index, so gift_text needs at least as many entries as
        // gift_number, or the lookup throws.
        val list = numbers.mapIndexed { index, number -> GiftNumberEntity(number, texts[index]) }.toMutableList()
        val adapter = GiftNumberAdapter(list)
        adapter.setNbOnItemClickListener { _, _, position ->
            listener.selectCount(list[position].number)
            dismiss()
        }
        val recyclerNumber = findViewById<RecyclerView>(R.id.recycler_number)
        recyclerNumber.layoutManager = LinearLayoutManager(context)
        recyclerNumber.adapter = adapter
        findViewById<View>(R.id.tv_custom_number).setNbOnClickListener {
            listener.customNumber()
            dismiss()
        }
    }
}
