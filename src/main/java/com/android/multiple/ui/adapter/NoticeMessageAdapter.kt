/*
 * Shows system notice rows, each with its publish time, title and introduction; stringIfNull turns
 * a null title or introduction into text.
 */
package com.android.multiple.ui.adapter

import com.android.multiple.R
import com.android.multiple.entity.NoticeMessageEntity
import com.android.multiple.ext.stringIfNull
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NoticeMessageAdapter :
    BaseQuickAdapter<NoticeMessageEntity, BaseViewHolder>(R.layout.item_system_message_layout, null) {

    override fun convert(holder: BaseViewHolder, item: NoticeMessageEntity) {
        // publishDateStamp is formatted as milliseconds; the divider and detail button show only
        // when officialNoticeType is 3.
        holder.setText(R.id.tv_date, TimeUtils.millis2String(item.publishDateStamp, "yyyy-MM-dd HH:mm"))
            .setText(R.id.tv_title, item.officialNoticeName.stringIfNull())
            .setText(R.id.tv_content, item.officialIntroduction.stringIfNull())
            .setGone(R.id.v_line, item.officialNoticeType != 3)
            .setGone(R.id.btn_detail, item.officialNoticeType != 3)
    }
}
