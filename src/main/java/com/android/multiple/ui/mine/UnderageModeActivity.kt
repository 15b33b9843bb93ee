/*
 * Shows the youth-mode status from queryUserInfo, and its button opens UnderageModePwdActivity
 * whether the mode is on or off. While youngStatus is true, the IM session is logged out and the
 * back key is swallowed.
 */
package com.android.multiple.ui.mine

import android.os.Bundle
import android.view.KeyEvent
import com.android.multiple.base.FaceVbActivity
import com.android.multiple.databinding.ActivityUnderageModeBinding
import com.android.multiple.ext.queryUserInfo
import com.android.multiple.helper.IMHelper
import com.me.applibrary.ext.setNbOnClickListener

class UnderageModeActivity : FaceVbActivity<ActivityUnderageModeBinding>() {
    override fun start() {

    }

    override fun getViewBinding(): ActivityUnderageModeBinding =
        ActivityUnderageModeBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        // If queryUserInfo returns null, no text is set, but the listener is still attached.
        queryUserInfo()?.run {
            if (youngStatus) {
                // Only the off branch calls setTitleAndBack; this branch uses setTitle.
                setTitle("青少年模式")
                IMHelper.logout()
                mBind.btnToggle.text = "关闭青少年模式"
                mBind.tvTitle.text = "青少年模式已开启"
                mBind.tvDesc.text = "青少年模式已开启，您将无法使用几面核心功能。"
            } else {
                mBind.tvDesc.text =
                    "1、青少年模式是几面为促进青少年健康成长做出的尝试，开启青少年模式后，未成年人将无法使用几面核心功能；\n" +
                            "2、开启青少年模式，需先设置独立密码，如忘记密码可通过申诉重置。"
                mBind.tvTitle.text = "青少年模式未开启"
                setTitleAndBack("青少年模式")
                mBind.btnToggle.text = "开启青少年模式"
            }
        }
        initListener()
    }

    private fun initListener() {
        mBind.btnToggle.setNbOnClickListener { next(UnderageModePwdActivity::class.java) }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The user info is read again on each back press. Returning false without super keeps
            // the activity open while the mode is on.
            queryUserInfo()?.run {
                if (youngStatus) {
                    return false
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

}
