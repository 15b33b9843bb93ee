/*
 * Fetches the user label list through SelectorLabelModel and reports it to the view. A success
 * code hands data.content to userLabelListSuccess, and any other code sends the server message to
 * requestFailed.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.SelectorLabelContract
import com.android.multiple.mvp.model.SelectorLabelModel
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe
import com.me.applibrary.net.constant.HttpCode

class SelectorLabelPresenter : BasePresenter<SelectorLabelContract.Model, SelectorLabelContract.View>(),
    SelectorLabelContract.Presenter {

    override fun createModel(): SelectorLabelContract.Model? {
        return SelectorLabelModel()
    }

    override fun requestUserLabelList(request: JSONObject) {
        mModel?.requestUserLabelList(request)?.subscribe(this@SelectorLabelPresenter.mView, true, {
            if (it.code == HttpCode.SUCCESS_CODE) {
                // If a success code arrives with null data or null content, the view receives
                // neither the list nor a failure.
                it.data?.let { data ->
                    data.content?.let { list ->
                        mView?.userLabelListSuccess(list)
                    }
                }
            } else {
                mView?.requestFailed(it.message)
            }
        })
    }

}
