package com.android.multiple.viewModel

import androidx.lifecycle.MutableLiveData
import com.android.multiple.entity.WalletEntity

object MineWalletViewModel {
    var wallet = MutableLiveData<WalletEntity>()
}
