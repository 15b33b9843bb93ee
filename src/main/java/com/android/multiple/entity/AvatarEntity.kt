/*
 * Immutable value holder pairing an avatar id and image URL with an integer type.
 */
package com.android.multiple.entity

data class AvatarEntity(
    val headId: String,
    val headUrl: String,
    val type: Int
)
