package com.android.multiple.viewModel

import androidx.lifecycle.MutableLiveData
import com.android.multiple.entity.ReasonEntity

object ReasonViewModel {
    val reason = MutableLiveData<ReasonEntity>()

}
