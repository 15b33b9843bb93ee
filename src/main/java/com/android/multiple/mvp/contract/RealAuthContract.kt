/*
 * Handles real-name authentication with two requests. requestCertifyId returns a CertifyEntity and
 * requestAuthResult returns a RealAuthResultEntity, each wrapped in HttpResult inside an
 * Observable. Each request has its own View success callback.
 */
package com.android.multiple.mvp.contract

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.CertifyEntity
import com.android.multiple.entity.RealAuthResultEntity
import com.android.multiple.net.HttpResult
import com.me.applibrary.base.mvp.IModel
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView

import io.reactivex.Observable

/**
 * Description: 实名认证
 */
interface RealAuthContract {

    interface View : IView {

        fun certifyIdSuccess(entity: CertifyEntity)

        fun authResultSuccess(entity: RealAuthResultEntity)

        /**
         * Both requests share this callback, so the message alone does not tell which step failed.
         */
        fun requestFailed(message: String)
    }

    interface Presenter : IPresenter {

        fun requestCertifyId(request: JSONObject)

        fun requestAuthResult(request: JSONObject)
    }

    interface Model : IModel {

        fun requestCertifyId(request: JSONObject): Observable<HttpResult<CertifyEntity>>

        fun requestAuthResult(request: JSONObject): Observable<HttpResult<RealAuthResultEntity>>
    }
}
