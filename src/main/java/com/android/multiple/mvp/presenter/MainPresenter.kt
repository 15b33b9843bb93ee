/*
 * Loads the main screen's mine detail, IM token, system config and app version through a
 * MainModel, and each call passes false to subscribe. When the detail or token request returns a
 * non-success code, its message goes to the view's requestFailed. Non-success codes for the config
 * and version requests send nothing to the view.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.MainContract
import com.android.multiple.mvp.model.MainModel
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe
import com.me.applibrary.net.constant.HttpCode

class MainPresenter : BasePresenter<MainContract.Model, MainContract.View>(), MainContract.Presenter {

    override fun createModel(): MainContract.Model {
        return MainModel()
    }

    override fun requestMineDetail(request: JSONObject) {
        mModel?.requestMineDetail(request)?.subscribe(mView, false, {
            if (it.code == HttpCode.SUCCESS_CODE) {
                // A success code with null data or content calls neither view method, so the view
                // gets no callback at all.
                it.data?.content?.let { data ->
                    mView?.mineDetailSuccess(data)
                }
            } else {
                mView?.requestFailed(it.message)
            }
        })
    }

    override fun requestImToken(request: JSONObject) {
        mModel?.requestImToken(request)?.subscribe(mView, false, {
            if (it.code == HttpCode.SUCCESS_CODE) {
                it.data?.content?.let { data ->
                    mView?.imTokenSuccess(data)
                }
            } else {
                mView?.requestFailed(it.message)
            }
        })
    }

    /**
     * Unlike the two methods above, a non-success code here is ignored rather than passed to
     * requestFailed.
     */
    override fun requestSystemConfig(request: JSONObject) {
        mModel?.requestSystemConfig(request)?.subscribe(mView, false, {
            if (it.code == HttpCode.SUCCESS_CODE) {
                it.data?.content?.let { data ->
                    mView?.systemConfigSuccess(data)
                }
            }
        })
    }

    override fun requestAppVersion(request: JSONObject) {
        // Non-success codes are dropped here in the same way as in the config request.
        mModel?.requestAppVersion(request)?.subscribe(mView, false, {
            if (it.code == HttpCode.SUCCESS_CODE) {
                it.data?.content?.let { data ->
                    mView?.appVersionSuccess(data)
                }
            }
        })
    }

}
