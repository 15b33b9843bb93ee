package com.android.multiple.viewModel

import androidx.lifecycle.MutableLiveData
import com.android.multiple.entity.ChatUserEntity

object ChatUserViewModel {
    var chatUser = MutableLiveData<ChatUserEntity>()
}
