/*
 * Fetches message details and updates follow state through a MessageListModel, and passes any
 * non-success message to the view's requestFailed. The detail request lets the caller choose the
 * flag given to subscribe, while the follow update always passes true.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.MessageListContract
import com.android.multiple.mvp.model.MessageListModel
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe
import com.me.applibrary.net.constant.HttpCode

/**
 * Des：消息列表
 */
class MessageListPresenter : BasePresenter<MessageListContract.Model, MessageListContract.View>(), MessageListContract.Presenter {

    override fun createModel(): MessageListContract.Model {
        return MessageListModel()
    }

    override fun requestMessageDetail(load: Boolean, request: JSONObject) {
        // The load argument goes to subscribe unchanged.
        mModel?.requestMessageDetail(request)?.subscribe(mView, load, {
            if (it.code == HttpCode.SUCCESS_CODE) {
                it.data?.content?.let { data ->
                    mView?.messageDetailSuccess(data)
                }
            } else {
                mView?.requestFailed(it.message)
            }
        })
    }

    override fun requestUpdateFollow(request: JSONObject) {
        mModel?.requestUpdateFollow(request)?.subscribe(mView, true, {
            if (it.code == HttpCode.SUCCESS_CODE) {
                // When the code is success but data or content is null, the view is told of
                // neither success nor failure.
                it.data?.content?.let { data ->
                    mView?.updateFollowResult(data)
                }
            } else {
                mView?.requestFailed(it.message)
            }
        })
    }

}
