/*
 * Shows the personalised push screen from its view binding; initView only sets the title with a
 * back action, and start is empty, so the screen loads no data.
 */
package com.android.multiple.ui.mine

import android.os.Bundle
import com.android.multiple.base.FaceVbActivity
import com.android.multiple.databinding.ActivityCustomPushBinding

/**
 *
 * @ClassName:      CustomPushActivity
 * @Description:    个性化推送
 */
class CustomPushActivity: FaceVbActivity<ActivityCustomPushBinding>(){

    override fun getViewBinding(): ActivityCustomPushBinding = ActivityCustomPushBinding.inflate(layoutInflater)

    override fun start() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleAndBack("个性化推送")
    }
}
