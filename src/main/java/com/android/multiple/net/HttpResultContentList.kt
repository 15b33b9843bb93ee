package com.android.multiple.net

import com.me.applibrary.base.entity.BaseEntity
import com.me.applibrary.base.entity.ContentListEntity
import com.squareup.moshi.Json

/**
 * 返回Bean
 */
data class HttpResultContentList<T>(@Json(name = "data") val data: ContentListEntity<T>? = null) : BaseEntity()
