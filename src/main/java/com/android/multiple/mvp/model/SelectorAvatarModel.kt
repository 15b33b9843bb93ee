/*
 * Fetches avatar choices by casting MainRetrofit.service to MainApi and returning the
 * userAvatarList Observable, whose reply is an HttpResultList of AvatarEntity. The JSON request is
 * passed through as given.
 */
package com.android.multiple.mvp.model

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.AvatarEntity
import com.android.multiple.mvp.contract.SelectorAvatarContract
import com.android.multiple.net.HttpResultList
import com.android.multiple.net.MainApi
import com.android.multiple.net.MainRetrofit
import com.me.applibrary.base.mvp.BaseModel

import io.reactivex.Observable

class SelectorAvatarModel : BaseModel(), SelectorAvatarContract.Model {

    override fun requestUserAvatarList(request: JSONObject): Observable<HttpResultList<AvatarEntity>> {
        return (MainRetrofit.service as MainApi).userAvatarList(request)
    }
}
