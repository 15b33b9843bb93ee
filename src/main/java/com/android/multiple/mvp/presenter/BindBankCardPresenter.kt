/*
 * Forwards bank-card requests to the model built by createModel and routes each reply to the view.
 * A success code hands the reply content to one view callback, and any other code sends the reply
 * message to requestFailed. A null mModel or mView makes the safe calls skip without error.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.BindBankCardContract
import com.android.multiple.mvp.model.BindBankCardModel
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe
import com.me.applibrary.net.constant.HttpCode

/**
 * @Description: 绑定银行卡
 */
class BindBankCardPresenter : BasePresenter<BindBankCardContract.Model, BindBankCardContract.View>(), BindBankCardContract.Presenter{

    override fun createModel(): BindBankCardContract.Model = BindBankCardModel()


    override fun requestBankList(request: JSONObject) {
        // No boolean goes to subscribe here, so its default applies, while the other two methods
        // pass true.
        mModel?.requestBankList(request)?.subscribe(mView, onSuccess = {
            if (it.code == HttpCode.SUCCESS_CODE){
                // A success reply with null data or content reaches neither bankListSuccess nor
                // requestFailed, so the view gets no callback.
                it.data?.content?.let { data ->
                    mView?.bankListSuccess(data)
                }
            }else{
                mView?.requestFailed(it.message)
            }
        })
    }

    override fun requestUserBankDetail(request: JSONObject) {
        mModel?.requestUserBankDetail(request)?.subscribe(mView, true,{
            if (it.code == HttpCode.SUCCESS_CODE){
                it.data?.content?.let { data ->
                    mView?.userBankDetailSuccess(data)
                }
            }else{
                mView?.requestFailed(it.message)
            }
        })
    }

    override fun requestBindBank(request: JSONObject) {
        mModel?.requestBindBank(request)?.subscribe(mView,true, {
            if (it.code == HttpCode.SUCCESS_CODE){
                it.data?.content?.let { data ->
                    mView?.bindBankSuccess(data)
                }
            }else{
                mView?.requestFailed(it.message)
            }
        })
    }
}
