/*
 * Shows selectable labels whose selected flag lives on each LabelEntity. Taps toggle the flag,
 * capped at eight selected, and refresh the row through a payload that only updates the view's
 * selected state.
 */
package com.android.multiple.ui.adapter

import android.view.View
import com.android.multiple.R
import com.android.multiple.entity.LabelEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectorLabelAdapter :
    BaseQuickAdapter<LabelEntity, BaseViewHolder>(R.layout.item_selector_label_layout) {
    companion object {
        const val UPDATE_SELECTED = "update_selected"
    }

    override fun convert(holder: BaseViewHolder, item: LabelEntity) {
        holder.setText(R.id.tv_label, item.labelContent)
        holder.getView<View>(R.id.tv_label).isSelected = item.selected
    }

    /**
     * Partial rebind; it only re-applies the selected state, so the label text is left as it is.
     */
    override fun convert(holder: BaseViewHolder, item: LabelEntity, payloads: List<Any>) {
        payloads.forEach {
            when (it) {
                UPDATE_SELECTED -> {
                    holder.getView<View>(R.id.tv_label).isSelected = item.selected
                }
            }
        }
    }

    /**
     * position indexes data directly and is expected to be a data index. A label can always be
     * deselected, but selecting is refused once the cap is reached.
     */
    fun setSelected(position: Int) {
        val entity = data[position]
        // Example: with 8 labels selected, tapping an unselected one returns without change, while
        // tapping a selected one still deselects it.
        if (!entity.selected && checkCount()) {
            return
        }
        entity.selected = !entity.selected
        notifyItemChanged(position, UPDATE_SELECTED)
    }

    /**
     * Returns true when eight or more labels are already selected, counted by scanning the whole
     * list on each call.
     */
    private fun checkCount(): Boolean {
        val list = data.filter { it.selected }
        if (list.isEmpty()) {
            return false
        }
        return list.size >= 8
    }
}
