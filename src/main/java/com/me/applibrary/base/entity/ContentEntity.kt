/*
 * Moshi model holding an optional "list" array, extending BaseContentEntity.
 */
package com.me.applibrary.base.entity

import com.squareup.moshi.Json

data class ContentEntity<T>(
    @Json(name = "list") val list: MutableList<T>? = null,
) : BaseContentEntity()
