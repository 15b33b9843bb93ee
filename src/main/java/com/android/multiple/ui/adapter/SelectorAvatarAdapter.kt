/*
 * Shows a list of avatar images with at most one marked as selected, tracked by adapter position.
 * Selecting rebinds rows with a payload so only the check mark changes and images are not
 * reloaded.
 */
package com.android.multiple.ui.adapter

import android.widget.ImageView
import com.android.multiple.R
import com.android.multiple.entity.AvatarEntity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectorAvatarAdapter :
    BaseQuickAdapter<AvatarEntity, BaseViewHolder>(R.layout.item_selector_avatar_layout) {
    /**
     * Holds -1 until setSelected is called, so no row's layoutPosition matches and no check mark
     * is shown.
     */
    private var selectedPosition = -1

    companion object {
        const val UPDATE_SELECTED = "update_selected"
    }

    /**
     * Partial rebind for payloads; it only recomputes the check mark's visibility.
     */
    override fun convert(holder: BaseViewHolder, item: AvatarEntity, payloads: List<Any>) {
        payloads.forEach {
            when (it) {
                UPDATE_SELECTED -> {
                    holder.setVisible(
                        R.id.aiv_selected,
                        holder.layoutPosition == selectedPosition
                    )
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: AvatarEntity) {
        Glide.with(context).load(item.headUrl).into(holder.getView<ImageView>(R.id.civ_avatar))
        holder.setVisible(R.id.aiv_selected, holder.layoutPosition == selectedPosition)
    }

    /**
     * Passing a new position rebinds every non-footer row, clearing the old mark and setting the
     * new one. For example, 5 avatars plus 1 footer gives itemCount 6, and rows 0 to 4 are
     * refreshed.
     */
    fun setSelected(position: Int) {
        selectedPosition = position
        notifyItemRangeChanged(0, itemCount - footerLayoutCount, UPDATE_SELECTED)
    }
}
