/*
 * Shows the complaint and suggestion screen: it inflates its binding and sets a title with back
 * control, and start does nothing.
 */
package com.android.multiple.ui.mine

import android.os.Bundle
import com.android.multiple.base.FaceVbActivity
import com.android.multiple.databinding.ActivityFeedbackBinding

//投诉建议界面
class FeedbackActivity: FaceVbActivity<ActivityFeedbackBinding>() {

    override fun getViewBinding() = ActivityFeedbackBinding.inflate(layoutInflater)

    override fun start() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleAndBack("投诉建议")
    }


}
