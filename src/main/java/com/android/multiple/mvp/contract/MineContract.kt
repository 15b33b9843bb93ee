/*
 * Describes the profile screen's requests: the user's own detail, a paged dynamic list, likes and
 * removal of a dynamic. Each Presenter method takes a JSONObject and returns nothing, while the
 * Model method of the same name returns an RxJava Observable. The View declares one callback per
 * outcome plus a shared failure message.
 */
package com.android.multiple.mvp.contract

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.MineDetailEntity
import com.android.multiple.net.HttpResult
import com.android.multiple.net.HttpResultContentList
import com.me.applibrary.base.entity.BaseEntity
import com.me.applibrary.base.mvp.IModel
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView

import io.reactivex.Observable

import unnamed.DynamicEntity

/**
 * Description: 我的界面
 */
interface MineContract {

    interface View : IView {

        fun mineDetailSuccess(entity: MineDetailEntity)

        fun dynamicListSuccess(list: List<DynamicEntity>)

        /**
         * This callback has the same position parameter as requestDynamicPraise, so the View can
         * find the liked row. count is a String, matching the Model's HttpResult<String> praise
         * response.
         */
        fun dynamicPraiseResult(message: String, result: Boolean, position: Int, count: String)

        fun removeDynamicResult(message: String, result: Boolean, position: Int)

        fun requestFailed(message: String)
    }

    interface Presenter : IPresenter {

        /**
         * The load flag exists only on the Presenter side. The Model's requestMineDetail takes
         * just the request, so whatever load controls is decided in the Presenter.
         */
        fun requestMineDetail(load: Boolean, request: JSONObject)

        fun requestDynamicList(load: Boolean, request: JSONObject)

        fun requestDynamicPraise(position: Int, request: JSONObject)

        fun requestRemoveDynamic(position: Int, request: JSONObject)
    }

    interface Model : IModel {

        fun requestMineDetail(request: JSONObject): Observable<HttpResult<MineDetailEntity>>

        fun requestDynamicList(request: JSONObject): Observable<HttpResultContentList<DynamicEntity>>

        fun requestDynamicPraise(request: JSONObject): Observable<HttpResult<String>>

        fun requestRemoveDynamic(request: JSONObject): Observable<HttpResult<BaseEntity>>
    }
}
