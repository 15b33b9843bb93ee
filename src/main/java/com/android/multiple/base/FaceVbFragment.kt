/*
 * Base fragment that builds its view from a ViewBinding supplied by the subclass, then runs
 * initView and initData once the view exists. lazyLoad is called from onResume. With userLazyLoad
 * left true, lazyLoad runs on the first resume while the fragment is not hidden, and runs again
 * only after onDestroyView resets the flag. With false, it runs on every resume while not hidden.
 * When useEventBus returns true, the fragment registers with the default EventBus in onViewCreated
 * and unregisters in onDestroyView, so an override must return the same value at both points.
 */
package com.android.multiple.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.me.applibrary.base.BaseFragment
import org.greenrobot.eventbus.EventBus

/**
 * describe：带有viewbinding的BaseFragment
 */

abstract class FaceVbFragment<VB : ViewBinding> : BaseFragment() {

    /**
     * Assigned in onCreateView; reading mBind before that throws, because the lateinit property is
     * still uninitialized.
     */
    private lateinit var binding: VB

    protected val mBind: VB
        get() = binding

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    /**
     * 控制是否懒加载
     */
    open fun userLazyLoad(): Boolean = true

    /**
     * 控制是否使用event
     */
    open fun useEventBus(): Boolean = false

    /**
     * 是否开始加载
     */
    private var isLoad = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = getViewBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (this.useEventBus()) {
            EventBus.getDefault().register(this)
        }
        initView()
        initData()
    }

    /**
     * 这里将加载数据的方法放在了OnResume中
     */
    override fun onResume() {
        super.onResume()
        if (this.userLazyLoad()) {
            if (!isHidden) {
                if (!isLoad) {
                    lazyLoad()
                    isLoad = true
                }
            }
        } else {
            if (!isHidden) {
                lazyLoad()
            }
        }
    }

    /**
     * 初始化控件
     */
    open fun initView() {}

    /**
     * 初始化数据
     */
    open fun initData() {}

    /**
     * 懒加载数据
     * 初始化一些耗时数据
     */
    abstract fun lazyLoad()

    override fun onDestroyView() {
        super.onDestroyView()
        if (this.useEventBus()) {
            EventBus.getDefault().unregister(this)
        }
        this.isLoad = false
    }
}
