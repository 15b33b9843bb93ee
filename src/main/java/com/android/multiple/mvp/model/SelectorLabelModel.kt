/*
 * Fetches selectable labels by casting MainRetrofit.service to MainApi and returning the
 * userLabelList Observable, whose reply is an HttpResultList of LabelEntity. The JSON request
 * passes through unchanged.
 */
package com.android.multiple.mvp.model

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.LabelEntity
import com.android.multiple.mvp.contract.SelectorLabelContract
import com.android.multiple.net.HttpResultList
import com.android.multiple.net.MainApi
import com.android.multiple.net.MainRetrofit
import com.me.applibrary.base.mvp.BaseModel

import io.reactivex.Observable

class SelectorLabelModel : BaseModel(), SelectorLabelContract.Model {

    override fun requestUserLabelList(request: JSONObject): Observable<HttpResultList<LabelEntity>> {
        return (MainRetrofit.service as MainApi).userLabelList(request)
    }

}
