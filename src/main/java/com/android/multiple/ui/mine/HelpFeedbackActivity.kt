/*
 * Shows a help and feedback screen with a titled back bar and one button that opens
 * FeedbackActivity; start() is empty, so the screen loads nothing when it starts.
 */
package com.android.multiple.ui.mine

import android.os.Bundle

import com.android.multiple.base.FaceVbActivity
import com.android.multiple.databinding.ActivityHelpFeedbackBinding
import com.me.applibrary.ext.setNbOnClickListener

class HelpFeedbackActivity: FaceVbActivity<ActivityHelpFeedbackBinding>() {

    override fun start() {
    }

    override fun getViewBinding(): ActivityHelpFeedbackBinding {
        return ActivityHelpFeedbackBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleAndBack("帮助于反馈")

        initListener()
    }

    private fun initListener() {
        mBind.btnFeedback.setNbOnClickListener {
            next(FeedbackActivity::class.java)
        }
    }

}
