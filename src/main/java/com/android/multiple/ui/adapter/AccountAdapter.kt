/*
 * Lists saved login accounts by nickname, with an edit mode that shows or hides each row's remove
 * button. toggleEdit stores the mode and sends a payload to every row. The partial convert then
 * changes only that button and leaves the nickname as it is.
 */
package com.android.multiple.ui.adapter

import com.android.multiple.R
import com.android.multiple.entity.LoginEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AccountAdapter : BaseQuickAdapter<LoginEntity, BaseViewHolder>(R.layout.item_toggle_account_layout) {
    companion object {
        const val UPDATE_EDIT = "update_edit"
    }

    /**
     * Both convert overloads read this flag. Change it through toggleEdit so that rows already on
     * screen are refreshed.
     */
    var isEdit = false

    override fun convert(holder: BaseViewHolder, item: LoginEntity) {
        holder.setText(R.id.tv_nickname, item.userNickname)
            .setVisible(R.id.btn_remove, isEdit)
    }

    override fun convert(holder: BaseViewHolder, item: LoginEntity, payloads: List<Any>) {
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
