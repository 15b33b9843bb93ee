/*
 * Holds user profile fields, of which only followStatus can change after construction.
 */
package com.android.multiple.entity

data class UserInfoEntity(var followStatus: Int, val headImage: String, val userId: String, val userNickname: String, val userUid: String);
