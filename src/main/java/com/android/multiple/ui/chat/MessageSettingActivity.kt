/*
 * Shows chat settings for the user published on ChatUserViewModel.chatUser: the avatar, the
 * nickname and the blacklist state, plus buttons for remark, history, report, clear history and
 * the blacklist toggle. initView registers the observer, and each non-null emission fills the
 * views and attaches the listeners again. The latest emission is kept in entity, which every
 * action reads its userId from. Blacklist changes go through the presenter, which answers through
 * addBlacklistResult or removeBlacklistResult. A success posts true on
 * ChatUserUpdateViewModel.update.
 */
package com.android.multiple.ui.chat

import android.os.Bundle
import com.android.multiple.R
import com.android.multiple.base.FaceMvpActivity
import com.android.multiple.databinding.ActivityMessageSettingBinding
import com.android.multiple.entity.ChatUserEntity
import com.android.multiple.ext.stringIfNull
import com.android.multiple.helper.IMHelper
import com.android.multiple.mvp.contract.MessageSettingContract
import com.android.multiple.mvp.presenter.MessageSettingPresenter
import com.android.multiple.net.ApiRequest
import com.android.multiple.ui.ReportActivity
import com.android.multiple.viewModel.ChatUserUpdateViewModel
import com.android.multiple.viewModel.ChatUserViewModel
import com.bumptech.glide.Glide
import com.me.applibrary.ext.setNbOnClickListener
import com.me.applibrary.views.dialog.BaseNiceDialog
import com.me.applibrary.views.dialog.NiceDialog
import com.me.applibrary.views.dialog.ViewConvertListener
import com.me.applibrary.views.dialog.ViewHolder

/**
 * 消息设置页面
 */
class MessageSettingActivity : FaceMvpActivity<ActivityMessageSettingBinding, MessageSettingContract.Presenter>(),
    MessageSettingContract.View {
    /**
     * Holds the latest emission, which may be null; while it is null, clear and blacklist actions
     * do nothing and report passes a null userId.
     */
    private var entity: ChatUserEntity? = null

    override fun createPresenter(): MessageSettingContract.Presenter {
        return MessageSettingPresenter()
    }

    override fun getViewBinding(): ActivityMessageSettingBinding {
        return ActivityMessageSettingBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleAndBack("聊天设置")
        initObserver()
    }

    override fun start() {

    }

    private fun initObserver() {
        // Lifecycle-bound observer, so updates stop once the activity is destroyed.
        ChatUserViewModel.chatUser.observe(this) {
            this.entity = it
            if (it != null) {
                initChatData(it)
            }
        }
    }

    private fun initChatData(entity: ChatUserEntity) {
        Glide.with(this)
            .load(entity.headImage)
            .placeholder(R.mipmap.ic_avatar_placeholder)
            .error(R.mipmap.ic_avatar_placeholder)
            .into(mBind.civAvatar)
        mBind.tvNickname.text = entity.userNickname.stringIfNull()

        // The checked state is set before initListener runs, so on the first emission it does not
        // send a blacklist request; on later emissions the listener from the earlier call is still
        // attached.
        mBind.cbBlacklist.isChecked = entity.blockStatus

        initListener()
    }

    private fun initListener() {
        mBind.btnRemark.setNbOnClickListener {
            next(RemarkSettingActivity::class.java)
        }
        mBind.btnHistory.setNbOnClickListener {
            next(MessageHistoryActivity::class.java)
        }
        mBind.btnBackground.setNbOnClickListener {

        }
        mBind.btnReport.setNbOnClickListener {
            // Reads entity at click time, so the report uses whichever user was emitted last.
            ReportActivity.enterPage(this@MessageSettingActivity, 10002, entity?.userId)
        }
        mBind.btnClear.setNbOnClickListener {
            entity?.let {
                showClearHistoryDialog(it.userId)
            }
        }
        mBind.cbBlacklist.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                requestAddBlacklist()
            } else {
                requestRemoveBlacklist()
            }
        }
    }

    /**
     * Cancel only dismisses the dialog; complete clears the messages and then deletes the
     * conversation for userId before dismissing.
     */
    private fun showClearHistoryDialog(userId: String) {
        NiceDialog.init().setLayoutId(R.layout.dialog_clear_history_layout)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.setOnClickListener(R.id.btn_cancel) {
                        dialog.dismiss()
                    }
                    holder.setOnClickListener(R.id.btn_complete) {
                        IMHelper.clearHistoryMessage(userId)
                        IMHelper.deleteConversation(userId)
                        dialog.dismiss()
                    }
                }

            }).setMargin(54).setAnimStyle(R.style.centerAnimation)
            .show(supportFragmentManager)
    }

    private fun requestRemoveBlacklist() {
        entity?.let {
            // The request is built from the current entity's userId; nothing is sent while entity
            // is null.
            presenter?.requestRemoveBlacklist(ApiRequest.removeBlacklist(it.userId))
        }
    }

    /**
     * A false result shows nothing, and the checkbox keeps its toggled state.
     */
    override fun removeBlacklistResult(result: Boolean) {
        if (result) {
            showToast("移除黑名单成功")
            // Signals observers of the update flag that the user's blacklist state changed.
            ChatUserUpdateViewModel.update.postValue(true)
        }
    }

    private fun requestAddBlacklist() {
        entity?.let {
            presenter?.requestAddBlacklist(ApiRequest.addBlacklistRequest(it.userId))
        }
    }

    override fun addBlacklistResult(result: Boolean) {
        if (result) {
            showToast("添加黑名单成功")
            ChatUserUpdateViewModel.update.postValue(true)
        }
    }

    /**
     * Shared failure callback for both blacklist requests; it only shows the message.
     */
    override fun requestFailed(message: String) {
        showToast(message)
    }

}
