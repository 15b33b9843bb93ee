/*
 * Declares the contract for publishing a post, with a separate request for AliOssEntity data. The
 * Presenter returns nothing, and results come back only through two View callbacks that each carry
 * a success flag.
 */
package com.android.multiple.mvp.contract

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.AliOssEntity
import com.android.multiple.net.HttpResult
import com.me.applibrary.base.entity.BaseEntity
import com.me.applibrary.base.mvp.IModel
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView

import io.reactivex.Observable

interface DynamicReleaseContract {
    interface Model : IModel {
        fun requestReleaseDynamic(request: JSONObject): Observable<HttpResult<BaseEntity>>
        fun requestAliOss(request: JSONObject): Observable<HttpResult<AliOssEntity>>
    }

    interface View : IView {
        fun releaseDynamicResult(message: String, result: Boolean)
        /**
         * The entity is nullable and comes paired with a success flag. Callers should read the
         * flag before using the entity.
         */
        fun aliOssResult(success: Boolean, entity: AliOssEntity?)
    }

    interface Presenter : IPresenter {
        fun requestReleaseDynamic(request: JSONObject)
        fun requestAliOss(request: JSONObject)
    }
}
