/*
 * Moshi wrapper that places a ContentEntity under the JSON key "content".
 */
package com.me.applibrary.base.entity

import com.squareup.moshi.Json

data class ContentListEntity<T>(
    @Json(name = "content") val content: ContentEntity<T>? = null,
)
