/*
 * Moshi wrapper for a nullable "content" JSON array of T.
 */
package com.me.applibrary.base.entity

import com.squareup.moshi.Json

data class DataListEntity<T>(
    @Json(name = "content") val content: MutableList<T>? = null,
)
