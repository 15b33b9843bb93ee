/*
 * Immutable pair of accid and token strings.
 */
package com.android.multiple.entity

data class ImTokenEntity(
    val accid: String,
    val token: String
) {

}
