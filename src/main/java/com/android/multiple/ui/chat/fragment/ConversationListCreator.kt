/*
 * Supplies a new, empty mutable list of conversation entities on each call.
 */
package com.android.multiple.ui.chat.fragment

import com.android.multiple.entity.ConversationEntity

internal object ConversationListCreator : Function0<MutableList<ConversationEntity>> {
    override fun invoke(): MutableList<ConversationEntity> = mutableListOf()
}
