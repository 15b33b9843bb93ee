/*
 * Sends a logout request through SettingModel and tells the view once a response arrives.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.SettingContract
import com.android.multiple.mvp.model.SettingModel
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe

class SettingPresenter : BasePresenter<SettingContract.Model, SettingContract.View>(),
    SettingContract.Presenter {

    override fun createModel(): SettingContract.Model? {
        return SettingModel()
    }

    override fun requestLogout(request: JSONObject) {
        // logoutResult runs for every response this callback receives, whatever it.code holds, so
        // the view gets no success or error detail.
        mModel?.requestLogout(request)?.subscribe(this@SettingPresenter.mView, true, {
            mView?.logoutResult()
        })
    }

}
