/*
 * Loads and acts on a list of dynamic items: fetching the list, removing an item, praising one and
 * updating a follow. Each method posts its JSON body through the model and subscribes with the
 * view. On HttpCode.SUCCESS_CODE it passes the reply to a view callback, and otherwise it sends
 * the message to requestFailed. The three item actions hand the caller's position back unchanged,
 * so the view can update the item it started from.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.DynamicListContract
import com.android.multiple.mvp.model.DynamicListModel
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe
import com.me.applibrary.net.constant.HttpCode

class DynamicListPresenter :
    BasePresenter<DynamicListContract.Model, DynamicListContract.View>(),
    DynamicListContract.Presenter {

    override fun createModel(): DynamicListContract.Model? {
        return DynamicListModel()
    }

    /**
     * The subscribe flag comes from the caller here, while every other method passes true, so each
     * list request chooses its own setting.
     */
    override fun requestDynamicList(load: Boolean, request: JSONObject) {
        mModel?.requestDynamicList(request)?.subscribe(mView, load, {
            if (it.code == HttpCode.SUCCESS_CODE) {
                // The list sits one level deeper, under data.content.list; if any link in that
                // chain is null, nothing reaches the view.
                val list = it.data?.content?.list
                if (list != null) {
                    mView?.dynamicListSuccess(list)
                }
            } else {
                mView?.requestFailed(it.message)
            }
        })
    }

    override fun requestRemoveDynamic(position: Int, request: JSONObject) {
        mModel?.requestRemoveDynamic(request)?.subscribe(mView, true, {
            if (it.code == HttpCode.SUCCESS_CODE) {
                mView?.removeDynamicResult(it.message, it.success, position)
            } else {
                mView?.requestFailed(it.message)
            }
        })
    }

    override fun requestDynamicPraise(position: Int, request: JSONObject) {
        mModel?.requestDynamicPraise(request)?.subscribe(mView, true, {
            if (it.code == HttpCode.SUCCESS_CODE) {
                val praiseCount = it.data?.content
                if (praiseCount != null) {
                    mView?.dynamicPraiseResult(it.message, it.success, position, praiseCount)
                }
            } else {
                mView?.requestFailed(it.message)
            }
        })
    }

    override fun requestUpdateFollow(position: Int, request: JSONObject) {
        mModel?.requestUpdateFollow(request)?.subscribe(mView, true, {
            if (it.code == HttpCode.SUCCESS_CODE) {
                val resultEntity = it.data?.content
                if (resultEntity != null) {
                    mView?.updateFollowResult(position, resultEntity)
                }
            } else {
                mView?.requestFailed(it.message)
            }
        })
    }
}
