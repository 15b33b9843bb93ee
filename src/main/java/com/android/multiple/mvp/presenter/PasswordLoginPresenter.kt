/*
 * Sends a password login through the model, fixing the load flag to true. Both outcomes are
 * reported to the view through loginResult.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.PasswordLoginContract
import com.android.multiple.mvp.model.PasswordLoginModel
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe
import com.me.applibrary.net.constant.HttpCode

@Suppress("UNCHECKED_CAST")
class PasswordLoginPresenter : BasePresenter<PasswordLoginContract.Model, PasswordLoginContract.View>(),
        PasswordLoginContract.Presenter {

    override fun createModel(): PasswordLoginContract.Model {
        return PasswordLoginModel()
    }

    /**
     * 请求密码登陆
     */
    override fun requestPasswordLogin(request: JSONObject) {
        mModel?.requestPasswordLogin(request)?.subscribe(mView, true, {
            if (it.code == HttpCode.SUCCESS_CODE){
                // A success code passes the response's message and success flag along with the
                // content. Null data or content gives no callback.
                it.data?.content?.run {
                    mView?.loginResult(it.message, it.success, this)
                }
                return@subscribe
            }
            // A non-success code still goes to loginResult, with success forced to false.
            mView?.loginResult(it.message, false)
        })
    }
}
