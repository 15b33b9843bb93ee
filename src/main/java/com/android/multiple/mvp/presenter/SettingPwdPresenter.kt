/*
 * Sends one of two password requests through SettingPwdModel and reports the result to the view.
 * requestSettingPwd and requestSettingPassword call different model methods but handle the
 * response the same way. A success code passes data.content to settingPwdResult, and any other
 * code passes the server message to requestFailed.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.SettingPwdContract
import com.android.multiple.mvp.model.SettingPwdModel
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe
import com.me.applibrary.net.constant.HttpCode

class SettingPwdPresenter: BasePresenter<SettingPwdContract.Model, SettingPwdContract.View>(), SettingPwdContract.Presenter {

    override fun createModel(): SettingPwdContract.Model? {
        return SettingPwdModel()
    }

    override fun requestSettingPwd(request: JSONObject) {
        mModel?.requestSettingPwd(request)?.subscribe(this@SettingPwdPresenter.mView, true, {
            if (it.code == HttpCode.SUCCESS_CODE) {
                // Null data or null content on a success code leaves the view without any
                // callback.
                it.data?.let { dataEntity ->
                    dataEntity.content?.let { boolean ->
                        mView?.settingPwdResult(boolean)
                    }
                }
            } else {
                mView?.requestFailed(it.message)
            }
        })
    }

    override fun requestSettingPassword(request: JSONObject) {
        // Both requests end in settingPwdResult, so the view cannot tell from the callback alone
        // which one finished.
        mModel?.requestSettingPassword(request)?.subscribe(this@SettingPwdPresenter.mView, true, {
            if (it.code == HttpCode.SUCCESS_CODE) {
                it.data?.let { dataEntity ->
                    dataEntity.content?.let { boolean ->
                        mView?.settingPwdResult(boolean)
                    }
                }
            } else {
                mView?.requestFailed(it.message)
            }
        })
    }

}
