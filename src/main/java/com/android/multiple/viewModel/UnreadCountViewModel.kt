package com.android.multiple.viewModel

import androidx.lifecycle.MutableLiveData

object UnreadCountViewModel {
    val unreadUpdate = MutableLiveData<Boolean>()
}
