/*
 * Message settings screen that only inflates its binding and sets a titled back bar; start does no
 * work.
 */
package com.android.multiple.ui.mine

import android.os.Bundle
import com.android.multiple.base.FaceVbActivity
import com.android.multiple.databinding.ActivitySystemMessageSettingBinding

/**
 * 系统消息设置
 */
class SystemMessageSettingActivity : FaceVbActivity<ActivitySystemMessageSettingBinding>() {

    override fun getViewBinding(): ActivitySystemMessageSettingBinding {
        return ActivitySystemMessageSettingBinding.inflate(layoutInflater)
    }

    override fun start() {


    }

    override fun initView(bundle: Bundle?) {
        // Unlike SettingActivity, this does not call super.initView.
        setTitleAndBack("消息设置")
    }
}
