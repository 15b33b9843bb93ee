/*
 * Drives four network requests for the Mine view. Each method gets an observable from mModel and
 * subscribes through the shared subscribe extension, passing the view and a load flag. It then
 * routes the response by its code: a success code hands content to a view callback, and any other
 * code sends the message to requestFailed.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.MineContract
import com.android.multiple.mvp.model.MineModel
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe
import com.me.applibrary.net.constant.HttpCode

@Suppress("UNCHECKED_CAST")
class MinePresenter : BasePresenter<MineContract.Model, MineContract.View>(), MineContract.Presenter {

    override fun createModel(): MineContract.Model {
        return MineModel()
    }

    override fun requestMineDetail(load: Boolean, request: JSONObject) {
        // If mModel or the returned observable is null, the ?. chain skips the request and the
        // view gets no callback.
        mModel?.requestMineDetail(request)?.subscribe(mView, load, {
            if (it.code == HttpCode.SUCCESS_CODE){
                // With a success code but null data or content, run is skipped and the early
                // return still suppresses requestFailed, so the view hears nothing.
                it.data?.content?.run {
                    mView?.mineDetailSuccess(this)
                }
                return@subscribe
            }
            mView?.requestFailed(it.message)
        })

    }

    override fun requestDynamicList(load: Boolean, request: JSONObject) {
        mModel?.requestDynamicList(request)?.subscribe(mView, load, {
            if (it.code == HttpCode.SUCCESS_CODE){
                // Only the list inside content reaches the view, and a null at any step ends the
                // call silently.
                it.data?.content?.list?.run {
                    mView?.dynamicListSuccess(this)
                }
                return@subscribe
            }
            mView?.requestFailed(it.message)
        })

    }

    override fun requestRemoveDynamic(position: Int, request: JSONObject) {
        // Removal fixes the load flag to true. The position is handed back so the view can match
        // the result to its item.
        mModel?.requestRemoveDynamic(request)?.subscribe(mView, true, {
            if (it.code == HttpCode.SUCCESS_CODE){
                mView?.removeDynamicResult(it.message, it.success, position)
                return@subscribe
            }
            mView?.requestFailed(it.message)
        })

    }

    override fun requestDynamicPraise(position: Int, request: JSONObject) {
        mModel?.requestDynamicPraise(request)?.subscribe(mView, true, {
            if (it.code == HttpCode.SUCCESS_CODE){
                it.data?.content?.run {
                    // Inside run, it is still the response, so message and success come from it
                    // and content comes from this.
                    mView?.dynamicPraiseResult(it.message, it.success, position, this)
                }
                return@subscribe
            }
            mView?.requestFailed(it.message)
        })

    }
}
