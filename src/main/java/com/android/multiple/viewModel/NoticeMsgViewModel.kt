package com.android.multiple.viewModel

import androidx.lifecycle.MutableLiveData
import com.android.multiple.entity.ConversationEntity

object NoticeMsgViewModel {
    val notice = MutableLiveData<ConversationEntity>()
}
