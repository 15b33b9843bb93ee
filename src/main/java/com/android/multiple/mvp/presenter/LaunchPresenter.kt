package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.LaunchContract
import com.android.multiple.mvp.model.LaunchModel
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe

class LaunchPresenter : BasePresenter<LaunchContract.Model, LaunchContract.View>(), LaunchContract.Presenter {

    override fun createModel(): LaunchContract.Model {
        return LaunchModel()
    }

    override fun requestSystemConfig(request: JSONObject) {
        mModel?.requestSystemConfig(request)?.subscribe(mView, false, {
            if (it.code == 10000) {
                it.data?.content?.let { data ->
                    mView?.systemConfigSuccess(data)
                }
            }
        })
    }

}
