/*
 * Function object whose every call builds a new MessageListAdapter.
 */
package com.android.multiple.ui.chat

import com.android.multiple.ui.adapter.MessageListAdapter

/**
 * 创建MessageListAdapter
 */
internal object MessageListAdapterCreator : (() -> MessageListAdapter) {
    override fun invoke(): MessageListAdapter = MessageListAdapter()
}
