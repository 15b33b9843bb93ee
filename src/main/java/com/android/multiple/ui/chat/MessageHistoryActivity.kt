/*
 * Screen whose only action is a cancel button that closes it; it requests no data of its own.
 */
package com.android.multiple.ui.chat

import android.os.Bundle
import com.android.multiple.base.FaceVbActivity
import com.android.multiple.databinding.ActivityMessageHistoryBinding
import com.me.applibrary.ext.setNbOnClickListener

class MessageHistoryActivity : FaceVbActivity<ActivityMessageHistoryBinding>() {

    override fun getViewBinding(): ActivityMessageHistoryBinding {
        return ActivityMessageHistoryBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initListener()
    }

    private fun initListener() {
        mBind.btnCancel.setNbOnClickListener {
            finish()
        }
    }

    /**
     * Left empty, so nothing is loaded when the screen starts.
     */
    override fun start() {

    }
}
