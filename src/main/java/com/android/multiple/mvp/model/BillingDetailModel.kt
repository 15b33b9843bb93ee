/*
 * Backs BillingDetailContract with two calls on the shared MainApi service. Income detail entries
 * come wrapped in HttpResultContentList, and the income total comes wrapped in HttpResult. Neither
 * call depends on the other, so callers may run them in any order or side by side.
 */
package com.android.multiple.mvp.model

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.IncomeDetailEntity
import com.android.multiple.entity.IncomeTotalEntity
import com.android.multiple.mvp.contract.BillingDetailContract
import com.android.multiple.net.HttpResult
import com.android.multiple.net.HttpResultContentList
import com.android.multiple.net.MainApi
import com.android.multiple.net.MainRetrofit
import com.me.applibrary.base.mvp.BaseModel

import io.reactivex.Observable

class BillingDetailModel : BillingDetailContract.Model, BaseModel() {

    /**
     * Detail entries use the list wrapper, unlike the single total below.
     */
    override fun requestIncomeDetail(request: JSONObject): Observable<HttpResultContentList<IncomeDetailEntity>> {
        return (MainRetrofit.service as MainApi).incomeDetail(request)
    }

    /**
     * Returns one total object, using the same request passthrough as the detail call.
     */
    override fun requestIncomeTotal(request: JSONObject): Observable<HttpResult<IncomeTotalEntity>> {
        return (MainRetrofit.service as MainApi).incomeTotal(request)
    }
}
