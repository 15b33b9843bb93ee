package com.android.multiple.viewModel

import androidx.lifecycle.MutableLiveData

object ChangeTabViewModel {
    val tab = MutableLiveData<Array<Int>>()
}
