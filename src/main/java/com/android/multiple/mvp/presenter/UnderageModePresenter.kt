/*
 * Turns underage mode on or off through UnderageModeModel and reports each outcome to the view.
 * Opening and closing call separate model methods and separate success callbacks,
 * openUnderageModeResult and closeUnderageModeResult. Both send a non-success code to the shared
 * requestFailed along with the server message.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.UnderageModeContract
import com.android.multiple.mvp.model.UnderageModeModel
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe
import com.me.applibrary.net.constant.HttpCode

class UnderageModePresenter : BasePresenter<UnderageModeContract.Model, UnderageModeContract.View>(),
    UnderageModeContract.Presenter {

    override fun createModel(): UnderageModeContract.Model? {
        return UnderageModeModel()
    }

    override fun requestOpenUnderageMode(request: JSONObject) {
        mModel?.requestOpenUnderageMode(request)?.subscribe(this@UnderageModePresenter.mView, true, {
            if (it.code == HttpCode.SUCCESS_CODE) {
                // A success code whose data or content is null produces no callback.
                it.data?.let { dataEntity ->
                    dataEntity.content?.let { boolean ->
                        mView?.openUnderageModeResult(boolean)
                    }
                }
            } else {
                mView?.requestFailed(it.message)
            }
        })
    }

    override fun requestCloseUnderageMode(request: JSONObject) {
        mModel?.requestCloseUnderageMode(request)?.subscribe(this@UnderageModePresenter.mView, true, {
            if (it.code == HttpCode.SUCCESS_CODE) {
                it.data?.let { dataEntity ->
                    dataEntity.content?.let { boolean ->
                        mView?.closeUnderageModeResult(boolean)
                    }
                }
            } else {
                // Failures from opening and from closing both land in requestFailed, so that
                // callback does not say which action failed.
                mView?.requestFailed(it.message)
            }
        })
    }

}
