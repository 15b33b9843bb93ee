package com.android.multiple.net

import com.me.applibrary.base.entity.BaseEntity
import com.me.applibrary.base.entity.DataListEntity
import com.squareup.moshi.Json

/**
 * 返回Bean
 */
data class HttpResultList<T>(@Json(name = "data") val data: DataListEntity<T>? = null) : BaseEntity()
