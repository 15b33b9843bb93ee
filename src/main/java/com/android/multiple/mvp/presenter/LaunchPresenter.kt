/*
 * Sends the launch screen's system-config request through a LaunchModel, and on a success code
 * with non-null content passes that content to the view.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.LaunchContract
import com.android.multiple.mvp.model.LaunchModel
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe
import com.me.applibrary.net.constant.HttpCode

class LaunchPresenter : BasePresenter<LaunchContract.Model, LaunchContract.View>(), LaunchContract.Presenter {

    override fun createModel(): LaunchContract.Model {
        return LaunchModel()
    }

    override fun requestSystemConfig(request: JSONObject) {
        // If mModel is null the request is never made, and a non-success code or missing content
        // reaches the view as nothing.
        mModel?.requestSystemConfig(request)?.subscribe(mView, false, {
            if (it.code == HttpCode.SUCCESS_CODE) {
                it.data?.content?.let { data ->
                    mView?.systemConfigSuccess(data)
                }
            }
        })
    }

}
