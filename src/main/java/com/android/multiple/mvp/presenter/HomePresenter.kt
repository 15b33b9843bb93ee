/*
 * Drives the home screen through HomeModel: listing users, sending gifts, likes and heart gifts.
 * Three methods report a failure code through requestFailed, and the like request instead reports
 * failure through its own result callback.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.HomeContract
import com.android.multiple.mvp.model.HomeModel
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe
import com.me.applibrary.net.constant.HttpCode

class HomePresenter : BasePresenter<HomeContract.Model, HomeContract.View>(), HomeContract.Presenter {

    override fun createModel(): HomeContract.Model = HomeModel()

    override fun requestHomeList(load: Boolean, request: JSONObject) {
        mModel?.apply {
            // Load is forwarded unchanged, and only content.list reaches homeListSuccess; a null
            // list skips the view.
            requestHomeList(request)?.subscribe(mView, load, {
                if (it.code == HttpCode.SUCCESS_CODE) {
                    it.data?.content?.list?.let {
                        mView?.homeListSuccess(it)
                    }
                } else {
                    mView?.requestFailed(it.message)
                }
            })
        }
    }

    override fun requestSendGift(request: JSONObject) {
        mModel?.apply {
            requestSendGift(request)?.subscribe(mView, true, {
                if (it.code == HttpCode.SUCCESS_CODE) {
                    it.data?.content?.let {
                        mView?.sendGiftSuccess(it)
                    }
                } else {
                    mView?.requestFailed(it.message)
                }
            })
        }
    }

    override fun requestHomeUserLike(request: JSONObject) {
        mModel?.apply {
            // False is passed as subscribe's flag, unlike the other home requests.
            requestHomeUserLike(request)?.subscribe(mView, false, {
                if (it.code == HttpCode.SUCCESS_CODE) {
                    it.data?.content?.let {
                        mView?.userLikeResult(it)
                    }
                } else {
                    // A failure code calls the same userLikeResult with the response's success
                    // value instead of requestFailed, so the view must handle both overloads and
                    // gets no message text.
                    mView?.userLikeResult(it.success)
                }
            })
        }
    }

    /**
     * UserId is never added to the request; it lives in the closure so heartGiftSuccess can tell
     * which user the result belongs to.
     */
    override fun requestHeartGift(userId: String, request: JSONObject) {
        mModel?.apply {
            requestHeartGift(request)?.subscribe(mView, true, {
                if (it.code == HttpCode.SUCCESS_CODE) {
                    it.data?.content?.let {
                        mView?.heartGiftSuccess(userId, it)
                    }
                } else {
                    mView?.requestFailed(it.message)
                }
            })
        }
    }
}
