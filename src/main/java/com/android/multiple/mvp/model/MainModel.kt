/*
 * Backs the main screen. Each of its four methods casts MainRetrofit.service to MainApi, forwards
 * the JSON request to one endpoint and returns the Observable for the caller to subscribe to. The
 * class keeps no state of its own between calls.
 */
package com.android.multiple.mvp.model

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.AppVersionEntity
import com.android.multiple.entity.ImTokenEntity
import com.android.multiple.entity.MineDetailEntity
import com.android.multiple.entity.SystemConfigEntity
import com.android.multiple.mvp.contract.MainContract
import com.android.multiple.net.HttpResult
import com.android.multiple.net.HttpResultList
import com.android.multiple.net.MainApi
import com.android.multiple.net.MainRetrofit
import com.me.applibrary.base.mvp.BaseModel

import io.reactivex.Observable

class MainModel : BaseModel(), MainContract.Model {

    /**
     * MineModel calls the same mineDetail endpoint, so a change to its request or reply type
     * affects both models.
     */
    override fun requestMineDetail(request: JSONObject): Observable<HttpResult<MineDetailEntity>> {
        return (MainRetrofit.service as MainApi).mineDetail(request)
    }

    override fun requestImToken(request: JSONObject): Observable<HttpResult<ImTokenEntity>> {
        return (MainRetrofit.service as MainApi).imToken(request)
    }

    /**
     * Like LoginModel's version, this returns the list wrapper HttpResultList, not HttpResult.
     */
    override fun requestSystemConfig(request: JSONObject): Observable<HttpResultList<SystemConfigEntity>> {
        return (MainRetrofit.service as MainApi).systemConfig(request)
    }

    override fun requestAppVersion(request: JSONObject): Observable<HttpResult<AppVersionEntity>> {
        return (MainRetrofit.service as MainApi).appVersion(request)
    }

}
