package com.android.multiple.ui.chat

import com.android.multiple.entity.LabelEntity

/**
 * 取标签内容
 */
internal object MessageListActivityInitChatUserClosure : (LabelEntity) -> CharSequence {
    override fun invoke(label: LabelEntity): CharSequence = label.labelContent
}
