package com.android.multiple.viewModel

import androidx.lifecycle.MutableLiveData

object DeleteDynamicViewModel {
    val dynamicId = MutableLiveData<String>()

}
