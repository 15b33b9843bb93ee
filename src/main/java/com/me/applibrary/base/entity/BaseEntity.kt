/*
 * Open base response with code, message and success, mapped by Moshi names, defaulting to 0, empty
 * and false.
 */
package com.me.applibrary.base.entity

import com.squareup.moshi.Json

open class BaseEntity(
    @Json(name = "code") val code: Int = 0,
    @Json(name = "message") val message: String = "",
    @Json(name = "success") val success: Boolean = false,
)
