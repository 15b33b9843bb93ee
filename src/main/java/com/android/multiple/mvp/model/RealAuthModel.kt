/*
 * Wraps the two real-auth calls, each casting MainRetrofit.service to MainApi and forwarding the
 * JSON request unchanged. The model holds no state. Any data a later request needs from the
 * CertifyEntity reply must be put into its JSON body by the caller.
 */
package com.android.multiple.mvp.model

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.CertifyEntity
import com.android.multiple.entity.RealAuthResultEntity
import com.android.multiple.mvp.contract.RealAuthContract
import com.android.multiple.net.HttpResult
import com.android.multiple.net.MainApi
import com.android.multiple.net.MainRetrofit
import com.me.applibrary.base.mvp.BaseModel

import io.reactivex.Observable

class RealAuthModel : BaseModel(), RealAuthContract.Model {

    override fun requestCertifyId(request: JSONObject): Observable<HttpResult<CertifyEntity>> {
        return (MainRetrofit.service as MainApi).certifyId(request)
    }

    override fun requestAuthResult(request: JSONObject): Observable<HttpResult<RealAuthResultEntity>> {
        return (MainRetrofit.service as MainApi).authResult(request)
    }

}
