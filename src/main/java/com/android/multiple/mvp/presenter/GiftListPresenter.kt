/*
 * Asks GiftListModel for the gift catalogue and delivers the content to the view, or the server
 * message through requestFailed when the code is not SUCCESS_CODE.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.GiftListContract
import com.android.multiple.mvp.model.GiftListModel
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe
import com.me.applibrary.net.constant.HttpCode

class GiftListPresenter : BasePresenter<GiftListContract.Model, GiftListContract.View>(), GiftListContract.Presenter {

    override fun createModel(): GiftListContract.Model = GiftListModel()

    override fun requestGiftList(request: JSONObject) {
        mModel?.apply {
            requestGiftList(request)?.subscribe(mView, true, {
                if (it.code == HttpCode.SUCCESS_CODE) {
                    // A success code with null content ends silently, because neither
                    // giftListSuccess nor requestFailed runs.
                    it.data?.content?.let {
                        mView?.giftListSuccess(it)
                    }
                } else {
                    mView?.requestFailed(it.message)
                }
            })
        }
    }
}
