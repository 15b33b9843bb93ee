package com.android.multiple.ui.chat.fragment

import com.android.multiple.entity.ConversationEntity

internal object ConversationListFragmentConversationListClosure2 : Function0<MutableList<ConversationEntity>> {
    override fun invoke(): MutableList<ConversationEntity> = mutableListOf()
}
