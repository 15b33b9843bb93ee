package com.android.multiple.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

object UserUpdateViewModel : ViewModel() {
    var update = MutableLiveData<Boolean>()
}
