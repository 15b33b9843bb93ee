/*
 * Screen for typing a remark: each edit to the remark field updates the complete button's enabled
 * state and a length counter, and the back view closes the screen.
 */
package com.android.multiple.ui.chat

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.android.multiple.R
import com.android.multiple.base.FaceVbActivity
import com.android.multiple.databinding.ActivityRemarkSettingBinding
import com.me.applibrary.ext.setNbOnClickListener

class RemarkSettingActivity : FaceVbActivity<ActivityRemarkSettingBinding>() {

    override fun getViewBinding(): ActivityRemarkSettingBinding {
        return ActivityRemarkSettingBinding.inflate(layoutInflater)
    }

    override fun start() {

    }

    /**
     * Only listeners are set up here; no text is pre-filled, so the counter and button keep their
     * layout defaults until the first edit.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initListener()
    }

    private fun initListener() {
        mBind.edRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The length is taken after trimming, so whitespace-only input counts as empty and
                // disables the button, and "  ab " shows "2/8".
                val content = s.toString().trim()
                mBind.btnComplete.isEnabled = !TextUtils.isEmpty(content)
                mBind.tvCount.text = "${content.length}/8"
                // The counter turns red only when the trimmed length is exactly 8; other lengths
                // use the color resource.
                mBind.tvCount.setTextColor(
                    if (content.length == 8) Color.RED else ContextCompat.getColor(
                        this@RemarkSettingActivity,
                        R.color.color_80FFFFFF
                    )
                )
            }
        })
        mBind.aivBack.setNbOnClickListener {
            finish()
        }
        mBind.btnComplete.setNbOnClickListener {

        }
    }


}
