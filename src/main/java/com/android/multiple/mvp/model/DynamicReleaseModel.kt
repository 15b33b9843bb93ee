/*
 * Serves DynamicReleaseContract with two MainApi calls, one fetching AliOssEntity data and one
 * publishing a dynamic. The model does not chain them, so any use of the Ali OSS data before
 * publishing is arranged by the caller.
 */
package com.android.multiple.mvp.model

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.AliOssEntity
import com.android.multiple.mvp.contract.DynamicReleaseContract
import com.android.multiple.net.HttpResult
import com.android.multiple.net.MainApi
import com.android.multiple.net.MainRetrofit
import com.me.applibrary.base.entity.BaseEntity
import com.me.applibrary.base.mvp.BaseModel

import io.reactivex.Observable

class DynamicReleaseModel : DynamicReleaseContract.Model, BaseModel() {

    /**
     * Publishing returns a BaseEntity payload.
     */
    override fun requestReleaseDynamic(request: JSONObject): Observable<HttpResult<BaseEntity>> {
        return (MainRetrofit.service as MainApi).releaseDynamic(request)
    }

    /**
     * This class does not cache the result, so each call makes a new aliOss request.
     */
    override fun requestAliOss(request: JSONObject): Observable<HttpResult<AliOssEntity>> {
        return (MainRetrofit.service as MainApi).aliOss(request)
    }
}
