/*
 * Sends an underage-mode reset request through UnderageModeRestModel. A success code passes
 * data.content to underageResetResult, and any other code passes the server message to
 * requestFailed.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.UnderageModeRestContract
import com.android.multiple.mvp.model.UnderageModeRestModel
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe
import com.me.applibrary.net.constant.HttpCode

class UnderageModeRestPresenter : BasePresenter<UnderageModeRestContract.Model, UnderageModeRestContract.View>(),
    UnderageModeRestContract.Presenter {

    override fun createModel(): UnderageModeRestContract.Model? {
        return UnderageModeRestModel()
    }

    override fun requestUnderageReset(request: JSONObject) {
        // Nothing is sent when mModel is null.
        mModel?.requestUnderageReset(request)?.subscribe(this@UnderageModeRestPresenter.mView, true, {
            if (it.code == HttpCode.SUCCESS_CODE) {
                // If data or content is null on a success code, the view gets neither a result nor
                // a failure.
                it.data?.let { dataEntity ->
                    dataEntity.content?.let { boolean ->
                        mView?.underageResetResult(boolean)
                    }
                }
            } else {
                mView?.requestFailed(it.message)
            }
        })
    }

}
