/*
 * Holds one follow record; followStatus alone can be changed after construction.
 */
package unnamed

/**
 * userSelfSign is the only nullable property; equality compares all ten properties.
 */
data class FollowEntity(val fansId: String,
                   val fansTime: String,
                   var followStatus: Int,
                   val headImage: String,
                   val userBaseUid: String,
                   val userId: String,
                   val userNickname: String,
                   val userSelfSign: String?,
                   val aliasName: String,
                   val userUid: String)
