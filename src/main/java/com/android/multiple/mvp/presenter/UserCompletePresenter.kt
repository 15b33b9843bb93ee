/*
 * Sends the user completion request through UserCompleteModel and reports the outcome to the view.
 * The view gets the server message together with either the response content on a success code or
 * the success flag otherwise.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.UserCompleteContract
import com.android.multiple.mvp.model.UserCompleteModel
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe
import com.me.applibrary.net.constant.HttpCode

class UserCompletePresenter : BasePresenter<UserCompleteContract.Model, UserCompleteContract.View>(),
    UserCompleteContract.Presenter {

    override fun createModel(): UserCompleteContract.Model {
        return UserCompleteModel()
    }

    override fun requestUserComplete(request: JSONObject) {
        mModel?.requestUserComplete(request)?.subscribe(mView, true, {
            // On a success code with null data or content, the view is never called.
            if (it.code == HttpCode.SUCCESS_CODE) {
                it.data?.content?.let { data ->
                    mView?.userCompleteResult(it.message, data)
                }
            } else {
                mView?.userCompleteResult(it.message, it.success)
            }
        })
    }
}
