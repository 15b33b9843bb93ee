/*
 * Drives another user's detail screen: the profile, following, the dynamic list, likes and removal
 * of a dynamic. Each Model call returns an RxJava Observable of HttpResult, or
 * HttpResultContentList for dynamics. The Presenter mirrors each call with a JSONObject request
 * and no return value. The View declares a callback per outcome and a shared failure message.
 */
package com.android.multiple.mvp.contract

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.FollowStateEntity
import com.android.multiple.entity.UserDetailEntity
import com.android.multiple.net.HttpResult
import com.android.multiple.net.HttpResultContentList
import com.me.applibrary.base.entity.BaseEntity
import com.me.applibrary.base.mvp.IModel
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView

import io.reactivex.Observable

import unnamed.DynamicEntity

/**
 * Description: 用户详情
 */
interface UserDetailContract {

    interface View : IView {

        fun userDetailSuccess(entity: UserDetailEntity)

        /**
         * The View receives the whole FollowStateEntity from the Model's HttpResult, not a
         * Boolean, so it can render the new state directly.
         */
        fun updateFollowResult(entity: FollowStateEntity)

        fun dynamicListSuccess(list: List<DynamicEntity>)

        /**
         * The position parameter matches the one taken by requestDynamicPraise. count is a String
         * because the Model's praise call yields HttpResult<String>.
         */
        fun dynamicPraiseResult(message: String, result: Boolean, position: Int, count: String)

        fun removeDynamicResult(message: String, result: Boolean, position: Int)

        fun requestFailed(message: String)
    }

    interface Presenter : IPresenter {

        fun requestUserDetail(request: JSONObject)

        fun requestUpdateFollow(request: JSONObject)

        /**
         * Unlike MineContract's version, this request has no load flag, so the Presenter signature
         * gives no separate first-load or next-page case.
         */
        fun requestDynamicList(request: JSONObject)

        fun requestDynamicPraise(position: Int, request: JSONObject)

        fun requestRemoveDynamic(position: Int, request: JSONObject)
    }

    interface Model : IModel {

        fun requestUserDetail(request: JSONObject): Observable<HttpResult<UserDetailEntity>>

        fun requestUpdateFollow(request: JSONObject): Observable<HttpResult<FollowStateEntity>>

        fun requestDynamicList(request: JSONObject): Observable<HttpResultContentList<DynamicEntity>>

        fun requestDynamicPraise(request: JSONObject): Observable<HttpResult<String>>

        fun requestRemoveDynamic(request: JSONObject): Observable<HttpResult<BaseEntity>>
    }
}
