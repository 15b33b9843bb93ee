/*
 * Runs the real-name verification requests: requestCertifyId fetches a CertifyEntity and
 * requestAuthResult fetches a RealAuthResultEntity, each through the model and the shared
 * subscribe extension. A success code with non-null content goes to the matching view callback,
 * any other code sends the server message to requestFailed, and a null model ends the call without
 * notifying the view. Nothing in the presenter links the two calls, so any order between them is
 * left to the caller.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.CertifyEntity
import com.android.multiple.entity.RealAuthResultEntity
import com.android.multiple.mvp.contract.RealAuthContract
import com.android.multiple.mvp.model.RealAuthModel
import com.android.multiple.net.HttpResult
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe
import com.me.applibrary.net.constant.HttpCode
import io.reactivex.Observable

/**
 * 实名认证
 */
class RealAuthPresenter : BasePresenter<RealAuthContract.Model, RealAuthContract.View>(), RealAuthContract.Presenter {

    override fun createModel(): RealAuthContract.Model = RealAuthModel()

    override fun requestCertifyId(request: JSONObject) {
        val observable: Observable<HttpResult<CertifyEntity>> =
                mModel?.requestCertifyId(request) ?: return
        observable.subscribe(mView, true, {
            if (it.code == HttpCode.SUCCESS_CODE) {
                val data: CertifyEntity? = it.data?.content
                data?.run {
                    mView?.certifyIdSuccess(this)
                }
            } else {
                mView?.requestFailed(it.message)
            }
        })
    }

    override fun requestAuthResult(request: JSONObject) {
        val observable: Observable<HttpResult<RealAuthResultEntity>> =
                mModel?.requestAuthResult(request) ?: return
        observable.subscribe(mView, true, {
            if (it.code == HttpCode.SUCCESS_CODE) {
                // Null content on a success code reaches no callback.
                val data: RealAuthResultEntity? = it.data?.content
                data?.run {
                    mView?.authResultSuccess(this)
                }
            } else {
                mView?.requestFailed(it.message)
            }
        })
    }

}
