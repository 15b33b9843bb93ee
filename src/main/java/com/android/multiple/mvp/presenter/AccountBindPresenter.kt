/*
 * Fetches account-bind info through AccountBindModel and reports the outcome to the view,
 * subscribing with mView and true.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.model.AccountBindModel
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe
import com.me.applibrary.net.constant.HttpCode

class AccountBindPresenter : BasePresenter<AccountBindContract.Model, AccountBindContract.View>(),
    AccountBindContract.Presenter {

    override fun createModel(): AccountBindContract.Model {
        return AccountBindModel()
    }

    override fun requestAccountBindInfo(request: JSONObject) {
        mModel?.run {
            requestAccountBindInfo(request)?.subscribe(mView, true, {
                // A success code passes the content to accountBindInfoSuccess, but if data or
                // content is null, neither callback runs. Any other code sends the server's
                // message to requestFailed.
                if (it.code == HttpCode.SUCCESS_CODE) {
                    it.data?.content?.run {
                        mView?.accountBindInfoSuccess(this)
                    }
                } else {
                    mView?.requestFailed(it.message)
                }
            })
        }
    }

}
