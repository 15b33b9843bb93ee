/*
 * Sends the cancel-apply request and reports the outcome through the view's single
 * cancelApplyResult callback. A success code passes the message with data.content, while any other
 * code passes the message with false, so the view tells the outcomes apart by that second
 * argument.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.DestroyAccountResultContract
import com.android.multiple.mvp.model.DestroyAccountResultModel
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe
import com.me.applibrary.net.constant.HttpCode

class DestroyAccountResultPresenter :
    BasePresenter<DestroyAccountResultContract.Model, DestroyAccountResultContract.View>(),
    DestroyAccountResultContract.Presenter {

    override fun createModel(): DestroyAccountResultContract.Model? {
        return DestroyAccountResultModel()
    }

    override fun requestCancelApply(request: JSONObject) {
        mModel?.requestCancelApply(request)
            ?.subscribe(mView, true, {
                if (it.code == HttpCode.SUCCESS_CODE) {
                    val cancelApply = it.data?.content
                    // With a success code but null content, cancelApplyResult is not called at
                    // all.
                    if (cancelApply != null) {
                        mView?.cancelApplyResult(it.message, cancelApply)
                    }
                } else {
                    mView?.cancelApplyResult(it.message, false)
                }
            })
    }
}
