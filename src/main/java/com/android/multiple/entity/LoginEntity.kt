/*
 * Holds login result fields: an auth token, a second token, user identifiers, nickname and status
 * codes.
 */
package com.android.multiple.entity

data class LoginEntity(
    val authToken: String,
    val finishStatus: Boolean,
    val logoutStatus: Int,
    val userBaseUid: String,
    val userId: String,
    val userNickname: String,
    val userStatus: Int,
    val userType: Int,
    val userUid: String,
    val yxToken: String
)
