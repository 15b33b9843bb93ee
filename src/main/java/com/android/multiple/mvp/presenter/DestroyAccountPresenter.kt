/*
 * Drives the account-destruction screen by handing each JSON request to the model, subscribing
 * with the view and a true flag, and routing the reply back. A reply whose code equals
 * HttpCode.SUCCESS_CODE delivers its data.content to a view callback, and any other code sends its
 * message to requestFailed. Both calls go through mModel?, so with no model set nothing is sent
 * and the view hears nothing.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.DestroyAccountContract
import com.android.multiple.mvp.model.DestroyAccountModel
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe
import com.me.applibrary.net.constant.HttpCode

class DestroyAccountPresenter :
    BasePresenter<DestroyAccountContract.Model, DestroyAccountContract.View>(),
    DestroyAccountContract.Presenter {

    override fun createModel(): DestroyAccountContract.Model? {
        return DestroyAccountModel()
    }

    override fun requestReasonList(request: JSONObject) {
        mModel?.requestReasonList(request)
            ?.subscribe(mView, true, {
                if (it.code == HttpCode.SUCCESS_CODE) {
                    val list = it.data?.content
                    // A successful reply with null content calls no view method, so the view gets
                    // neither the list nor a failure.
                    if (list != null) {
                        mView?.reasonListSuccess(list)
                    }
                } else {
                    mView?.requestFailed(it.message)
                }
            })
    }

    override fun requestDirectDestroy(request: JSONObject) {
        mModel?.requestDirectDestroy(request)
            ?.subscribe(mView,
            true,
            {
                if (it.code == HttpCode.SUCCESS_CODE) {
                    val destroyAccount = it.data?.content
                    if (destroyAccount != null) {
                        mView?.directDestroySuccess(destroyAccount)
                    }
                } else {
                    mView?.requestFailed(it.message)
                }
            })
    }
}
