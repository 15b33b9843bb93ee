/*
 * Contract for a presenter that binds to an IView and later unbinds from it.
 */
package com.me.applibrary.base.mvp

/**
 * mvp控制层接口
 **/
interface IPresenter {

    fun attachView(mView: IView)

    fun detachView()

}
