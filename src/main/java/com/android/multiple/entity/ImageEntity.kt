/*
 * Image URL with optional size strings; defaults apply only when arguments are omitted, so an
 * explicit null still passes.
 */
package com.android.multiple.entity

data class ImageEntity(
    val url: String,
    val width: String? = "150",
    val height: String? = "200"
) {
}
