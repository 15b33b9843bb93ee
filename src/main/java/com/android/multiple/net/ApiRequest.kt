/*
 * Builds the encrypted JSON bodies for the app's network calls. Each public method collects its
 * arguments into a map, or takes an entity, and hands it to encryptRequest. encryptRequest
 * serializes the data with fastjson, AES-encrypts the text through EncryptUtils and returns a new
 * JSONObject whose only key is "param". The four payment methods first encrypt their payload with
 * encryptPayAES, keyed by the current user id, and put it under "blackData" before that outer
 * wrap. Methods that call queryUserId or queryUserInfo depend on the logged-in user being stored
 * already; the object keeps no state of its own.
 */
package com.android.multiple.net

import android.os.Build
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alipay.face.api.ZIMMetaInfo
import com.android.multiple.entity.CompleteDataEntity
import com.android.multiple.entity.ImageEntity
import com.android.multiple.entity.MineDetailEntity
import com.android.multiple.ext.queryUserId
import com.android.multiple.ext.queryUserInfo
import com.me.applibrary.ext.loge
import com.me.applibrary.utilis.EncryptUtils
import unnamed.DynamicEntity

object ApiRequest {

    /**
     * Logs only the key names as a JSON array, never the values; for passwordLoginRequest this
     * writes ["password","phoneNumber"] and leaves the password itself out of the log.
     */
    private fun requestLog(map: Map<String, Any?>) {
        loge("HTTP >>>>>> ", JSON.toJSONString(map.keys))
    }

    /**
     * Entity bodies log just the runtime class's simple name, for example "CompleteDataEntity"
     * from userCompleteRequest, so none of the entity's field values reach the log.
     */
    private fun requestLog(params: Any) {
        loge("HTTP >>>>>> ", params.javaClass.simpleName)
    }

    /**
     * 统一加密参数
     */
    private fun encryptRequest(params: Map<String, Any?>): JSONObject {
        // Map arguments resolve to this overload, including maps typed MutableMap<String, Any>,
        // because Map is covariant in its value type. The map is wrapped in a fastjson JSONObject
        // and serialized, and fastjson's default output drops entries whose value is null, so
        // optional keys passed as null are left out of the body.
        val param = mutableMapOf<String, Any>()
        requestLog(params)
        param["param"] = EncryptUtils.encryptAES(JSONObject(params).toJSONString())
        // The cast only adapts the map's type for the JSONObject(Map) constructor; the result
        // always holds exactly one entry, "param", set to the ciphertext string.
        return JSONObject(param as Map<String, Any>?)
    }

    /**
     * Non-map arguments such as entities come here, and JSON.toJSONString builds the payload from
     * the object's bean properties, so the JSON keys follow the entity's property names.
     */
    private fun encryptRequest(params: Any): JSONObject {
        val param = mutableMapOf<String, Any>()
        requestLog(params)
        param["param"] = EncryptUtils.encryptAES(JSON.toJSONString(params))
        return JSONObject(param as Map<String, Any>?)
    }

    /**
     * 无参数加密请求
     */
    fun defaultRequest(): JSONObject {
        // An empty map serializes to "{}", so calls with no arguments still send a "param" field
        // that carries an encrypted empty object.
        return encryptRequest(mutableMapOf<String, Any?>())
    }

    /**
     * 手机号登录
     */
    fun mobileLoginRequest(code: String, mobile: String?, codeId: String): JSONObject {
        val mobileMaps = mutableMapOf<String, Any?>()
        // The code goes under "smsCode" here, while checkCodeRequest, bindMobileRequest and the
        // other SMS flows use the key "code".
        mobileMaps["phoneNumber"] = mobile
        mobileMaps["smsCode"] = code
        mobileMaps["smsCodeId"] = codeId
        return encryptRequest(mobileMaps)
    }

    /**
     * 验证码接口
     */
    fun verifyCodeRequest(mobile: String?, smsType: Int): JSONObject {
        val verifyCodeMaps = mutableMapOf<String, Any?>()
        // smsType is passed through as given and selects the kind of SMS code on the server side;
        // a null mobile removes phoneNumber from the body.
        verifyCodeMaps["phoneNumber"] = mobile
        verifyCodeMaps["smsType"] = smsType
        return encryptRequest(verifyCodeMaps)
    }

    /**
     * 验证码接口
     */
    fun checkCodeRequest(smsType: Int, mobile: String?, code: String, codeId: String?): JSONObject {
        return encryptRequest(
            mutableMapOf(
                "phoneNumber" to mobile,
                "smsType" to smsType,
                "smsCodeId" to codeId,
                "code" to code
            )
        )
    }

    /**
     * 账号注销确认接口
     */
    fun destroyAccountRequest(
        code: String,
        reason: String?,
        itemName: String?,
        itemNumber: String?,
        codeId: String
    ): JSONObject {
        // Every value here may be null except code and codeId, and a null value removes its key
        // from the encrypted payload.
        return encryptRequest(
            mutableMapOf(
                "reason" to reason,
                "itemName" to itemName,
                "itemNumber" to itemNumber,
                "smsCodeId" to codeId,
                "code" to code
            )
        )
    }

    /**
     * 手机号绑定
     */
    fun bindMobileRequest(code: String, mobile: String?, codeId: String?): JSONObject {
        return encryptRequest(
            mutableMapOf(
                "smsCodeId" to codeId,
                "phoneNumber" to mobile,
                "code" to code
            )
        )
    }

    /**
     * 密码登录
     */
    fun passwordLoginRequest(password: String, phone: String): JSONObject {
        // Both values are non-null Strings, so the body always has both keys, even when a string
        // is empty.
        val param = mutableMapOf<String, Any>()
        param["password"] = password
        param["phoneNumber"] = phone
        return encryptRequest(param)
    }

    /**
     * 一键登录
     */
    fun oneKeyLoginRequest(mobile: String, token: String): JSONObject {
        val mobileMaps = mutableMapOf<String, Any>()
        mobileMaps["token"] = token
        mobileMaps["phoneNumber"] = mobile
        return encryptRequest(mobileMaps)
    }

    /**
     * 获取用户详情
     */
    fun userDetailRequest(userId: String): JSONObject {
        val detailMaps = mutableMapOf<String, Any>()
        detailMaps["userId"] = userId
        return encryptRequest(detailMaps)
    }

    /**
     * 获取用户性别自带头像列表
     */
    fun userAvatarListRequest(sex: Int): JSONObject {
        val param = mutableMapOf<String, Any>()
        // The sex is sent as the raw Int that the caller passes in; no mapping or range check
        // happens here.
        param["userSex"] = sex
        return encryptRequest(param)
    }

    /**
     * 完善资料
     */
    fun userCompleteRequest(entity: CompleteDataEntity): JSONObject {
        // The entity is passed directly, so the Any overload serializes all of its properties
        // instead of a hand-picked key set.
        return encryptRequest(entity)
    }

    /**
     * 获取点滴列表
     */
    fun dynamicListRequest(
        page: Int,
        type: Int,
        userId: String? = null,
        size: Int = 10
    ): JSONObject {
        val param = mutableMapOf<String, Any?>()
        // index carries the page number and size defaults to 10 per page; when no userId is given,
        // that key is omitted from the body.
        param["index"] = page
        param["selectType"] = type
        param["userId"] = userId
        param["size"] = size
        return encryptRequest(param)
    }

    /**
     * 删除点滴
     */
    fun removeDynamicRequest(entity: DynamicEntity): JSONObject {
        val param = mutableMapOf<String, Any?>()
        param["addTime"] = entity.addTime
        param["dynamicsId"] = entity.dynamicsId
        return encryptRequest(param)
    }

    /**
     * 发布点滴
     */
    fun releaseDynamicRequest(
        content: String,
        type: Int,
        images: MutableList<ImageEntity>? = null
    ): JSONObject {
        val param = mutableMapOf<String, Any?>()
        param["dynamicsTitleContent"] = content
        param["dynamicsType"] = type
        // The device brand is upper-cased with Kotlin's locale-independent uppercase(), so
        // "samsung" is sent as "SAMSUNG".
        param["deviceInfo"] = Build.BRAND.uppercase()
        // The image list is serialized as a nested JSON array of ImageEntity objects; if the list
        // is null, the key is dropped.
        param["dynamicsImgesList"] = images
        return encryptRequest(param)
    }

    /**
     * 点赞
     */
    fun dynamicPraiseRequest(addTime: String?, dynamicsId: String, likeType: Int): JSONObject {
        val param = mutableMapOf<String, Any?>()
        param["addTime"] = addTime
        param["dynamicsId"] = dynamicsId
        param["likeType"] = likeType
        return encryptRequest(param)
    }

    /**
     * 更新关注状态
     */
    fun updateFollowRequest(userId: String?): JSONObject {
        val param = mutableMapOf<String, Any?>()
        // The target user's id is sent as handlerUserId; the request carries only this one id.
        param["handlerUserId"] = userId
        return encryptRequest(param)
    }

    /**
     * 获取我的关注列表
     */
    fun mineFollowRequest(page: Int, keyword: String? = null, size: Int = 15): JSONObject {
        val param = mutableMapOf<String, Any?>()
        // The key set and the default size of 15 match followMineListRequest and homeListRequest;
        // the three bodies differ only in where the caller sends them.
        param["index"] = page
        param["keyword"] = keyword
        param["size"] = size
        return encryptRequest(param)
    }

    /**
     * 关注我的列表
     */
    fun followMineListRequest(page: Int, keyword: String? = null, size: Int = 15): JSONObject {
        val param = mutableMapOf<String, Any?>()
        param["index"] = page
        param["keyword"] = keyword
        param["size"] = size
        return encryptRequest(param)
    }

    /**
     * 点赞/评论消息详情
     */
    fun messageDetailRequest(userId: String): JSONObject {
        val param = mutableMapOf<String, Any>()
        param["userId"] = userId
        return encryptRequest(param)
    }

    /**
     * 绑定银行卡
     */
    fun bindBankRequest(
        nickname: String,
        bankNumber: String,
        bankName: String,
        bankBranch: String,
        phone: String
    ): JSONObject {
        val param = mutableMapOf<String, Any>()
        // nickname is sent as userBankName, the account holder's name, and phone becomes
        // bankPhoneNumber.
        param["bankBranch"] = bankBranch
        param["bankName"] = bankName
        param["bankNumber"] = bankNumber
        param["bankPhoneNumber"] = phone
        param["userBankName"] = nickname
        return encryptRequest(param)
    }

    /**
     * 我的
     */
    fun mineWalletRequest(): JSONObject {
        val param = mutableMapOf<String, Any?>()
        param["userId"] = queryUserId()
        // userType is null when queryUserInfo() returns null, and in that case only userId remains
        // in the body.
        param["userType"] = queryUserInfo()?.userType
        return encryptRequest(param)
    }

    /**
     * 收益明细
     */
    fun inComeDetailRequest(
        index: Int,
        keyword: String?,
        month: String?,
        type: Int,
        year: String?,
        size: Int = 15
    ): JSONObject {
        val param = mutableMapOf<String, Any?>()
        // userId comes from the stored login; month and year are nullable strings, and each one is
        // left out when it is null.
        param["userId"] = queryUserId()
        param["index"] = index
        param["keyword"] = keyword
        param["queryMonth"] = month
        param["queryType"] = type
        param["queryYear"] = year
        param["size"] = size
        return encryptRequest(param)
    }

    /**
     * 收益总计
     */
    fun inComeTotalRequest(month: String?, year: String?): JSONObject {
        val param = mutableMapOf<String, Any?>()
        param["queryMonth"] = month
        param["queryYear"] = year
        return encryptRequest(param)
    }

    /**
     * 提交刷脸参数
     */
    fun certifyIdRequest(
        name: String,
        identityNumber: String,
        metaInfo: ZIMMetaInfo?
    ): JSONObject {
        val param = mutableMapOf<String, Any>()
        param["idcardNumber"] = identityNumber
        // metaInfo is turned into a JSON string of its own first, so the server gets a string
        // nested inside the payload rather than an object. A null metaInfo becomes the text
        // "null".
        param["metaInfo"] = JSON.toJSONString(metaInfo)
        param["realName"] = name
        return encryptRequest(param)
    }

    /**
     * 获取原因数据
     */
    fun reasonListRequest(code: String): JSONObject {
        val param = mutableMapOf<String, Any>()
        param["typeCode"] = code
        // resultType is always the fixed string "list"; only typeCode changes from call to call.
        param["resultType"] = "list"
        return encryptRequest(param)
    }

    /**
     * 获取认证结果
     */
    fun authResultRequest(certifyId: String): JSONObject {
        val param = mutableMapOf<String, Any>()
        param["certifyId"] = certifyId
        return encryptRequest(param)
    }

    /**
     * 获取IM TOKEN
     */
    fun imTokenRequest(entity: MineDetailEntity): JSONObject {
        val param = mutableMapOf<String, Any?>()
        // The three profile fields are copied from the given entity rather than from the stored
        // login state.
        param["headImage"] = entity.headImage
        param["userId"] = entity.userId
        param["userNickname"] = entity.userNickname
        return encryptRequest(param)
    }

    /**
     * 获取礼物列表
     */
    fun giftListRequest(type: Int): JSONObject {
        val param = mutableMapOf<String, Any?>()
        param["userId"] = queryUserId()
        param["giftType"] = type
        return encryptRequest(param)
    }

    /**
     * 编辑用户信息
     */
    fun editUserInfoRequest(
        headImage: String?,
        historyHeadId: String?,
        labelList: Array<String>?,
        userBirthday: String?,
        userNickname: String?,
        userSelfSign: String?,
        userSex: Int?
    ): JSONObject {
        val param = mutableMapOf<String, Any?>()
        param["headImage"] = headImage
        param["historyHeadId"] = historyHeadId
        // The label array is serialized as a JSON array of strings; every argument is nullable,
        // and each null one is removed from the body.
        param["labelList"] = labelList
        param["userBirthday"] = userBirthday
        param["userNickname"] = userNickname
        param["userSelfSign"] = userSelfSign
        param["userSex"] = userSex
        return encryptRequest(param)
    }

    /**
     * 微信支付准备
     */
    fun wxPayInfoRequest(payOptionKey: String?, customAmount: Int?): JSONObject {
        val param = mutableMapOf<String, Any?>()
        // The inner payload is encrypted with encryptPayAES, using the user id as its key
        // argument, and stored as "blackData". If queryUserId() returns null, "blackData" is never
        // set, and the outer layer encrypts an empty object.
        param["userId"] = queryUserId()
        param["customAmount"] = customAmount
        param["payOptionKey"] = payOptionKey
        val result = mutableMapOf<String, Any>()
        val userId = queryUserId()
        if (userId != null) {
            result["blackData"] = EncryptUtils.encryptPayAES(JSONObject(param).toString(), userId)
        }
        return encryptRequest(result)
    }

    /**
     * 获取微信支付结果
     */
    fun wxPayResultRequest(orderNumber: String): JSONObject {
        // Only the order number goes into the inner payload; unlike the other payment methods, no
        // user id appears inside it.
        val map: MutableMap<String, Any> = mutableMapOf("orderNumber" to orderNumber)
        val params = mutableMapOf<String, Any>()
        val userId = queryUserId()
        if (userId != null) {
            params["blackData"] = EncryptUtils.encryptPayAES(JSONObject(map).toString(), userId)
        }
        return encryptRequest(params)
    }

    /**
     * 支付宝充值预处理
     */
    fun aliPayInfoRequest(payOptionKey: String?, customAmount: Int?): JSONObject {
        val param = mutableMapOf<String, Any?>()
        param["userId"] = queryUserId()
        param["customAmount"] = customAmount
        param["payOptionKey"] = payOptionKey
        // sourceType and alipayType are fixed at 1 for every Alipay top-up; apart from these two
        // keys the inner payload matches wxPayInfoRequest.
        param["sourceType"] = 1
        param["alipayType"] = 1
        val result = mutableMapOf<String, Any>()
        val userId = queryUserId()
        if (userId != null) {
            result["blackData"] = EncryptUtils.encryptPayAES(JSONObject(param).toString(), userId)
        }
        return encryptRequest(result)
    }

    /**
     * 充值结果
     */
    fun aliPayResultRequest(orderNumber: String): JSONObject {
        val param = mutableMapOf<String, Any?>()
        // This inner payload names the user id "appUserId" instead of "userId", and it is still
        // encrypted with that same id as the key argument.
        param["appUserId"] = queryUserId()
        param["orderNumber"] = orderNumber
        val result = mutableMapOf<String, Any>()
        val userId = queryUserId()
        if (userId != null) {
            result["blackData"] = EncryptUtils.encryptPayAES(JSONObject(param).toString(), userId)
        }
        return encryptRequest(result)
    }

    /**
     * 兑换
     */
    fun exchangeAccountRequest(account: String, type: Int): JSONObject {
        val param = mutableMapOf<String, Any>()
        // The account string is sent as exchangeAmount without any conversion, and type selects
        // exchangeType.
        param["exchangeAmount"] = account
        param["exchangeType"] = type
        return encryptRequest(param)
    }

    /**
     * 首页列表
     */
    fun homeListRequest(page: Int, keyword: String? = null, size: Int = 15): JSONObject {
        val param = mutableMapOf<String, Any?>()
        param["index"] = page
        param["keyword"] = keyword
        param["size"] = size
        return encryptRequest(param)
    }

    /**
     * 礼物赠送
     */
    fun sendGiftRequest(
        count: Int, id: String, groupId: Int? = null, liveId: String? = null, type: Int,
        toUserIdList: MutableList<String>
    ): JSONObject {
        val param = mutableMapOf<String, Any?>()
        // groupTid and livePartyId default to null and are then left out, so a plain gift send
        // carries only the sender, gift, count, type and recipient list.
        param["userId"] = queryUserId()
        param["countNumber"] = count
        param["giftConfigId"] = id
        param["groupTid"] = groupId
        param["livePartyId"] = liveId
        param["sendType"] = type
        // The recipient list is serialized as a JSON array of id strings.
        param["toUserIdList"] = toUserIdList
        return encryptRequest(param)
    }

    /**
     * 首页关注
     */
    fun homeUserLikeRequest(type: Int, userId: String): JSONObject {
        val param = mutableMapOf<String, Any>()
        param["likeType"] = type
        param["likeUserId"] = userId
        return encryptRequest(param)
    }

    /**
     * 上传资料用户相册
     */
    fun uploadUserImageRequest(url: String): JSONObject {
        val param = mutableMapOf<String, Any>()
        // A single image URL is sent per call; removeUserImageRequest later refers to the stored
        // image by imageId.
        param["imageUrl"] = url
        return encryptRequest(param)
    }

    /**
     * 删除用户资料相册
     */
    fun removeUserImageRequest(imageId: String): JSONObject {
        val param = mutableMapOf<String, Any>()
        param["imageId"] = imageId
        return encryptRequest(param)
    }

    /**
     * 列表数据
     */
    fun blackListRequest(page: Int, keyword: String? = null, size: Int = 20): JSONObject {
        val param = mutableMapOf<String, Any?>()
        // Pages of 20 by default; keyword is optional and is dropped when null.
        param["index"] = page
        param["keyword"] = keyword
        param["size"] = size
        return encryptRequest(param)
    }

    /**
     * 取消拉黑
     */
    fun removeBlacklist(userId: String): JSONObject {
        val param = mutableMapOf<String, Any>()
        // The body matches addBlacklistRequest, a single blackUserId.
        param["blackUserId"] = userId
        return encryptRequest(param)
    }

    /**
     * Sends the same one-key body as removeBlacklist; nothing in the payload tells adding apart
     * from removing.
     */
    fun addBlacklistRequest(userId: String): JSONObject {
        val param = mutableMapOf<String, Any>()
        param["blackUserId"] = userId
        return encryptRequest(param)
    }

    /**
     * 系统通知
     */
    fun systemMessageRequest(page: Int, size: Int = 20): JSONObject {
        // No keyword field here; the body holds only the page index and size, which defaults to
        // 20.
        val param = mutableMapOf<String, Any>()
        param["index"] = page
        param["size"] = size
        return encryptRequest(param)
    }

    /**
     * 新注销
     */
    fun directDestroyRequest(
        itemName: String,
        itemNumber: String,
        content: String? = null
    ): JSONObject {
        val param = mutableMapOf<String, Any?>()
        param["itemName"] = itemName
        param["itemNumber"] = itemNumber
        // content is optional free text and is omitted from the body when null.
        param["content"] = content
        return encryptRequest(param)
    }

    /**
     * 设置密码
     */
    fun settingPwdRequest(
        mobile: String?,
        code: String?,
        codeId: String?,
        firstPassword: String?,
        lastPassword: String?
    ): JSONObject {
        // The two password fields are sent side by side without any equality check; both, and all
        // other values, may be null.
        return encryptRequest(
            mutableMapOf(
                "code" to code,
                "firstPassword" to firstPassword,
                "lastPassword" to lastPassword,
                "phoneNumber" to mobile,
                "smsCodeId" to codeId
            )
        )
    }

    /**
     * 修改密码
     */
    fun changePwdRequest(old: String?, pwd: String?, oncePwd: String?): JSONObject {
        val param = mutableMapOf<String, Any?>()
        // The new password and its confirmation use the same firstPassword and lastPassword keys
        // as settingPwdRequest, and the old password is added as oldPassword.
        param["firstPassword"] = pwd
        param["lastPassword"] = oncePwd
        param["oldPassword"] = old
        return encryptRequest(param)
    }

    /**
     * 绑定手机号更换
     */
    fun changeBindRequest(mobile: String?, codeId: String?, code: String): JSONObject {
        val param = mutableMapOf<String, Any?>()
        // The code is required here, but the phone number and codeId may be null and are then
        // omitted.
        param["code"] = code
        param["phoneNumber"] = mobile
        param["smsCodeId"] = codeId
        return encryptRequest(param)
    }

    /**
     * Both entries are sent as given, as password and confirmPassword; nothing here checks that
     * first equals second.
     */
    fun openUnderageModeRequest(first: String, second: String): JSONObject {
        val param = mutableMapOf<String, Any>()
        param["password"] = first
        param["confirmPassword"] = second
        return encryptRequest(param)
    }

    /**
     * A null password leaves the body as an encrypted empty object.
     */
    fun closeUnderageModeRequest(password: String?): JSONObject {
        val param = mutableMapOf<String, Any?>()
        param["password"] = password
        return encryptRequest(param)
    }

    /**
     * id is sent as idCard and name as name, unvalidated.
     */
    fun underageRestRequest(name: String, id: String): JSONObject {
        val param = mutableMapOf<String, Any>()
        param["idCard"] = id
        param["name"] = name
        return encryptRequest(param)
    }

    fun noticeListRequest(page: Int, size: Int = 20): JSONObject {
        // Same body shape as systemMessageRequest: the page index and a size defaulting to 20.
        val param = mutableMapOf<String, Any>()
        param["index"] = page
        param["size"] = size
        return encryptRequest(param)
    }

    /**
     * 用户举报
     */
    fun commitReportRequest(
        reportId: String?, itemName: String, itemNumber: String,
        otherReason: String?, reportType: Int
    ): JSONObject {
        val param = mutableMapOf<String, Any?>()
        // reportId is sent as beComplaintId and otherReason as reason; either one is left out when
        // null.
        param["beComplaintId"] = reportId
        param["itemName"] = itemName
        param["itemNumber"] = itemNumber
        param["reason"] = otherReason
        param["type"] = reportType
        return encryptRequest(param)
    }
}
