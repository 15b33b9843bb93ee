/*
 * Loads the follow list, updates a follow and fetches the follower count, each through the model
 * from createModel. Success codes go to a matching view callback, and other codes go to
 * requestFailed.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.ContractListContract
import com.android.multiple.mvp.model.ContractListModel
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe
import com.me.applibrary.net.constant.HttpCode

/**
 * @Description: 好友列表
 */
class ContractListPresenter : BasePresenter<ContractListContract.Model, ContractListContract.View>(), ContractListContract.Presenter{

    override fun createModel(): ContractListContract.Model = ContractListModel()


    override fun requestMineFollowList(load: Boolean, request: JSONObject) {
        // The caller's load flag passes through to subscribe, while the update passes true and the
        // count fetch passes false.
        mModel?.requestMineFollowList(request)?.subscribe(mView,load, {
            if (it.code == HttpCode.SUCCESS_CODE){
                it.data?.content?.let { data ->
                    data.list?.let { list ->
                        mView?.mineFollowListSuccess(data.total, list)
                    }
                }
            }else{
                mView?.requestFailed(it.message)
            }
        })
    }

    /**
     * position is not sent in the request; it is returned with the reply content so the view can
     * tie the result to that item.
     */
    override fun requestUpdateFollow(position: Int, request: JSONObject) {
        mModel?.requestUpdateFollow(request)?.subscribe(mView,true, {
            if (it.code == HttpCode.SUCCESS_CODE){
                it.data?.content?.let { data ->
                    mView?.updateFollowResult(position, data)
                }
            }else{
                mView?.requestFailed(it.message)
            }
        })
    }

    override fun requestFollowMineList(request: JSONObject) {
        mModel?.requestFollowMineList(request)?.subscribe(mView, false,{
            if (it.code == HttpCode.SUCCESS_CODE){
                it.data?.content?.let { data ->
                    mView?.followMineCount(data.total)
                }
            }else{
                mView?.requestFailed(it.message)
            }
        })
    }
}
