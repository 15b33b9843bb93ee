/*
 * Loads the income detail and the income total from BillingDetailModel and routes each result to
 * the view. A success code with non-null content reaches the success callback, any other code
 * sends the message to requestFailed, and a null mModel does nothing.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.BillingDetailContract
import com.android.multiple.mvp.model.BillingDetailModel
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe
import com.me.applibrary.net.constant.HttpCode

class BillingDetailPresenter : BasePresenter<BillingDetailContract.Model, BillingDetailContract.View>(),BillingDetailContract.Presenter {

    override fun createModel(): BillingDetailContract.Model {
        return BillingDetailModel()
    }

    override fun requestIncomeDetail(load: Boolean, request: JSONObject) {
        mModel?.run {
            // The caller's load flag is passed to subscribe, whereas requestIncomeTotal leaves
            // that argument at its default by naming only onSuccess.
            requestIncomeDetail(request)?.subscribe(mView, load, {
                if (it.code == HttpCode.SUCCESS_CODE) {
                    // Only content.list reaches the view, so an empty list is still delivered
                    // while a null list is skipped without any callback.
                    it.data?.content?.list?.run {
                        mView?.incomeDetailSuccess(this)
                    }
                } else {
                    mView?.requestFailed(it.message)
                }
            })
        }
    }

    override fun requestIncomeTotal(request: JSONObject) {
        mModel?.run {
            requestIncomeTotal(request)?.subscribe(mView, onSuccess = {
                if (it.code == HttpCode.SUCCESS_CODE) {
                    it.data?.content?.run {
                        mView?.incomeTotalSuccess(this)
                    }
                } else {
                    mView?.requestFailed(it.message)
                }
            })
        }
    }

}
