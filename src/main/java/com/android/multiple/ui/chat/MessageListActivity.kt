/*
 * Shows a one-to-one chat with the peer whose id arrives in the "session_id" extra: it loads the
 * peer's profile through the presenter, pages older history into the adapter, and sends text and
 * image messages through IMHelper. Three NIM observers, registered in initView and removed in
 * onDestroy, keep the list current: outgoing status updates replace or append a row, incoming
 * messages are appended and may play a gift, and deleting the recent contact empties the list. The
 * cached ChatUserEntity gates sending, gifting and avatar taps, so these do nothing until the
 * profile request succeeds.
 */
package com.android.multiple.ui.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.alibaba.fastjson.JSONObject
import com.android.multiple.R
import com.android.multiple.base.FaceMvpActivity
import com.android.multiple.databinding.ActivityMessageListBinding
import com.android.multiple.entity.ChatUserEntity
import com.android.multiple.entity.FollowStateEntity
import com.android.multiple.entity.GiftMessageEntity
import com.android.multiple.entity.MessageEntity
import com.android.multiple.entity.custom.CustomAttachment
import com.android.multiple.enum_.PermissionEnum
import com.android.multiple.ext.formatGiftMessage
import com.android.multiple.ext.previewImage
import com.android.multiple.ext.queryConfig
import com.android.multiple.helper.IMHelper
import com.android.multiple.mvp.contract.MessageListContract
import com.android.multiple.mvp.presenter.MessageListPresenter
import com.android.multiple.net.ApiRequest
import com.android.multiple.ui.gift.GiftFragment
import com.android.multiple.ui.mine.UserDetailActivity
import com.android.multiple.viewModel.ChatUserUpdateViewModel
import com.android.multiple.viewModel.ChatUserViewModel
import com.android.multiple.views.pop.UserEntity
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.me.applibrary.ext.setNbOnClickListener
import com.me.applibrary.ext.setNbOnItemChildClickListener
import com.me.applibrary.ext.setNbRefreshListener
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import org.libpag.PAGFile
import org.libpag.PAGImageView
import top.zibin.luban.Luban
import unnamed.GlideEngine
import java.net.URL
import java.util.Locale

/**
 * 聊天界面，发送消息等
 */
class MessageListActivity : FaceMvpActivity<ActivityMessageListBinding, MessageListContract.Presenter>(),
    MessageListContract.View {

    companion object {

        /**
         * The id is stored under the "session_id" key that initView reads back; a null id leaves
         * paging, sending and profile requests returning without acting.
         */
        fun enterPage(context: Context, sessionId: String?) {
            val intent = Intent(context, MessageListActivity::class.java)
            intent.putExtra("session_id", sessionId)
            context.startActivity(intent)
        }

    }

    /**
     * Every observer compares a message's session against this value, so traffic from other
     * conversations never reaches the adapter.
     */
    internal var sessionId: String? = null
    /**
     * Holds the profile from the last successful detail request; while null, checkedPermission
     * returns false and the avatar and gift buttons return early.
     */
    private var entity: ChatUserEntity? = null

    /**
     * Built on first use by MessageListAdapterCreator; the observers, paging and scroll logic all
     * read this one instance's data list.
     */
    internal val adapter by lazy(MessageListAdapterCreator)

    /**
     * Created on the first SVGA gift and bound to this activity as its context.
     */
    private val parser by lazy { SVGAParser(this) }

    // 消息状态观察者
    private val statusObserver = Observer<IMMessage> { message ->
        if (message.sessionId == sessionId) {
            // Only outgoing messages are handled here; incoming ones are added by
            // incomingMessageObserver.
            if (message.direct == MsgDirectionEnum.Out) {
                // A status change for a message already shown is matched by uuid and rewritten in
                // place, e.g. a row at index 5 changing state is replaced at index 5; with no uuid
                // match the message is appended at the end.
                val index = adapter.data.indexOfFirst { it.message.uuid == message.uuid }
                if (index >= 0) {
                    adapter.setData(index, MessageEntity(message))
                } else {
                    adapter.addData(MessageEntity(message))
                }

                // The anti-spam result is JSON; any "status" other than 0 makes IMHelper delete
                // the message. getIntValue reads a missing "status" as 0, so such a message is
                // kept, and a parse error is printed while the message also stays.
                if (!TextUtils.isEmpty(message.yidunAntiSpamRes)) {
                    try {
                        val obj = JSONObject.parseObject(message.yidunAntiSpamRes)
                        if (obj.getIntValue("status") != 0) {
                            // 该条消息的消息体是不合法的，那么应该在客户端本地将其删除并且不显示。
                            IMHelper.deleteMessage(message)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Runs for every outgoing status change, so the list follows the latest send.
                scrollToBottom()
            }

        }
    }

    // 新消息观察者(接受)
    private val incomingMessageObserver = Observer<List<IMMessage>> { list ->
        list.forEach { message ->
            if (message.sessionId == sessionId) {
                // The unread count is cleared per matching message because the conversation is
                // already on screen.
                IMHelper.clearUnReadCount(message.sessionId, message.sessionType)
                adapter.addData(MessageEntity(message))

                // Only a CustomAttachment typed "ONE_CHAT_GIFT" plays a gift; other custom types
                // are just listed.
                if (message.msgType == MsgTypeEnum.custom) {
                    if (message.attachment is CustomAttachment) {
                        val customAttachment = message.attachment as CustomAttachment
                        when (customAttachment.type) {
                            "ONE_CHAT_GIFT" -> playGift(message)
                            else -> {

                            }
                        }
                    }
                }
            }

        }

        // Runs once per batch, even when no message in it belonged to this session.
        scrollToBottom()
    }

    /**
     * When this peer's recent contact is deleted, setList(null) clears every row shown.
     */
    private var recentContactDeleteObserver = Observer<RecentContact> { contact ->
        if (contact.contactId == sessionId) {
            adapter.setList(null)
        }
    }

    override fun getViewBinding() = ActivityMessageListBinding.inflate(layoutInflater)

    override fun createPresenter() = MessageListPresenter()

    /**
     * Observers are registered before sessionId is read, and the adapter is attached before
     * listeners are wired; the first data load happens in start().
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // 注册消息新到消息的观察者
        registerObserver()

        sessionId = intent.getStringExtra("session_id")

        mBind.recyclerMessage.adapter = adapter

        initListener()
    }

    // 注册消息新到消息的观察者
    private fun registerObserver() {
        // 消息发送状态观察者
        NIMClient.getService(MsgServiceObserve::class.java).observeMsgStatus(statusObserver, true)

        // 新消息观察者
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeReceiveMessage(incomingMessageObserver, true)

        // 最近会话删除观察者
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeRecentContactDeleted(recentContactDeleteObserver, true)

        // A true value re-requests the profile with load false; the LiveData observer is tied to
        // this activity's lifecycle, which is why unregisterObserver does not remove it.
        ChatUserUpdateViewModel.update.observe(this, ChatUserUpdateObserver {
            if (it == true) {
                requestMessageDetail()
            }
        })
    }

    // 取消注册消息新到消息的观察者
    private fun unregisterObserver() {
        // 消息发送状态观察者
        NIMClient.getService(MsgServiceObserve::class.java).observeMsgStatus(statusObserver, false)

        // 新消息观察者
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeReceiveMessage(incomingMessageObserver, false)

        // 最近会话删除观察者
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeRecentContactDeleted(recentContactDeleteObserver, false)
    }

    /**
     * Wires every control; the send, camera and album actions all pass through checkedPermission
     * first.
     */
    private fun initListener() {
        mBind.refresh.setNbRefreshListener {
            // Pull-to-refresh asks for messages older than the first row shown.
            queryMessageList(true)
        }

        // When the soft keyboard opens (height above zero), the list scrolls to the newest row;
        // onPause unregisters this listener.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height > 0) {
                scrollToBottom()
            }
        }

        mBind.baseBack.setNbOnClickListener {
            finish()
        }

        mBind.btnMore.setNbOnClickListener {
            next(MessageSettingActivity::class.java)
        }

        mBind.btnFollow.setNbOnClickListener {
            requestUpdateFollow()
        }

        mBind.civAvatar.setNbOnClickListener {
            val entity = entity ?: return@setNbOnClickListener
            // A logoutStatus of 2 shows a toast instead of opening the detail page.
            if (entity.logoutStatus == 2) {
                showToast("该用户已注销")
            } else {
                UserDetailActivity.enterPage(this, sessionId)
            }
        }

        mBind.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The send button shows only while the trimmed text is non-blank, so input of only
                // spaces keeps it hidden.
                val content = s.toString().trim()
                mBind.btnSend.toggleView(content.isNotBlank())
            }
        })

        mBind.btnSend.setNbOnClickListener {
            if (checkedPermission()) {
                sendTextMsg()
            }
        }

        mBind.btnCamera.setNbOnClickListener {
            if (checkedPermission()) {
                // With storage permission missing, a permission dialog is shown whose listener
                // gets this activity to continue with takePhoto.
                if (checkedStoragePermission()) {
                    takePhoto()
                } else {
                    showPermissionDialog(PermissionEnum.CHAT, TakePhotoPermissionListener(this))
                }
            }
        }

        mBind.btnAlbum.setNbOnClickListener {
            if (checkedPermission()) {
                // Same gate as the camera button, continuing with selectImage after the dialog.
                if (checkedStoragePermission()) {
                    selectImage()
                } else {
                    showPermissionDialog(PermissionEnum.CHAT, SelectImagePermissionListener(this))
                }
            }
        }

        mBind.btnGift.setNbOnClickListener {
            // Opens the gift sheet in one-to-one mode, not a room, aimed at the cached peer, with
            // no room user list.
            val entity = entity ?: return@setNbOnClickListener
            GiftFragment
                .init()
                .isRoom(false)
                .setUser(UserEntity(entity.userNickname, entity.headImage, entity.userId))
                .setRoomUserList(null)
                .show(supportFragmentManager)
        }

        // Only these child views report clicks; taps elsewhere in a row do not reach the listener.
        adapter.addChildClickViewIds(
            R.id.civ_receive_avatar,
            R.id.civ_send_avatar,
            R.id.aiv_receive_image,
            R.id.aiv_send_image,
            R.id.aiv_fail
        )

        // The listener object gets the adapter and this activity, so it can call back into
        // formatImage and the other internal members.
        val itemChildClickListener = MessageItemChildClickListener(adapter, this)
        adapter.setNbOnItemChildClickListener { baseQuickAdapter, view, position ->
            itemChildClickListener(baseQuickAdapter, view, position)
        }
    }

    /**
     * Checks run in order: logoutStatus 2, then blockStatus, then disturbStatus; the first match
     * shows its toast and returns false. A peer both blocked and in do-not-disturb gets only the
     * block toast, and a null profile returns false with no toast.
     */
    private fun checkedPermission(): Boolean {
        val entity = entity ?: return false
        if (entity.logoutStatus == 2) {
            showToast("该用户已注销")
        } else if (entity.blockStatus) {
            showToast("您已被对方拉黑")
        } else if (entity.disturbStatus) {
            showToast("对方已开启免打扰")
        } else {
            return true
        }

        return false
    }

    private fun initChatUser(entity: ChatUserEntity) {
        // If the peer id equals either config value from queryConfig, the profile card and more
        // button are hidden and only the title is set; a null config value never matches.
        if (entity.userId == queryConfig("10004")?.configValue || entity.userId == queryConfig("10003")?.configValue) {
            mBind.btnMore.toggleView(false)
            mBind.chatUserContainer.toggleView(false)
        } else {
            mBind.tvNickname.text = entity.userNickname

            val labelList = entity.labelList
            // Labels are joined with "、" after LabelContentTransform; an empty result shows the
            // "暂无" placeholder.
            val label = labelList.joinToString("、", transform = LabelContentTransform)
            mBind.tvLabel.text = if (label.isEmpty()) "暂无" else label

            // An ipLocation of "未知" drops the location and uses gender_age, otherwise
            // gender_age_address; userSex 1 maps to "男" and any other value to "女".
            mBind.sexAndIp.text = if (entity.ipLocation == "未知") {
                getString(R.string.gender_age, (if (entity.userSex == 1) "男" else "女"), entity.age)
            } else {
                getString(
                    R.string.gender_age_address,
                    (if (entity.userSex == 1) "男" else "女"),
                    entity.age,
                    entity.ipLocation
                )
            }

            // The follow button shows only when followStatus is 0; updateFollowResult applies the
            // same rule.
            mBind.btnFollow.toggleView(entity.followStatus == 0)

            mBind.tvSignature.text = entity.userSelfSign ?: "ta很神秘，暂未设置个性签名哦~"

            Glide.with(this)
                .load(entity.headImage)
                .placeholder(R.mipmap.ic_avatar_placeholder)
                .error(R.mipmap.ic_avatar_placeholder)
                .into(mBind.civAvatar)

            mBind.chatUserContainer.toggleView(true)
            mBind.btnMore.toggleView(true)

            // Checked after the card is shown, so an account with logoutStatus 2 keeps its profile
            // but loses the follow button and the whole input area.
            if (entity.logoutStatus == 2) {
                mBind.btnFollow.toggleView(false)
                mBind.bottomContainer.toggleView(false)
            }
        }

        // Set in both branches, so the title always carries the nickname.
        mBind.titleNickname.text = entity.userNickname
    }

    override fun start() {
        // Initial load: the profile with load true, then the newest page of history with loadMore
        // false.
        requestMessageDetail(true)

        queryMessageList(false)
    }

    /**
     * 拍照
     */
    internal fun takePhoto() {
        // Captured photos go through Luban with ignoreBy(200), so files under that size in KB are
        // left uncompressed; the result goes to sendImageMsg and cancelling does nothing.
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context).load(source).ignoreBy(200)
                    .setCompressListener(TakePhotoCompressListener(call)).launch()
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    sendImageMsg(result)
                }

                override fun onCancel() {
                }
            })
    }

    // 选择图片
    internal fun selectImage() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .isGif(true)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context)
                    .load(source)
                    .ignoreBy(200)
                    .filter {
                        // Empty paths and any path ending in ".gif", compared in lower case so
                        // "A.GIF" matches too, skip compression and are sent as picked.
                        return@filter !TextUtils.isEmpty(it) && !it.lowercase(Locale.ROOT).endsWith(".gif")
                    }
                    .setCompressListener(SelectImageCompressListener(call)).launch()
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    sendImageMsg(result)
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Builds the preview from every image message in the list, in order, and opens at the tapped
     * message's index in that filtered list. For rows [text, img A, text, img B] and position 3,
     * the preview is [A, B] starting at 1; if the tapped row is not an image, indexOf gives -1 as
     * the start.
     */
    internal fun formatImage(position: Int, list: List<MessageEntity>) {
        val entity = list[position]
        val data = list.filter { it.message.attachment is ImageAttachment }
        if (data.isNotEmpty()) {
            val imageList = arrayListOf<LocalMedia>()
            data.forEach {
                val attachment = it.message.attachment as ImageAttachment
                imageList.add(
                    LocalMedia.generateHttpAsLocalMedia(attachment.url)
                )
            }

            previewImage(this, data.indexOf(entity), imageList)
        }
    }

    override fun onResume() {
        super.onResume()
        // Unread is cleared each time the screen returns to the foreground, not only on first
        // open.
        sessionId?.let {
            IMHelper.clearUnReadCount(it)
        }
    }

    override fun onPause() {
        super.onPause()

        // Pairs with the registration in initListener.
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }

    override fun onDestroy() {
        super.onDestroy()

        // 取消注册消息新到消息的观察者
        unregisterObserver()
    }

    /**
     * 滚动到底部
     */
    internal fun scrollToBottom() {
        // The scroll runs 200 ms later and reads itemCount at that moment, so rows added meanwhile
        // are included; an empty list is left alone.
        mBind.recyclerMessage.postDelayed({
          if (adapter.itemCount > 0) {
            mBind.recyclerMessage.scrollToPosition(adapter.itemCount - 1)
          }
        }, 200)
    }

    /**
     * 播放礼物
     */
    private fun playGift(msg: IMMessage) {
        // Incoming gifts play getGift and outgoing ones sendGift; giftFileType 1 plays SVGA, 2
        // plays PAG, and any other value plays nothing. A failed cast, parse or malformed URL
        // lands in the catch and is only printed.
        try {
            val customAttachment = msg.attachment as CustomAttachment
            val jsonObject = formatGiftMessage(customAttachment.dataString)
            if (jsonObject != null) {
                if (msg.direct == MsgDirectionEnum.In) {
                    if (jsonObject.getGift.giftFileType == 1) {
                        playSvg(jsonObject.getGift)
                    } else if (jsonObject.getGift.giftFileType == 2) {
                        playPag(jsonObject.getGift)
                    }
                } else {
                    if (jsonObject.sendGift.giftFileType == 1) {
                        playSvg(jsonObject.sendGift)
                    } else if (jsonObject.sendGift.giftFileType == 2) {
                        playPag(jsonObject.sendGift)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun playPag(gift: GiftMessageEntity.GiftMsgEntity?) {
        // Both views are stopped and hidden first, so a new gift replaces whatever is playing.
        if (mBind.svgView.isAnimating) {
            mBind.svgView.stopAnimation()
            mBind.svgView.toggleView(false)
        }
        if (mBind.pagView.isPlaying) {
            mBind.pagView.pause()
            mBind.pagView.toggleView(false)
        }
        gift ?: return
        val svgUrl = gift.giftSvga ?: return
        // Reading the URL is blocking network I/O, which Android forbids on the main thread, so
        // the bytes load on a new thread; a failed load prints and ends the thread.
        Thread {
            val file = try {
                PAGFile.Load(URL(svgUrl).readBytes())
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } ?: return@Thread
            // Setting the composition and playing must happen on the UI thread; repeatCount 1
            // plays it once.
            runOnUiThread {
                mBind.pagView.composition = file
                mBind.pagView.repeatCount = 1
                mBind.pagView.play()
            }
        }.start()
        // The view is shown when playback starts and its composition cleared when playback ends.
        mBind.pagView.addListener(object : PAGImageView.PAGImageViewListener {
            override fun onAnimationStart(pagImageView: PAGImageView?) {
                mBind.pagView.toggleView(true)
            }

            override fun onAnimationEnd(pagImageView: PAGImageView?) {
                mBind.pagView.composition = null
            }

            override fun onAnimationCancel(pagImageView: PAGImageView?) {
            }

            override fun onAnimationRepeat(pagImageView: PAGImageView?) {
            }

            override fun onAnimationUpdate(pagImageView: PAGImageView?) {
            }

        })
    }

    private fun playSvg(gift: GiftMessageEntity.GiftMsgEntity?) {
        // Same stop-and-hide step as playPag; the PAG and SVGA views never play together.
        if (mBind.svgView.isAnimating) {
            mBind.svgView.stopAnimation()
            mBind.svgView.toggleView(false)
        }
        if (mBind.pagView.isPlaying) {
            mBind.pagView.pause()
            mBind.pagView.toggleView(false)
        }
        gift ?: return
        val svgUrl = gift.giftSvga ?: return
        // decodeFromURL works asynchronously; the view is shown and started only on success, and
        // onError leaves it hidden.
        this.parser.decodeFromURL(URL(svgUrl), object : SVGAParser.ParseCompletion {

            override fun onComplete(videoItem: SVGAVideoEntity) {
                mBind.svgView.toggleView(true)
                mBind.svgView.videoItem = videoItem
                mBind.svgView.startAnimation()
            }

            override fun onError() {

            }
        }, null)
    }

    // =======================================================
    //  以下是接口请求部分
    // =======================================================

    /**
     * 获取消息列表
     */
    private fun queryMessageList(loadMore: Boolean) {
        sessionId ?: return

        // With no rows, an empty message stamped with the current time anchors the query, so the
        // newest history comes back; otherwise the oldest shown row anchors it and only earlier
        // messages return. The callback gets loadMore and this activity.
        val firstMessage = if (adapter.data.isEmpty()) {
            // 只能获取到比当前 MessageEntity(消息体)更早的数据
            MessageBuilder.createEmptyMessage(sessionId!!, SessionTypeEnum.P2P, System.currentTimeMillis())
        } else {
            // 只能获取到比当前 MessageEntity(消息体)更早的数据
            adapter.data.first().message
        } ?: return

        IMHelper.queryMessageList(firstMessage, MessageListQueryCallback(loadMore, this))
    }

    /**
     * 发送文本消息
     */
    private fun sendTextMsg() {
        // The message is not added to the adapter here; statusObserver appends an outgoing message
        // whose uuid is not yet listed, and the input is cleared right after sending.
        val content = mBind.etContent.text.toString().trim()
        sessionId?.let {
            val message = IMHelper.createTextMessage(it, content)
            IMHelper.sendMessage(message)

            mBind.etContent.setText("")
        }
    }

    /**
     * 发送图片消息
     */
    private fun sendImageMsg(result: ArrayList<LocalMedia>) {
        sessionId?.let {
            // Only the first picked item is sent; an empty result sends nothing.
            if (result.isNotEmpty()) {
                val imgEntity = result[0]
                val message = IMHelper.createImageMessage(it, imgEntity)
                IMHelper.sendMessage(message)
            }
        }
    }

    /**
     * 查看聊天用户资料
     */
    private fun requestMessageDetail(load: Boolean = false) {
        sessionId?.let {
            // The load flag is true from start() and false when the update LiveData fires.
            presenter?.requestMessageDetail(load, ApiRequest.messageDetailRequest(it))
        }
    }

    /**
     * Caches the profile for the permission checks, posts it to ChatUserViewModel for other
     * observers, then fills the views.
     */
    override fun messageDetailSuccess(entity: ChatUserEntity) {
        this.entity = entity
        ChatUserViewModel.chatUser.postValue(entity)
        initChatUser(entity)
    }

    /**
     * 关注状态更改
     */
    private fun requestUpdateFollow() {
        // The server's returned followStatus, not a local toggle, drives the button in
        // updateFollowResult.
        presenter?.requestUpdateFollow(ApiRequest.updateFollowRequest(sessionId))
    }

    override fun updateFollowResult(entity: FollowStateEntity) {
        // Applied only while a profile is cached; the cached followStatus is updated so it matches
        // the button.
        this.entity?.let {
            mBind.btnFollow.toggleView(entity.followStatus == 0)
            it.followStatus = entity.followStatus
        }
    }

    override fun requestFailed(message: String) {
        // Any failure the presenter reports is shown as a toast with its message.
        showToast(message)
    }

}
