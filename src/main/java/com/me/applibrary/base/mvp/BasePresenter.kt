/*
 * Presenter base holding a view and a model. attachView casts the view to V and creates the model;
 * detachView notifies the model and then drops both references.
 */
package com.me.applibrary.base.mvp

/**
 * 控制层基类
 **/
abstract class BasePresenter<M : IModel, V : IView> : IPresenter {

    protected var mModel: M? = null

    protected var mView: V? = null

    abstract fun createModel(): M?

    @Suppress("UNCHECKED_CAST")
    override fun attachView(mView: IView) {
        this.mView = mView as V
        mModel = createModel()
    }

    override fun detachView() {
        mModel?.onDetach()
        mModel = null
        mView = null
    }

}
