/*
 * Immutable user record with profile fields and labels; only userSelfSign may be null, and @Keep
 * protects the class from shrinking.
 */
package com.android.multiple.entity

import androidx.annotation.Keep

@Keep
data class HomeUserEntity(
    val headImage: String,
    val imageUrl: String,
    val labelList: List<LabelEntity>,
    val userId: String,
    val userSelfSign: String?,
    val userNickname: String,
    val userSex: Int,
    val userType: Int,
    val userUid: String
) {

}
