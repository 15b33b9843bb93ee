/*
 * Groups empty View, Presenter and Model interfaces that only inherit the base MVP types and add
 * no members of their own.
 */
package com.android.multiple.mvp.contract

import com.me.applibrary.base.mvp.IModel
import com.me.applibrary.base.mvp.IPresenter
import com.me.applibrary.base.mvp.IView

interface AContract {
    interface View : IView {

    }

    interface Presenter : IPresenter {

    }

    interface Model : IModel {

    }
}
