/*
 * Fetches the notice message list. It subscribes with the caller's load flag and passes
 * content.list to noticeListSuccess on a success code. Any other code sends the message to
 * requestFailed.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.model.NoticeMsgListModel
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe
import com.me.applibrary.net.constant.HttpCode

@Suppress("UNCHECKED_CAST")
class NoticeMsgListPresenter : BasePresenter<NoticeMsgListContract.Model, NoticeMsgListContract.View>(), NoticeMsgListContract.Presenter {

    override fun createModel(): NoticeMsgListContract.Model {
        return NoticeMsgListModel()
    }
    override fun requestNoticeList(load: Boolean, request: JSONObject) {
        mModel?.requestNoticeList(request)?.subscribe(mView, load, {
            if (it.code == HttpCode.SUCCESS_CODE){
                // If data, content or list is null, the early return still skips requestFailed, so
                // the view gets no callback.
                it.data?.content?.list?.run {
                    mView?.noticeListSuccess(this)
                }
                return@subscribe
            }
            mView?.requestFailed(it.message)
        })

    }
}
