package com.android.multiple.net

import com.me.applibrary.base.entity.BaseEntity
import com.me.applibrary.base.entity.DataEntity
import com.squareup.moshi.Json

/**
 * 返回Bean
 */
data class HttpResult<T>(@Json(name = "data") val data: DataEntity<T>? = null) : BaseEntity()
