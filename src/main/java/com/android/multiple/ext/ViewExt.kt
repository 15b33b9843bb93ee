/*
 * Inflates standalone layouts for an empty list and for a destroyed account with no parent, so
 * each caller attaches the returned root itself.
 */
package com.android.multiple.ext

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.android.multiple.databinding.LayoutAccountDestroyViewBinding
import com.android.multiple.databinding.LayoutDefaultEmptyViewBinding

//列表空数据布局
fun initEmptyView(context: Context): View {
    return LayoutDefaultEmptyViewBinding.inflate(LayoutInflater.from(context)).root
}

/**
 * JvmName keeps this extension apart from the top-level initEmptyView(Context); both would
 * otherwise compile to the same static method taking a Context.
 */
@JvmName("initEmptyViewExt")
fun Context.initEmptyView(): View = initEmptyView(this)

//账号已注销布局
fun initAccountDestroy(context: Context): View {
    return LayoutAccountDestroyViewBinding.inflate(LayoutInflater.from(context)).root
}
