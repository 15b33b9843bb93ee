/*
 * Publishes a dynamic item and fetches requestAliOss data, reporting each outcome through one view
 * callback per request. Both go through mModel? and subscribe with the view and true.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.DynamicReleaseContract
import com.android.multiple.mvp.model.DynamicReleaseModel
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe
import com.me.applibrary.net.constant.HttpCode

class DynamicReleasePresenter :
    BasePresenter<DynamicReleaseContract.Model, DynamicReleaseContract.View>(),
    DynamicReleaseContract.Presenter {

    override fun createModel(): DynamicReleaseContract.Model? {
        return DynamicReleaseModel()
    }

    override fun requestReleaseDynamic(request: JSONObject) {
        mModel?.requestReleaseDynamic(request)?.subscribe(mView, true, {
            // Both branches make the same call, so the outcome the view shows rests on it.success
            // and the message, not on the code check.
            if (it.code == HttpCode.SUCCESS_CODE) {
                mView?.releaseDynamicResult(it.message, it.success)
            } else {
                mView?.releaseDynamicResult(it.message, it.success)
            }
        })
    }

    override fun requestAliOss(request: JSONObject) {
        mModel?.requestAliOss(request)?.subscribe(mView, true, {
            if (it.code == HttpCode.SUCCESS_CODE) {
                val aliOss = it.data?.content
                if (aliOss != null) {
                    mView?.aliOssResult(it.success, aliOss)
                }
            } else {
                // Failure passes null in place of the content, so aliOssResult must accept null; a
                // success with null content calls nothing.
                mView?.aliOssResult(it.success, null)
            }
        })
    }
}
