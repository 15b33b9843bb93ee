/*
 * Runs an Observable of BaseEntity on an io thread and delivers its results on the main thread.
 * Each response goes to the caller's success callback unless ResultInterceptor.codeFiltration
 * flags it. The view-aware overload also drives an IView's loading dialog and error message, while
 * the plain overload only filters and forwards.
 */
package com.me.applibrary.ext

import com.me.applibrary.base.entity.BaseEntity
import com.me.applibrary.base.mvp.IView
import com.me.applibrary.net.exception.ExceptionHandle
import com.me.applibrary.net.interceptor.ResultInterceptor
import com.me.applibrary.rx.SchedulerUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * 切换到io线程请求、主线程回调，并处理返回结果
 * 适用Rx返回类型的接口
 *
 */
fun <T : BaseEntity> Observable<T>.subscribe(view: IView?, isShowLoading: Boolean = false, onSuccess: ((T) -> Unit), onError: ((Throwable) -> Unit)? = null): Disposable {
    if (isShowLoading && null != view) {
        view.showLoading()
    }

    return compose(SchedulerUtils.ioToMain()).subscribe(
        { response ->
            view?.hideLoading()
            if(ResultInterceptor.codeFiltration(response)){
                // A flagged response goes to resetLogin with its code and message instead of
                // onSuccess.
                view?.resetLogin(response.code,response.message)
            }else{
                onSuccess(response)
            }
        }, { error ->
            view?.hideLoading()
            // The view shows a message built from the throwable before the optional caller
            // callback runs.
            view?.showError(ExceptionHandle.handleException(error))
            onError?.invoke(error)
        })
}

//成功回调写在括号外的调用形式
fun <T : BaseEntity> Observable<T>.subscribe(view: IView?, isShowLoading: Boolean = false, onSuccess: ((T) -> Unit)): Disposable =
    subscribe(view, isShowLoading, onSuccess, null)

fun <T : BaseEntity> Observable<T>.subscribe(onSuccess: ((T) -> Unit), onError: ((Throwable) -> Unit)? = null): Disposable {
    return compose(SchedulerUtils.ioToMain()).subscribe(
        {
            // Here a flagged response is dropped silently, and neither callback runs.
            if(!ResultInterceptor.codeFiltration(it)){
                onSuccess(it)
            }
        }, {
            onError?.invoke(it)
        }
    )
}

fun Any.loge(tag: String?, content: String?) {
}
