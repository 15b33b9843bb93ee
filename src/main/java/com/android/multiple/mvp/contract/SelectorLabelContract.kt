/*
 * Loads the labels a user can pick. The Model returns an Observable of
 * HttpResultList<LabelEntity>, and the View receives them as a MutableList it may modify, or a
 * failure message.
 */
package com.android.multiple.mvp.contract

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.LabelEntity
import com.android.multiple.net.HttpResultList
import com.me.applibrary.base.mvp.IModel
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView

import io.reactivex.Observable

/**
 * Description: 选择标签
 */
interface SelectorLabelContract {

    interface View : IView {

        fun userLabelListSuccess(list: MutableList<LabelEntity>)

        fun requestFailed(message: String)
    }

    interface Presenter : IPresenter {

        fun requestUserLabelList(request: JSONObject)
    }

    interface Model : IModel {

        fun requestUserLabelList(request: JSONObject): Observable<HttpResultList<LabelEntity>>
    }
}
