/*
 * Sends change-password and set-password requests through the model and reports each outcome to
 * the view. Both methods pass true to subscribe and have the same shape: a success code forwards
 * the content value, and any other code sends the reply message to requestFailed.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.ChangePasswordContract
import com.android.multiple.mvp.model.ChangePasswordModel
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe
import com.me.applibrary.net.constant.HttpCode

/**
 * @Description: 修改密码
 */
class ChangePasswordPresenter : BasePresenter<ChangePasswordContract.Model, ChangePasswordContract.View>(), ChangePasswordContract.Presenter {

    override fun createModel(): ChangePasswordContract.Model = ChangePasswordModel()

    override fun requestChangePwd(request: JSONObject) {
        mModel?.requestChangePwd(request)?.subscribe(mView,true, {
            if (it.code == HttpCode.SUCCESS_CODE){
                // With a success code but null data or content, neither changePwdResult nor
                // requestFailed is called.
                it.data?.content?.let { isSuccess ->
                    mView?.changePwdResult(isSuccess)
                }
            }else{
                mView?.requestFailed(it.message)
            }
        })
    }

    override fun requestSettingPwd(request: JSONObject) {
        // The model method here is named settingPwdRequest rather than requestSettingPwd, and its
        // result goes to settingPasswordResult.
        mModel?.settingPwdRequest(request)?.subscribe(mView,true, {
            if (it.code == HttpCode.SUCCESS_CODE){
                it.data?.content?.let { isSuccess ->
                    mView?.settingPasswordResult(isSuccess)
                }
            }else{
                mView?.requestFailed(it.message)
            }
        })
    }
}
