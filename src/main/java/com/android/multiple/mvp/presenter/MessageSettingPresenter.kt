/*
 * Adds and removes blacklist entries through a MessageSettingModel. Both requests pass true to
 * subscribe, forward the content to the view on a success code and send the message to
 * requestFailed otherwise. The two methods differ only in the model call and the view callback
 * they use.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.MessageSettingContract
import com.android.multiple.mvp.model.MessageSettingModel
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe
import com.me.applibrary.net.constant.HttpCode

class MessageSettingPresenter : BasePresenter<MessageSettingContract.Model, MessageSettingContract.View>(), MessageSettingContract.Presenter {

    override fun createModel(): MessageSettingContract.Model {
        return MessageSettingModel()
    }

    override fun requestRemoveBlacklist(request: JSONObject) {
        mModel?.requestRemoveBlacklist(request)?.subscribe(mView, true, {
            if (it.code == HttpCode.SUCCESS_CODE) {
                // Null data or content on a success code produces no callback, unlike the failure
                // path, which reports the message.
                it.data?.content?.let { data ->
                    mView?.removeBlacklistResult(data)
                }
            } else {
                mView?.requestFailed(it.message)
            }
        })
    }

    override fun requestAddBlacklist(request: JSONObject) {
        mModel?.requestAddBlacklist(request)?.subscribe(mView, true ,{
            if (it.code == HttpCode.SUCCESS_CODE) {
                it.data?.content?.let { data ->
                    mView?.addBlacklistResult(data)
                }
            } else {
                mView?.requestFailed(it.message)
            }
        })
    }
}
