/*
 * Forwards password-setting requests to MainApi through the shared MainRetrofit service, returning
 * each Observable unsubscribed.
 */
package com.android.multiple.mvp.model

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.SettingPwdContract
import com.android.multiple.net.HttpResult
import com.android.multiple.net.MainApi
import com.android.multiple.net.MainRetrofit
import com.me.applibrary.base.mvp.BaseModel

import io.reactivex.Observable

class SettingPwdModel : BaseModel(), SettingPwdContract.Model {

    /**
     * settingPwd and settingPassword below are different MainApi methods with the same Boolean
     * reply, so picking the wrong one reaches a different endpoint without a type error.
     */
    override fun requestSettingPwd(request: JSONObject): Observable<HttpResult<Boolean>> {
        return (MainRetrofit.service as MainApi).settingPwd(request)
    }

    override fun requestSettingPassword(request: JSONObject): Observable<HttpResult<Boolean>> {
        return (MainRetrofit.service as MainApi).settingPassword(request)
    }
}
