/*
 * Loads the avatars a user can pick. The Model returns an Observable of
 * HttpResultList<AvatarEntity>, and the View receives a read-only List of them or a failure
 * message.
 */
package com.android.multiple.mvp.contract

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.AvatarEntity
import com.android.multiple.net.HttpResultList
import com.me.applibrary.base.mvp.IModel
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView

import io.reactivex.Observable

/**
 * Description: 选择头像
 */
interface SelectorAvatarContract {

    interface View : IView {

        fun userAvatarListSuccess(list: List<AvatarEntity>)

        fun requestFailed(message: String)
    }

    interface Presenter : IPresenter {

        fun requestUserAvatarList(request: JSONObject)
    }

    interface Model : IModel {

        fun requestUserAvatarList(request: JSONObject): Observable<HttpResultList<AvatarEntity>>
    }
}
