/*
 * Loads wallet data for the Mine wallet view. requestMineWallet subscribes with the load flag
 * fixed to true. A success code sends content to mineWalletSuccess, and any other code sends the
 * message to requestFailed.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.MineWalletContract
import com.android.multiple.mvp.model.MineWalletModel
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe
import com.me.applibrary.net.constant.HttpCode

@Suppress("UNCHECKED_CAST")
class MineWalletPresenter : BasePresenter<MineWalletContract.Model, MineWalletContract.View>(), MineWalletContract.Presenter {

    override fun createModel(): MineWalletContract.Model {
        return MineWalletModel()
    }
    override fun requestMineWallet(request: JSONObject) {
        mModel?.requestMineWallet(request)?.subscribe(mView, true, {
            if (it.code == HttpCode.SUCCESS_CODE){
                // A success code with null data or content ends without any view callback.
                it.data?.content?.run {
                    mView?.mineWalletSuccess(this)
                }
                return@subscribe
            }
            mView?.requestFailed(it.message)
        })

    }
}
