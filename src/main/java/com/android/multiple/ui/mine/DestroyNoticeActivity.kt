/*
 * Shows the account deletion notice before any request is made; its cancel button just closes this
 * screen, while its apply button opens DestroyAccountActivity, where the user picks a deletion
 * reason and continues the flow.
 */
package com.android.multiple.ui.mine

import android.os.Bundle
import com.android.multiple.base.FaceVbActivity
import com.android.multiple.databinding.ActivityDestroyNoticeBinding
import com.me.applibrary.ext.setNbOnClickListener

/**
 *
 * @ClassName:      DestroyNoticeActivity
 * @Description:    注销须知
 */
class DestroyNoticeActivity: FaceVbActivity<ActivityDestroyNoticeBinding>(){

    override fun getViewBinding(): ActivityDestroyNoticeBinding = ActivityDestroyNoticeBinding.inflate(layoutInflater)

    override fun start() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleAndBack("注销须知")
        initListener()
    }

    private fun initListener() {
        mBind.btnCancel.setNbOnClickListener { finish() }
        mBind.btnApply.setNbOnClickListener {
            next(DestroyAccountActivity::class.java)
        }
    }
}
