/*
 * Saves edited user info and loads the user's own detail record, passing each JSON body through
 * the model and routing the reply to the view. The edit request reports both outcomes through
 * editUserInfoSuccess, while the detail request sends failures to requestFailed.
 */
package com.android.multiple.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.android.multiple.mvp.contract.EditUserInfoContract
import com.android.multiple.mvp.model.EditUserInfoModel
import com.me.applibrary.base.mvp.BasePresenter
import com.me.applibrary.ext.subscribe
import com.me.applibrary.net.constant.HttpCode

class EditUserInfoPresenter :
    BasePresenter<EditUserInfoContract.Model, EditUserInfoContract.View>(),
    EditUserInfoContract.Presenter {

    override fun createModel(): EditUserInfoContract.Model? {
        return EditUserInfoModel()
    }

    override fun requestEditUserInfo(request: JSONObject) {
        mModel?.requestEditUserInfo(request)?.subscribe(mView, true, {
            if (it.code == HttpCode.SUCCESS_CODE) {
                val editResult = it.data?.content
                if (editResult != null) {
                    mView?.editUserInfoSuccess(it.message, editResult)
                }
            } else {
                // Despite the callback's name, this is the failure path: it passes it.success
                // instead of data.content, so the view must read the second argument to learn the
                // result.
                mView?.editUserInfoSuccess(it.message, it.success)
            }
        })
    }

    override fun requestMineDetail(request: JSONObject) {
        // loading flag is left at the extension's default
        mModel?.requestMineDetail(request)?.subscribe(mView, onSuccess = {
            if (it.code == HttpCode.SUCCESS_CODE) {
                val resultDetail = it.data?.content
                if (resultDetail != null) {
                    mView?.mineDetailSuccess(resultDetail)
                }
            } else {
                mView?.requestFailed(it.message)
            }
        })
    }
}
