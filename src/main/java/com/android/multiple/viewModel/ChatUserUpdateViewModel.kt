package com.android.multiple.viewModel

import androidx.lifecycle.MutableLiveData

object ChatUserUpdateViewModel {
    val update = MutableLiveData<Boolean>()
}
