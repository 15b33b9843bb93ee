/*
 * Loads system messages through SystemMsgListModel and passes the list to the view. The caller's
 * load flag is forwarded to subscribe as its second argument, where the other presenters pass a
 * fixed true.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.SystemMsgListContract
import com.android.multiple.mvp.model.SystemMsgListModel
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe
import com.me.applibrary.net.constant.HttpCode

class SystemMsgListPresenter : BasePresenter<SystemMsgListContract.Model, SystemMsgListContract.View>(),
    SystemMsgListContract.Presenter {

    override fun createModel(): SystemMsgListContract.Model? {
        return SystemMsgListModel()
    }

    override fun requestSystemMessage(load: Boolean, request: JSONObject) {
        mModel?.requestSystemMessage(request)?.subscribe(this@SystemMsgListPresenter.mView, load, {
            if (it.code == HttpCode.SUCCESS_CODE) {
                // The list reaches the view only when data, content and content.list are all
                // non-null. A success code with any of them null reaches neither
                // systemMessageSuccess nor requestFailed.
                it.data?.let { data ->
                    data.content?.let { content ->
                        content.list?.let { list ->
                            mView?.systemMessageSuccess(list)
                        }
                    }
                }
            } else {
                mView?.requestFailed(it.message)
            }
        })
    }

}
