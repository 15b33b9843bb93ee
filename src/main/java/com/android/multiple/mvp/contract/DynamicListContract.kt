/*
 * Declares the contract for a feed of dynamic posts with four requests: listing posts, updating a
 * follow, removing a post, and praising a post. Each Model call returns an Observable, and each
 * Presenter counterpart returns nothing. Every per-item request carries a list position, which the
 * View callback includes so that the result can be matched to its row.
 */
package com.android.multiple.mvp.contract

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.FollowStateEntity
import com.android.multiple.net.HttpResult
import com.android.multiple.net.HttpResultContentList
import com.me.applibrary.base.entity.BaseEntity
import com.me.applibrary.base.mvp.IModel
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView

import io.reactivex.Observable

import unnamed.DynamicEntity

interface DynamicListContract {
    interface Model : IModel {
        fun requestDynamicList(request: JSONObject): Observable<HttpResultContentList<DynamicEntity>>
        fun requestUpdateFollow(request: JSONObject): Observable<HttpResult<FollowStateEntity>>
        fun requestRemoveDynamic(request: JSONObject): Observable<HttpResult<BaseEntity>>
        /**
         * The praise call's payload is a String, not an entity. The View's count parameter is also
         * a String.
         */
        fun requestDynamicPraise(request: JSONObject): Observable<HttpResult<String>>
    }

    interface View : IView {
        fun requestFailed(message: String)
        fun dynamicListSuccess(list: List<DynamicEntity>)
        fun updateFollowResult(position: Int, entity: FollowStateEntity)
        fun removeDynamicResult(message: String, result: Boolean, position: Int)
        /**
         * This callback carries a message, a success flag, the row position and the new praise
         * count, all in one call.
         */
        fun dynamicPraiseResult(message: String, result: Boolean, position: Int, count: String)
    }

    interface Presenter : IPresenter {
        fun requestDynamicList(load: Boolean, request: JSONObject)
        fun requestUpdateFollow(position: Int, request: JSONObject)
        /**
         * Removal reports through removeDynamicResult, with a message and a Boolean rather than an
         * entity, even though the Model returns BaseEntity.
         */
        fun requestRemoveDynamic(position: Int, request: JSONObject)
        fun requestDynamicPraise(position: Int, request: JSONObject)
    }
}
