/*
 * Lets the user pick a gender and returns the choice to the caller. The current value is read from
 * the stored user info, where 1 preselects male and 2 preselects female. Each radio change updates
 * userSex. Save returns RESULT_OK with a "gender" extra only when the choice differs from the
 * stored value, while cancel finishes without setting a result.
 */
package com.android.multiple.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.android.multiple.R
import com.android.multiple.base.FaceVbActivity
import com.android.multiple.databinding.ActivityEditGenderBinding
import com.android.multiple.ext.queryUserInfo
import com.me.applibrary.ext.setNbOnClickListener
import kotlin.properties.Delegates

class EditGenderActivity : FaceVbActivity<ActivityEditGenderBinding>() {
    /**
     * Backed by Delegates.notNull, so reading it before any assignment throws
     * IllegalStateException. It is assigned in initView when user info exists, or on any radio
     * change.
     */
    private var userSex: Int by Delegates.notNull()

    override fun getViewBinding(): ActivityEditGenderBinding = ActivityEditGenderBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        queryUserInfo()?.apply {
            // The qualified receiver is needed because, inside apply, the bare userSex is the
            // user-info field.
            this@EditGenderActivity.userSex = userSex
            when (userSex) {
                1 -> {
                    mBind.rbMale.isChecked = true
                }
                2 -> {
                    mBind.rbFemale.isChecked = true
                }
                else -> {
                }
            }
        }
        initListener()
    }

    private fun initListener() {
        mBind.btnCancel.setNbOnClickListener {
            finish()
        }
        // Maps the checked radio id to the stored code, with 2 for female and 1 for male.
        mBind.rgGender.setOnCheckedChangeListener { _, checkId ->
            when (checkId) {
                R.id.rb_female -> {
                    userSex = 2
                }
                R.id.rb_male -> {
                    userSex = 1
                }
            }
        }
        mBind.btnSave.setNbOnClickListener {
            // If queryUserInfo returns null, null compared with an Int is unequal, so a result is
            // set.
            if (queryUserInfo()?.userSex != this@EditGenderActivity.userSex) { //性别有更改
                val intent = Intent()
                intent.putExtra("gender", this@EditGenderActivity.userSex)
                setResult(Activity.RESULT_OK, intent)
            }
            finish()
        }
    }

    override fun start() {

    }

}
