/*
 * Asks the model for the app's version and passes the response content to the view. The model
 * comes from createModel, and a null mModel makes the request do nothing.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.AboutFaceContract
import com.android.multiple.mvp.model.AboutFaceModel
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe
import com.me.applibrary.net.constant.HttpCode

class AboutFacePresenter : BasePresenter<AboutFaceContract.Model, AboutFaceContract.View>(),
    AboutFaceContract.Presenter {

    override fun createModel(): AboutFaceContract.Model {
        return AboutFaceModel()
    }

    override fun requestAppVersion(request: JSONObject) {
        mModel?.run {
            requestAppVersion(request)?.subscribe(mView, true, {
                // Any other code is dropped with no view callback, and so is a success whose data
                // or content is null.
                if (it.code == HttpCode.SUCCESS_CODE) {
                    it.data?.content?.run {
                        mView?.appVersionSuccess(this)
                    }
                }
            })
        }
    }

}
