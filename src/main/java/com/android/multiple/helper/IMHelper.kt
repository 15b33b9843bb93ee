package com.android.multiple.helper

import android.content.Context
import android.content.Intent
import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.ConversationEntity
import com.android.multiple.entity.SystemMsgEntity
import com.android.multiple.entity.YxUserEntity
import com.android.multiple.entity.custom.CustomAttachParser
import com.android.multiple.entity.custom.CustomAttachment
import com.android.multiple.ext.clearData
import com.android.multiple.ext.queryConfig
import com.android.multiple.ext.queryIMToken
import com.android.multiple.ext.queryNoticeMessage
import com.android.multiple.ext.queryUserId
import com.android.multiple.ext.saveNoticeMessage
import com.android.multiple.ext.saveYxUser
import com.android.multiple.listener.ConversationListListener
import com.android.multiple.listener.FetchUserListener
import com.android.multiple.listener.MessageListListener
import com.android.multiple.net.ApiConfig
import com.android.multiple.ui.login.LoginActivity
import com.android.multiple.viewModel.NoticeMsgViewModel
import com.android.multiple.viewModel.UnreadCountViewModel
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.me.applibrary.utilis.EncryptUtils
import com.me.applibrary.utilis.LogUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.netease.nimlib.sdk.util.NIMUtil
import java.io.File

object IMHelper {

    // ======================初始化=========================

    /**
     * 初始化sdk
     */
    fun init(context: Context) {
        val options = SDKOptions()
        options.appKey = ApiConfig.IMAppKey
        // With a stored user id, the SDK is given the stored credentials and logs in automatically
        // during init. When both stored values are blank, it starts with no login info.
        val userId = queryUserId()
        if (userId.isNullOrBlank()) {
            val token = queryIMToken()
            if (token.isNullOrBlank()) {
                NIMClient.init(context, null, options)
            } else {
                NIMClient.init(
                    context,
                    LoginInfo.LoginInfoBuilder.loginInfoDefault(
                        queryUserId(),
                        queryIMToken()
                    )
                        .build(),
                    options
                )
            }
        } else {
            NIMClient.init(
                context,
                LoginInfo.LoginInfoBuilder.loginInfoDefault(queryUserId(), queryIMToken())
                    .build(),
                options
            )
        }
        // Observers are registered only in the main process; init itself runs in every process
        // that calls it.
        if (NIMUtil.isMainProcess(context)) {
            // 注册监听
            initObserver(context)
        }
    }

    /**
     * 配置sdk
     */
    fun config(context: Context) {
        val options = SDKOptions()
        options.appKey = ApiConfig.IMAppKey
        // No LoginInfo is passed, so this path never starts an automatic login.
        NIMClient.config(context, null, options)
    }

    private fun initObserver(app: Context) {
        // 监听登录状态
        NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus({ code ->
            if (code.wontAutoLogin()) {
                ToastUtils.showShort("您的账号已在其他设备登录")
                logout()
                clearData()
                val intent = Intent(app, LoginActivity::class.java)
                // NEW_TASK is needed because app may not be an Activity, and CLEAR_TASK drops the
                // existing back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                app.startActivity(intent)
            }
        }, true)
        // 同步状态未读数改变
        NIMClient.getService(AuthServiceObserver::class.java)
            .observeLoginSyncDataStatus({ status ->
                if (status == LoginSyncStatus.SYNC_COMPLETED) {
                    // postValue can be called from any thread; observers get the change on the
                    // main thread.
                    UnreadCountViewModel.unreadUpdate.postValue(true)
                }
            }, true)
        // 互踢
        NIMClient.getService(AuthServiceObserver::class.java)
            .observeOtherClients({ _ -> }, true)
        //自定义消息
        NIMClient.getService(MsgService::class.java)
            .registerCustomAttachmentParser(CustomAttachParser())
        // 监听接收消息
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage({ list ->
            accounts.clear()
            list.forEach {
                accounts.add(it.sessionId)
            }
            if (accounts.isNotEmpty()) {
                fetchUserInfo(accounts)
            }
        }, true)
        // 监听广播消息（系统通知）
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeBroadcastMessage({ message ->
                try {
                    // The content is JSON whose "value" field holds the encrypted payload that is
                    // parsed later as SystemMsgEntity.
                    val obj = JSONObject.parseObject(message.content)
                    val value = EncryptUtils.decryptMsgAES(obj.getString("value"))
                    // Only broadcasts whose sender matches the configured value for key "10001"
                    // are handled; others are dropped silently.
                    if (message.fromAccount == queryConfig("10001")?.configValue) {
                        // The sender's profile is fetched and saved before the notice is stored,
                        // so the notice never shows an unknown sender. If the fetch fails,
                        // onSuccess never runs and the broadcast is dropped.
                        fetchUserInfo(mutableListOf(message.fromAccount),
                            object : FetchUserListener {
                                override fun onSuccess() {
                                    val data = JSONObject.parseObject(
                                        value,
                                        SystemMsgEntity::class.java
                                    )
                                    // One notice record per sender. A newer broadcast replaces the
                                    // title and time and resets unreadCount to 1 instead of adding
                                    // to it. A broadcast with the same or an older time is
                                    // ignored, e.g. stored 1000 and incoming 900 leaves the record
                                    // as it is.
                                    val item = queryNoticeMessage(message.fromAccount)
                                    if (item == null) {
                                        val tmp = ConversationEntity()
                                        tmp.unreadCount = 1
                                        tmp.time = message.time
                                        tmp.userId = message.fromAccount
                                        tmp.content = data.title
                                        saveNoticeMessage(message.fromAccount, tmp)
                                        NoticeMsgViewModel.notice.postValue(tmp)
                                    } else {
                                        // A missing or zero time counts as no previous notice, so
                                        // the record is overwritten.
                                        if (item.time == null || item.time == 0L) {
                                            item.unreadCount = 1
                                            item.time = message.time
                                            item.userId = message.fromAccount
                                            item.content = data.title
                                            saveNoticeMessage(message.fromAccount, item)
                                            NoticeMsgViewModel.notice.postValue(item)
                                        } else if (item.time!! < message.time) {
                                            item.unreadCount = 1
                                            item.time = message.time
                                            item.userId = message.fromAccount
                                            item.content = data.title
                                            saveNoticeMessage(message.fromAccount, item)
                                            NoticeMsgViewModel.notice.postValue(item)
                                        }
                                    }
                                }
                            })
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, true)
    }
    // ======================初始化=========================

    // ======================注册/登录 Start=========================
    fun login() {
        // Both the stored user id and the IM token are required; otherwise this returns without
        // trying and without any callback.
        if (queryUserId().isNullOrEmpty() || queryIMToken().isNullOrEmpty()) {
            return
        }
        // 登录请求
        val loginInfo = LoginInfo(queryUserId(), queryIMToken())
        val loginRequest = NIMClient.getService(AuthService::class.java).login(loginInfo)
        // 设置登录回调
        loginRequest.setCallback(object : RequestCallback<LoginInfo> {
            override fun onSuccess(loginInfo: LoginInfo) {
                LogUtils.log("account = ${loginInfo.account}")
            }

            // Failures are only logged; callers get no result either way.
            override fun onFailed(code: Int) {
                LogUtils.log("code = $code")
            }

            override fun onException(exception: Throwable?) {
                LogUtils.log("error = $exception")
            }
        })
    }

    fun logout() {
        NIMClient.getService(AuthService::class.java).logout()
    }
    // ======================注册/登录 End=========================

    // ======================会话列表 Start=========================
    /**
     * 拉取会话列表
     */
    fun queryConversationList(listener: ConversationListListener) {
        // At most 10 recent contacts are requested.
        NIMClient.getService(MsgService::class.java)
            .queryRecentContacts(10)
            .setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
                override fun onResult(
                    code: Int,
                    result: List<RecentContact>?,
                    exception: Throwable?
                ) {
                    // The result code is not checked. The listener is always called, and a null
                    // result becomes an empty list.
                    listener.conversationList(result.orEmpty())
                }
            })
    }

    /**
     * 查询某个会话
     */
    fun queryConversation(
        contactId: String?
    ): RecentContact? {
        // A null or blank id returns null without querying the SDK.
        if (contactId.isNullOrBlank()) return null
        return NIMClient.getService(MsgService::class.java)
            .queryRecentContact(
                contactId,
                SessionTypeEnum.P2P
            )
    }

    /**
     * 删除会话
     */
    fun deleteConversation(
        contactId: String?,
        type: SessionTypeEnum = SessionTypeEnum.P2P
    ) {
        // A null or empty id is ignored.
        if (contactId.isNullOrEmpty()) return
        NIMClient.getService(MsgService::class.java)
            .deleteRecentContact2(contactId, type)
    }
    // ======================会话列表 End=========================

    // ======================聊天消息 Start=========================
    /**
     * 拉取消息列表
     */
    fun queryMessageList(
        message: IMMessage,
        listener: MessageListListener,
        size: Int = 10
    ) {
        // This pages backwards from the anchor message, returning at most size older messages (10
        // by default).
        NIMClient.getService(MsgService::class.java)
            .queryMessageListEx(
                message,
                QueryDirectionEnum.QUERY_OLD,
                size,
                true
            )
            .setCallback(object : RequestCallbackWrapper<List<IMMessage?>?>() {
                override fun onResult(
                    code: Int,
                    result: List<IMMessage?>?,
                    exception: Throwable?
                ) {
                    // Null entries are removed, but a null result reaches the listener as null,
                    // not as an empty list.
                    listener.messageList(result?.filterNotNull()?.toMutableList())
                }
            })
    }

    /**
     * 消息状态更新
     */
    fun updateMessage(message: IMMessage) {
        NIMClient.getService(MsgService::class.java).updateIMMessage(message)
    }

    /**
     * 查询最后一条消息
     */
    fun queryLastMessage(
        userId: String,
        type: SessionTypeEnum = SessionTypeEnum.P2P
    ) {
        NIMClient.getService(MsgService::class.java)
            .queryLastMessage(userId, type)
    }

    /**
     * 删除消息记录
     */
    fun deleteMessage(message: IMMessage?) {
        // A null message is ignored.
        if (message != null) {
            NIMClient.getService(MsgService::class.java).deleteChattingHistory(message)
        }
    }
    // ======================聊天消息 End=========================

    // ======================消息类型 Start=========================
    /**
     * 创建文字消息
     */
    fun createTextMessage(
        userId: String,
        content: String,
        type: SessionTypeEnum = SessionTypeEnum.P2P
    ): IMMessage {
        return MessageBuilder.createTextMessage(userId, type, content)
    }

    /**
     * 创建图片消息
     */
    fun createImageMessage(
        sessionId: String,
        localMedia: LocalMedia,
        type: SessionTypeEnum = SessionTypeEnum.P2P
    ): IMMessage {
        return MessageBuilder.createImageMessage(
            sessionId,
            type,
            File(
                if (localMedia.isCompressed) {
                    localMedia.compressPath
                } else {
                    localMedia.realPath
                }
            )
        )
    }

    /**
     * 消息发送
     */
    fun sendMessage(message: IMMessage, resend: Boolean = false) {
        // 开启反垃圾检测
        val antiSpamOption = NIMAntiSpamOption()
        // Anti-spam checking is turned on for every send, resends included.
        antiSpamOption.enable = true
        message.setNIMAntiSpamOption(antiSpamOption)
        NIMClient.getService(MsgService::class.java)
            .sendMessage(message, resend)
            .setCallback(object : RequestCallbackWrapper<Void?>() {
                // The result code and exception are not checked; every outcome is only logged.
                override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                    LogUtils.log(
                        "onResult"
                    )
                }
            })
    }

    /**
     * 创建local文字消息
     */
    private fun createLocalMessage(account: String, content: String): IMMessage? {
        // 创建本地消息对象
        val tip = MessageBuilder.createTextMessage(
            account,  // 聊天对象的 ID，如果是单聊，为用户帐号，如果是群聊，为群组 ID
            SessionTypeEnum.P2P,  // 聊天类型，单聊或群组
            content /* 提示消息的文本内容 */
        )
        return tip
    }

    /**
     * 创建local自定义消息
     */
    private fun createCustomLocalMessage(
        account: String,
        attachment: CustomAttachment
    ): IMMessage {
        val message = MessageBuilder.createCustomMessage(
            account,
            SessionTypeEnum.P2P,
            attachment
        )
        val config = CustomMessageConfig() //消息配置类
        config.enableRoaming = false // 存储到云端历史会话,为false,下次不会拉到这条消息
        config.enableHistory = false // 存储到本地数据库
        config.enableUnreadCount = true // SDK会统计消息未读数
        return message
    }
    // ======================消息类型 End=========================

    // ======================自定义消息 Start=========================
    fun createTipsMessage(sessionId: String?): IMMessage? {
        if (sessionId.isNullOrEmpty()) {
            return null
        }
        // The tip text is stored encrypted in the attachment, with type "CHAT_LOCAL_TIPS".
        val tmp = EncryptUtils.encryptMsgAES("单聊温馨提示消息")
        if (tmp != null) {
            val attachment = CustomAttachment(tmp, "CHAT_LOCAL_TIPS")
            return MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, attachment)
        }
        // Returns null when encryption gives null or when sessionId is null or empty.
        return null
    }
    // ======================自定义消息 End=========================

    // ======================user Start=========================
    /**
     * 清除未读数
     */
    fun clearUnReadCount(
        sessionId: String,
        type: SessionTypeEnum = SessionTypeEnum.P2P
    ) {
        NIMClient.getService(MsgService::class.java)
            .clearUnreadCount(sessionId, type)
    }

    /**
     * 返回未读数
     */
    fun queryAllUnReadCount(): Int {
        // This is the SDK total across all sessions.
        return NIMClient.getService(MsgService::class.java).totalUnreadCount
    }

    /**
     * 清空聊天信息
     */
    fun clearHistoryMessage(
        userId: String,
        type: SessionTypeEnum = SessionTypeEnum.P2P
    ) {
        NIMClient.getService(MsgService::class.java)
            .clearChattingHistory(userId, type)
    }
    // ======================user End=========================

    // ======================user Start=========================
    private val accounts: MutableList<String> by lazy {
        mutableListOf()
    }

    /**
     * 获取会话列表用户信息
     */
    fun fetchConversationUserInfo(
        list: List<RecentContact>?,
        listener: FetchUserListener? = null
    ) {
        accounts.clear()
        list?.forEach {
            accounts.add(it.contactId)
        }
        fetchUserInfo(accounts, listener)
    }

    /**
     * 查询用户信息
     */
    private fun fetchUserInfo(accounts: List<String>, listener: FetchUserListener? = null) {
        // An empty list sends no request, and the listener is never called.
        if (accounts.isNotEmpty()) {
            NIMClient.getService(UserService::class.java)
                .fetchUserInfo(accounts).setCallback(object : RequestCallback<List<NimUserInfo>> {
                    override fun onSuccess(users: List<NimUserInfo>?) {
                        users?.forEach {
                            saveYxUser(it.account, YxUserEntity(it.account, it.name, it.avatar))
                        }
                        // The listener is called only after every returned user is saved. onFailed
                        // and onException never call it.
                        listener?.onSuccess()
                    }

                    override fun onFailed(code: Int) {
                    }

                    override fun onException(exception: Throwable?) {
                    }
                })
        }
    }
    // ======================user End=========================


}
