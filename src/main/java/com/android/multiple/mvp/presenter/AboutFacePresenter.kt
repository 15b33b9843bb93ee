package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.AboutFaceContract
import com.android.multiple.mvp.model.AboutFaceModel
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe

class AboutFacePresenter : BasePresenter<AboutFaceContract.Model, AboutFaceContract.View>(),
    AboutFaceContract.Presenter {

    override fun createModel(): AboutFaceContract.Model {
        return AboutFaceModel()
    }

    override fun requestAppVersion(request: JSONObject) {
        mModel?.run {
            requestAppVersion(request)?.subscribe(mView, true, {
                if (it.code == 10000) {
                    it.data?.content?.run {
                        mView?.appVersionSuccess(this)
                    }
                }
            })
        }
    }

}
