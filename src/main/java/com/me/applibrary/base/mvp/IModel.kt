/*
 * Contract for a data layer that collects Rx disposables and releases them on detach.
 */
package com.me.applibrary.base.mvp

import io.reactivex.disposables.Disposable

/**
 * mvp数据层接口
 **/
interface IModel {

    fun addDisposable(disposable: Disposable?)

    fun onDetach()

}
