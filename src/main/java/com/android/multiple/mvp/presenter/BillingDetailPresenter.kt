package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.BillingDetailContract
import com.android.multiple.mvp.model.BillingDetailModel
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe

class BillingDetailPresenter : BasePresenter<BillingDetailContract.Model, BillingDetailContract.View>(),BillingDetailContract.Presenter {

    override fun createModel(): BillingDetailContract.Model {
        return BillingDetailModel()
    }

    override fun requestIncomeDetail(load: Boolean, request: JSONObject) {
        mModel?.run {
            requestIncomeDetail(request)?.subscribe(mView, load, {
                if (it.code == 10000) {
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
                if (it.code == 10000) {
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
