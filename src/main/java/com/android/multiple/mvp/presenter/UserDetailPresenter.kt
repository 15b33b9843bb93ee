/*
 * Drives the user detail view through UserDetailModel. Each of the five methods subscribes to the
 * model's response with the view and branches on HttpCode.SUCCESS_CODE. Every failure goes to
 * requestFailed with the server message. Position arguments are not sent to the model; they travel
 * in the lambda so the view can update the matching entry. Nothing happens while mModel is null.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.UserDetailContract
import com.android.multiple.mvp.model.UserDetailModel
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe
import com.me.applibrary.net.constant.HttpCode

class UserDetailPresenter : BasePresenter<UserDetailContract.Model, UserDetailContract.View>(),
    UserDetailContract.Presenter {

    override fun createModel(): UserDetailContract.Model {
        return UserDetailModel()
    }

    override fun requestUserDetail(request: JSONObject) {
        mModel?.requestUserDetail(request)?.subscribe(mView, true, {
            if (it.code == HttpCode.SUCCESS_CODE) {
                it.data?.content?.let { data ->
                    mView?.userDetailSuccess(data)
                }
            } else {
                mView?.requestFailed(it.message)
            }
        })
    }

    override fun requestDynamicList(request: JSONObject) {
        // Passes false to subscribe where the other requests pass true. The list is delivered only
        // when data, content and its list are all non-null.
        mModel?.requestDynamicList(request)?.subscribe(mView, false, {
            if (it.code == HttpCode.SUCCESS_CODE) {
                it.data?.content?.let { data ->
                    data.list?.let { list ->
                        mView?.dynamicListSuccess(list)
                    }
                }
            } else {
                mView?.requestFailed(it.message)
            }
        })
    }

    override fun requestRemoveDynamic(position: Int, request: JSONObject) {
        mModel?.requestRemoveDynamic(request)?.subscribe(mView, true, {
            // Removal does not read data, so a success code reaches the view with the message,
            // success flag and position even when data is null.
            if (it.code == HttpCode.SUCCESS_CODE) {
                mView?.removeDynamicResult(it.message, it.success, position)
            } else {
                mView?.requestFailed(it.message)
            }
        })
    }

    override fun requestUpdateFollow(request: JSONObject) {
        mModel?.requestUpdateFollow(request)?.subscribe(mView, true, {
            if (it.code == HttpCode.SUCCESS_CODE) {
                it.data?.content?.let { data ->
                    mView?.updateFollowResult(data)
                }
            } else {
                mView?.requestFailed(it.message)
            }
        })
    }

    /**
     * position is echoed back with the praise content so the view can update that entry.
     */
    override fun requestDynamicPraise(position: Int, request: JSONObject) {
        mModel?.requestDynamicPraise(request)?.subscribe(mView, true, {
            if (it.code == HttpCode.SUCCESS_CODE) {
                it.data?.content?.let { data ->
                    mView?.dynamicPraiseResult(it.message, it.success, position, data)
                }
            } else {
                mView?.requestFailed(it.message)
            }
        })
    }
}
