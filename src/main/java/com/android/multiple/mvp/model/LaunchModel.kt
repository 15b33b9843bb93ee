/*
 * Loads system configuration for LaunchContract by forwarding the JSON request to
 * MainApi.systemConfig and returning the Observable untouched.
 */
package com.android.multiple.mvp.model

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.SystemConfigEntity
import com.android.multiple.mvp.contract.LaunchContract
import com.android.multiple.net.HttpResultList
import com.android.multiple.net.MainApi
import com.android.multiple.net.MainRetrofit
import com.me.applibrary.base.mvp.BaseModel

import io.reactivex.Observable

class LaunchModel : LaunchContract.Model, BaseModel() {

    /**
     * Results come as SystemConfigEntity entries in HttpResultList.
     */
    override fun requestSystemConfig(request: JSONObject): Observable<HttpResultList<SystemConfigEntity>> {
        return (MainRetrofit.service as MainApi).systemConfig(request)
    }
}
