package com.me.applibrary.base.mvp

/**
 * mvp view层基础接口
 **/
interface IView {

    /**
     * 显示加载框
     */
    fun showLoading()

    /***
     * 隐藏加载框
     */
    fun hideLoading()

    //重新登录
    fun resetLogin(code:Int,desc:String?)


    /**
     * 通用错误提示
     */
    fun showError(errorMsg: String)

}
