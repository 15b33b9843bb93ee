/*
 * Open base for paged results, carrying a total that Moshi maps by name and that defaults to 0.
 */
package com.me.applibrary.base.entity

import com.squareup.moshi.Json

open class BaseContentEntity(
    @Json(name = "total") val total: Int = 0,
)
