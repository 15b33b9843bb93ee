/*
 * Maps a LabelEntity to its labelContent, usable wherever a (LabelEntity) -> CharSequence is
 * required.
 */
package com.android.multiple.ui.chat

import com.android.multiple.entity.LabelEntity

/**
 * 取标签内容
 */
internal object LabelContentTransform : (LabelEntity) -> CharSequence {
    override fun invoke(label: LabelEntity): CharSequence = label.labelContent
}
