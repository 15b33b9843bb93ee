package com.android.multiple.ui.adapter

import com.android.multiple.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AccountAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_toggle_account_layout) {
    companion object {
        const val UPDATE_EDIT = "update_edit"
    }

    var isEdit = false

    init {
        for (i in 0..3) {
            addData(i.toString())
        }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_nickname, "测试账号${item}")
            .setVisible(R.id.btn_remove, isEdit)
    }

    override fun convert(holder: BaseViewHolder, item: String, payloads: List<Any>) {
        for (payload in payloads) {
            when (payload) {
                UPDATE_EDIT -> holder.setVisible(R.id.btn_remove, isEdit)
            }
        }
    }

    fun toggleEdit(edit: Boolean) {
        isEdit = edit
        notifyItemRangeChanged(0, itemCount, UPDATE_EDIT)
    }

}
