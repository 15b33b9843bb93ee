/*
 * Fills one home card per user entity: nickname, a signature that falls back to a fixed text when
 * empty, a Glide-loaded cover, and a flexbox row of label chips built in code. LoadMoreModule lets
 * the host screen attach paged loading to the list. Every bind clears and rebuilds the chip row,
 * so a recycled card shows only the current item's labels.
 */
package com.android.multiple.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.widget.ImageView

import androidx.appcompat.widget.LinearLayoutCompat

import com.android.multiple.R
import com.android.multiple.entity.HomeUserEntity
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.me.applibrary.views.AppTextView

class HomeCardAdapter : BaseQuickAdapter<HomeUserEntity, BaseViewHolder>(R.layout.item_home_card_layout), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: HomeUserEntity) {
        // The label container is visible only when labelList has entries; with an empty list it is
        // hidden and the loop below adds nothing.
        holder.setText(R.id.tv_nickname, item.userNickname)
            .setText(
                R.id.tv_signature,
                if (TextUtils.isEmpty(item.userSelfSign)) "ta很神秘，暂未设置个性签名哦~" else item.userSelfSign
            ).setVisible(R.id.label_container, item.labelList.isNotEmpty())
        Glide.with(context).load(item.imageUrl).into(holder.getView<ImageView>(R.id.aiv_cover))
        val labelContainer = holder.getView<FlexboxLayout>(R.id.label_container)
        // Recycled holders still carry the previous item's chips; without this clear, labels from
        // different users would pile up in one card.
        labelContainer.removeAllViews()
        if (item.labelList.isNotEmpty()) {
            // One params object is built per bind and assigned to every chip in the loop.
            val layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            )
            for (data in item.labelList) {
                val tvLabel = AppTextView(context)
                tvLabel.text = data.labelContent
                tvLabel.setTextColor(Color.WHITE)
                tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
                tvLabel.setBackgroundResource(R.drawable.round_solid_80000000)
                tvLabel.setBold(0)
                // Sizes are given in dp and converted by SizeUtils, so each chip gets 10dp side
                // and 6dp vertical padding at any screen density.
                tvLabel.setPadding(
                    SizeUtils.dp2px(10F),
                    SizeUtils.dp2px(6F),
                    SizeUtils.dp2px(10F),
                    SizeUtils.dp2px(6F)
                )
                layoutParams.setMargins(
                    SizeUtils.dp2px(3F),
                    SizeUtils.dp2px(6F),
                    SizeUtils.dp2px(3F),
                    SizeUtils.dp2px(6F)
                )
                tvLabel.layoutParams = layoutParams
                labelContainer.addView(tvLabel)
            }
        }
    }

}
