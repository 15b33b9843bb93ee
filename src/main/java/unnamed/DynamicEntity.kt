/*
 * Holds one feed post from the server with its author, media lists and counters, and picks which
 * list row layout shows it through getItemType for a multi-item adapter.
 */
package unnamed

import com.android.multiple.entity.ImageEntity
import com.android.multiple.entity.UserInfoEntity
import com.chad.library.adapter.base.entity.MultiItemEntity

data class DynamicEntity(
    val addTime: String,
    val commentReplyNum: Int,
    val createTime: String,
    val deviceInfo: String,
    val dynamicsId: String,
    val dynamicsImgesList: MutableList<ImageEntity>?,
    val dynamicsTitleContent: String,
    val dynamicsTopicList: List<String>,
    val dynamicsType: Int,
    val dynamicsVideoList: List<Any>,
    val dynamicsVoiceList: List<Any>,
    val forwardNum: Int,
    val headImage: String,
    val ipAddress: String,
    var followStatus: Int,
    var isMyLike: Boolean,
    var createTimeStamp: Long,
    var likeNum: String,
    val positionAddress: String,
    val stratus: Int,
    val updateTime: String,
    val userId: String,
    val userNickname: String,
    val viewsNum: Int,
    val userInfoVo: UserInfoEntity
) : MultiItemEntity{
    /**
     * Type 2 with exactly one image gives 1; type 2 with a null list or any other count gives 2;
     * type 1 and all other types give 0. For example, type 2 with three images yields 2.
     */
    override fun getItemType(): Int {
        return if (dynamicsType == 1) {
            0
        } else if (dynamicsType == 2 && (dynamicsImgesList?.size == 1)) {
            1//单图
        } else if (dynamicsType == 2) {
            2//多图
        } else {
            0
        }
    }


}
