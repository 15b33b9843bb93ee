package com.android.multiple.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.multiple.entity.MineDetailEntity

object UserInfoViewModel : ViewModel() {
    var userInfo = MutableLiveData<MineDetailEntity>()
}
