/*
 * Load-more footer for the home card list. The base adapter class shows one of four child views
 * according to the load state, and this class supplies the layout and the views for loading,
 * complete, end and fail. In the end state, tapping the container calls the refresh listener,
 * while its upload button opens the photo upload page.
 */
package com.android.multiple.views

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.multiple.R
import com.android.multiple.databinding.CustomHomeLoadMoreBinding
import com.android.multiple.listener.RefreshListener
import com.android.multiple.ui.home.UploadUserImageActivity
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.me.applibrary.ext.setNbOnClickListener

/**
 * 首页卡片加载更多，没有更多数据时点击刷新，或去上传照片
 */
class CustomHomeLoadMoreView(private val listener: RefreshListener) : BaseLoadMoreView() {

    override fun getRootView(parent: ViewGroup): View {
        val bind = CustomHomeLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The handlers are attached when the root view is built, so every footer view inflated
        // here carries both of them.
        bind.noImageContainer.setNbOnClickListener { listener.onRefresh() }
        bind.btnUpload.setNbOnClickListener { parent.context.startActivity(Intent(parent.context, UploadUserImageActivity::class.java)) }
        return bind.root
    }

    override fun getLoadingView(holder: BaseViewHolder): View = holder.getView(R.id.tv_loading)

    override fun getLoadComplete(holder: BaseViewHolder): View = holder.getView(R.id.tv_load_complete)

    override fun getLoadEndView(holder: BaseViewHolder): View = holder.getView(R.id.no_image_container)

    override fun getLoadFailView(holder: BaseViewHolder): View = holder.getView(R.id.tv_load_fail)
}
