/*
 * Generic holder for a "content" value that is read-only outside this class.
 */
package com.me.applibrary.base.entity

import com.squareup.moshi.Json

open class DataEntity<T> {
    @Json(name = "content")
    var content: T? = null
        private set
}
