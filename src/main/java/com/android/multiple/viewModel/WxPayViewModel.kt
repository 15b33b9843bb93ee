package com.android.multiple.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

object WxPayViewModel : ViewModel() {
    var code = MutableLiveData<Int>()
}
