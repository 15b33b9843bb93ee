/*
 * Binds system notice entities to rows with title, publish time and introduction text.
 */
package com.android.multiple.ui.adapter

import com.android.multiple.R
import com.android.multiple.entity.SystemMessageEntity
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SystemMessageAdapter :
    BaseQuickAdapter<SystemMessageEntity, BaseViewHolder>(R.layout.item_notice_message_layout) {
    override fun convert(holder: BaseViewHolder, item: SystemMessageEntity) {
        // The publish timestamp in milliseconds is formatted as month-day and hour:minute, with no
        // year shown.
        holder.setText(R.id.tv_title, item.systemNoticeName)
            .setText(
                R.id.tv_date,
                TimeUtils.millis2String(
                    item.publishDateStamp,
                    "MM-dd HH:mm"
                )
            )
            .setText(R.id.tv_content, item.systemNoticeIntroduction)
    }
}
