/*
 * Loads notice messages by forwarding the JSON request to MainApi.noticeList through the shared
 * MainRetrofit service and returning the Observable unsubscribed.
 */
package com.android.multiple.mvp.model

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.NoticeMessageEntity
import com.android.multiple.mvp.presenter.NoticeMsgListContract
import com.android.multiple.net.HttpResultContentList
import com.android.multiple.net.MainApi
import com.android.multiple.net.MainRetrofit
import com.me.applibrary.base.mvp.BaseModel

import io.reactivex.Observable

class NoticeMsgListModel : BaseModel(), NoticeMsgListContract.Model {

    /**
     * The reply is an HttpResultContentList of NoticeMessageEntity rather than a plain
     * HttpResultList.
     */
    override fun requestNoticeList(request: JSONObject): Observable<HttpResultContentList<NoticeMessageEntity>> {
        return (MainRetrofit.service as MainApi).noticeList(request)
    }

}
