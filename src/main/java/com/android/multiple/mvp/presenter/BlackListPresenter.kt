/*
 * Loads and edits the blacklist. Each method forwards its JSONObject to the model and maps the
 * reply code to a view success callback or to requestFailed.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.BlackListContract
import com.android.multiple.mvp.model.BlackListModel
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe
import com.me.applibrary.net.constant.HttpCode

/**
 * @Description: 黑名单
 */
class BlackListPresenter : BasePresenter<BlackListContract.Model, BlackListContract.View>(), BlackListContract.Presenter{

    override fun createModel(): BlackListContract.Model = BlackListModel()


    override fun requestBlackList(load: Boolean, request: JSONObject) {
        // The caller's load flag goes straight to subscribe.
        mModel?.requestBlackList(request)?.subscribe(mView, load,{
            if (it.code == HttpCode.SUCCESS_CODE){
                // Only the list inside content reaches the view, and a null data, content or list
                // means no callback at all.
                it.data?.content?.list?.let { list ->
                    mView?.blackListSuccess(list)
                }
            }else{
                mView?.requestFailed(it.message)
            }
        })
    }

    /**
     * position is never sent in the request; it is handed back with the result so the view can
     * match the outcome to that position.
     */
    override fun requestRemoveBlacklist(position: Int, request: JSONObject) {
        mModel?.requestRemoveBlacklist(request)?.subscribe(mView, true,{
            if (it.code == HttpCode.SUCCESS_CODE){
                it.data?.content?.let { isSuccess ->
                    mView?.removeBlacklistResult(position, isSuccess)
                }
            }else{
                mView?.requestFailed(it.message)
            }
        })
    }
}
