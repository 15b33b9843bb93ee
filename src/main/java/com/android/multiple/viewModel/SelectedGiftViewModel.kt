package com.android.multiple.viewModel

import androidx.lifecycle.MutableLiveData
import com.android.multiple.entity.GiftEntity

object SelectedGiftViewModel {
    var giftEntity = MutableLiveData<GiftEntity>()
}
