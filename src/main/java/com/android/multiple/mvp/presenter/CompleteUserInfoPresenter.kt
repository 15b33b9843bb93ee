/*
 * Submits the user-info completion request through the model. On a success code it passes the
 * reply content to completeResult, and otherwise it passes the reply message to requestFailed.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.CompleteUserInfoContract
import com.android.multiple.mvp.model.CompleteUserInfoModel
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe
import com.me.applibrary.net.constant.HttpCode

/**
 * @Description: 完善用户信息
 */
class CompleteUserInfoPresenter : BasePresenter<CompleteUserInfoContract.Model, CompleteUserInfoContract.View>(), CompleteUserInfoContract.Presenter{

    override fun createModel(): CompleteUserInfoContract.Model = CompleteUserInfoModel()


    override fun requestCompleteResult(request: JSONObject) {
        mModel?.requestCompleteResult(request)?.subscribe(mView,true, {
            if (it.code == HttpCode.SUCCESS_CODE){
                // A success reply with null data or content produces no view callback.
                it.data?.content?.let { data ->
                    mView?.completeResult(data)
                }
            }else{
                mView?.requestFailed(it.message)
            }
        })
    }
}
