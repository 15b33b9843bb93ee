/*
 * Connects the follow list screen to FollowMeListModel: one method loads a page of entries and the
 * other changes a follow state, with responses routed to the view by code.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.FollowMeListContract
import com.android.multiple.mvp.model.FollowMeListModel
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe
import com.me.applibrary.net.constant.HttpCode

class FollowMeListPresenter : BasePresenter<FollowMeListContract.Model, FollowMeListContract.View>(), FollowMeListContract.Presenter {

    override fun createModel(): FollowMeListContract.Model = FollowMeListModel()

    override fun requestFollowMineList(load: Boolean, request: JSONObject) {
        mModel?.apply {
            // Load is forwarded as subscribe's flag, so the caller chooses it for each request; on
            // success only content.list is delivered, and a null list produces no callback at all.
            requestFollowMineList(request)?.subscribe(mView, load, {
                if (it.code == HttpCode.SUCCESS_CODE) {
                    it.data?.content?.list?.let {
                        mView?.followMineListSuccess(it)
                    }
                } else {
                    mView?.requestFailed(it.message)
                }
            })
        }
    }

    /**
     * Position is never sent to the server; the closure carries it so updateFollowResult can tie
     * the result to the row that started the request.
     */
    override fun requestUpdateFollow(position: Int, request: JSONObject) {
        mModel?.apply {
            requestUpdateFollow(request)?.subscribe(mView, true, {
                if (it.code == HttpCode.SUCCESS_CODE) {
                    it.data?.content?.let {
                        mView?.updateFollowResult(position, it)
                    }
                } else {
                    mView?.requestFailed(it.message)
                }
            })
        }
    }
}
