/*
 * Persists session and app-wide state in the default MMKV store under fixed string keys, as
 * save/query pairs: user id, auth and IM tokens, the profile-complete flag, profile JSON, privacy
 * consent, the system config list and the accounts that have logged in on this device. Per-user
 * messaging and notice caches are keyed by caller-supplied strings. Most query functions return
 * null or false when the key is missing or the JSON fails to parse. clearData removes the session
 * keys on logout, and it must read config 10001 before it deletes the config list.
 */
package com.android.multiple.ext

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.android.multiple.entity.ConversationEntity
import com.android.multiple.entity.LoginEntity
import com.android.multiple.entity.MineDetailEntity
import com.android.multiple.entity.SystemConfigEntity
import com.android.multiple.entity.YxUserEntity
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

//保存用户ID
fun saveUserId(userStrId: String) {
    MMKV.defaultMMKV().encode("user_str_id", userStrId)
}

//查询用户ID
fun queryUserId(): String? {
    return MMKV.defaultMMKV().decodeString("user_str_id")
}

//保存token
fun saveToken(token: String) {
    MMKV.defaultMMKV().encode("auth-token", token)
}

//查询token
fun queryToken(): String? {
    return MMKV.defaultMMKV().decodeString("auth-token")
}

fun saveIMToken(token: String) {
    MMKV.defaultMMKV().encode("im_token", token)
}

fun queryIMToken(): String? {
    return MMKV.defaultMMKV().decodeString("im_token")
}

fun saveIsComplete(finishStatus: Boolean) {
    MMKV.defaultMMKV().encode("user_is_complete", finishStatus)
}

fun queryIsComplete(): Boolean {
    return MMKV.defaultMMKV().decodeBool("user_is_complete", false)
}

//是否是自己本人
fun isHimself(userStrId: String?): Boolean {
    // Returns false when no id is stored. Otherwise it compares with ==, so a null argument never
    // matches a stored id.
    return queryUserId()?.let { it == userStrId } ?: false
}

@JvmName("isHimselfExt")
fun String?.isHimself(): Boolean = isHimself(this)

//保存用户信息
fun saveUserInfo(entity: MineDetailEntity) {
    MMKV.defaultMMKV().encode("user_info", JSON.toJSONString(entity))
    // Keeps the separate completion flag in step with the profile's finishStatus.
    saveIsComplete(entity.finishStatus)
}

@JvmName("saveUserInfoExt")
fun MineDetailEntity.saveUserInfo() = saveUserInfo(this)

//查询用户信息
fun queryUserInfo(): MineDetailEntity? {
    // A missing entry or malformed JSON yields null rather than throwing.
    return try {
        JSON.parseObject(
            MMKV.defaultMMKV().decodeString("user_info"),
            MineDetailEntity::class.java
        )
    } catch (e: Exception) {
        null
    }
}

//保存云信用户信息
fun saveYxUser(key: String, entity: YxUserEntity) {
    // The key is chosen by the caller. Using one of the fixed keys here would overwrite that
    // entry.
    MMKV.defaultMMKV().encode(key, entity.toJson())
}

//查询云信用户信息
fun queryYxUser(key: String): YxUserEntity? {
    return try {
        JSON.parseObject(MMKV.defaultMMKV().decodeString(key), YxUserEntity::class.java)
    } catch (e: Exception) {
        null
    }
}

//是否同意隐私协议
fun saveAgreePrivacy(agree: Boolean) {
    MMKV.defaultMMKV().encode("agree_privacy", agree)
}

fun queryAgreePrivacy(): Boolean {
    return MMKV.defaultMMKV().decodeBool("agree_privacy", false)
}

//保存通知信息
fun saveNoticeMessage(account: String?, entity: ConversationEntity?) {
    // Blank accounts and null entities are ignored, and any stored entry is left unchanged.
    if (account == null || account.isBlank()) return
    if (entity != null) {
        MMKV.defaultMMKV().encode(account, entity.toJson())
    }
}

//查询通知信息
fun queryNoticeMessage(account: String?): ConversationEntity? {
    if (TextUtils.isEmpty(account)) return null
    return try {
        JSON.parseObject(
            MMKV.defaultMMKV().decodeString(account),
            ConversationEntity::class.java
        )
    } catch (e: Exception) {
        null
    }
}

fun saveConfig(list: List<SystemConfigEntity?>) {
    MMKV.defaultMMKV().encode("system_config", JSON.toJSONString(list))
}

@JvmName("saveConfigExt")
fun List<SystemConfigEntity?>.saveConfig() = saveConfig(this)

/**
 * Parses the whole stored list on every call and returns the first entry whose configNumber
 * matches. No stored list, no match or bad JSON all give null.
 */
fun queryConfig(configNumber: String): SystemConfigEntity? {
    try {
        val configList = JSON.parseArray(
            MMKV.defaultMMKV().decodeString("system_config"),
            SystemConfigEntity::class.java
        )
        if (!configList.isNullOrEmpty()) {
            return configList.firstOrNull { it.configNumber == configNumber }
        }
    } catch (ignored: Exception) {

    }
    return null
}

//本机登录过的账号
fun saveAccount(entity: LoginEntity) {
    // Drops any stored account with the same userId and appends the new one, so saving again moves
    // the account to the end without duplicates. Example: [A, B] saving A' gives [B, A'].
    MMKV.defaultMMKV().encode("login_accounts", Gson().toJson(queryAccounts().filter { it.userId != entity.userId } + entity))
}

/**
 * An absent key is read as "[]", giving an empty list. A parse exception is not caught here, so it
 * reaches callers, including saveAccount and removeAccount.
 */
fun queryAccounts(): List<LoginEntity> =
    Gson().fromJson(MMKV.defaultMMKV().decodeString("login_accounts") ?: "[]", Array<LoginEntity>::class.java).toList()

fun removeAccount(userId: String) {
    MMKV.defaultMMKV().encode("login_accounts", Gson().toJson(queryAccounts().filter { it.userId != userId }))
}

//退出清除数据
fun clearData() {
    MMKV.defaultMMKV().also {
        // 必须在清除系统配置之前查询
        val yxConfig = queryConfig("10001")
        // login_accounts and agree_privacy are not removed here.
        it.remove("user_str_id")
        it.remove("auth-token")
        it.remove("system_config")
        it.remove("user_is_complete")
        it.remove("user_info")
        it.remove("im_token")
        // The config's value is itself used as a key, so the entry it names is deleted too. If
        // config 10001 is absent, nothing extra is removed.
        yxConfig?.let { entity ->
            it.remove(entity.configValue)
        }
    }
}
