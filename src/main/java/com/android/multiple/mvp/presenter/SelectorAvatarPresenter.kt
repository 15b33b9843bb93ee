/*
 * Fetches the user avatar list through SelectorAvatarModel and reports it to the view. A success
 * code hands data.content to userAvatarListSuccess, and any other code sends the server message to
 * requestFailed.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.SelectorAvatarContract
import com.android.multiple.mvp.model.SelectorAvatarModel
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe
import com.me.applibrary.net.constant.HttpCode

class SelectorAvatarPresenter : BasePresenter<SelectorAvatarContract.Model, SelectorAvatarContract.View>(),
    SelectorAvatarContract.Presenter {

    override fun createModel(): SelectorAvatarContract.Model? {
        return SelectorAvatarModel()
    }

    override fun requestUserAvatarList(request: JSONObject) {
        mModel?.requestUserAvatarList(request)?.subscribe(this@SelectorAvatarPresenter.mView, true, {
            if (it.code == HttpCode.SUCCESS_CODE) {
                // A success code with null data or null content triggers no view callback at all,
                // neither success nor failure.
                it.data?.let { data ->
                    data.content?.let { list ->
                        mView?.userAvatarListSuccess(list)
                    }
                }
            } else {
                mView?.requestFailed(it.message)
            }
        })
    }

}
