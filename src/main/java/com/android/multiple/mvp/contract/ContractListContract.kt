/*
 * Declares the contract for a follow list screen. It covers three requests: the user's own follow
 * list, a count of followers, and an update to a follow state. Model calls return Observables and
 * Presenter calls return nothing. The View receives results as a total plus a list, a bare count,
 * or a follow state tied to a row position.
 */
package com.android.multiple.mvp.contract

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.FollowStateEntity
import com.android.multiple.net.HttpResult
import com.android.multiple.net.HttpResultContentList
import com.me.applibrary.base.entity.BaseContentEntity
import com.me.applibrary.base.mvp.IModel
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView

import io.reactivex.Observable

import unnamed.FollowEntity

interface ContractListContract {
    interface Model : IModel {
        fun requestMineFollowList(request: JSONObject): Observable<HttpResultContentList<FollowEntity>>
        /**
         * This follower call returns a plain BaseContentEntity rather than a content list. On the
         * View side, only followMineCount(total) exists for it, with no list callback.
         */
        fun requestFollowMineList(request: JSONObject): Observable<HttpResult<BaseContentEntity>>
        fun requestUpdateFollow(request: JSONObject): Observable<HttpResult<FollowStateEntity>>
    }

    interface View : IView {
        fun requestFailed(message: String)
        fun followMineCount(total: Int)
        fun mineFollowListSuccess(total: Int, list: MutableList<FollowEntity>)
        fun updateFollowResult(position: Int, entity: FollowStateEntity)
    }

    interface Presenter : IPresenter {
        fun requestMineFollowList(load: Boolean, request: JSONObject)
        fun requestFollowMineList(request: JSONObject)
        /**
         * The position travels with the request so that updateFollowResult can apply the returned
         * FollowStateEntity to the right row. The Model call itself takes only the JSON.
         */
        fun requestUpdateFollow(position: Int, request: JSONObject)
    }
}
