/*
 * Edits the user's nickname: the stored value is loaded into the input, and a counter shows the
 * trimmed length against 8. Save returns the trimmed text under "nickname" with RESULT_OK only
 * when it differs from the stored value. Otherwise it just finishes, so the caller sees no OK
 * result. start() does nothing, and no network call is made here.
 */
package com.android.multiple.ui.mine

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.android.multiple.base.FaceVbActivity
import com.android.multiple.databinding.ActivityEditNicknameBinding
import com.android.multiple.ext.queryUserInfo
import com.me.applibrary.ext.setNbOnClickListener

class EditNicknameActivity : FaceVbActivity<ActivityEditNicknameBinding>() {

    override fun getViewBinding(): ActivityEditNicknameBinding {
        return ActivityEditNicknameBinding.inflate(layoutInflater)
    }

    override fun initView(bundle: Bundle?) {

        mBind.initListener()

        // Runs after the watcher is attached, so setting the text also fills the counter for the
        // loaded nickname.
        queryUserInfo()?.run { mBind.etNickname.setText(userNickname) }
    }

    private fun ActivityEditNicknameBinding.initListener() {

        btnSave.setNbOnClickListener {

            // Stored info is read again at click time; if there is none, old is null, so any text,
            // even empty, counts as changed.
            val old = queryUserInfo()?.userNickname

            val new = etNickname.text.toString().trim()

            if (old != new) {

                val intent = Intent()
                intent.putExtra("nickname", new)
                setResult(RESULT_OK, intent)
            }

            finish()
        }

        btnCancel.setNbOnClickListener {

            finish()
        }

        etNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // Counts the trimmed text and does not limit input; "  ab " shows "2/8".
                tvCount.text = "${s.toString().trim().length}/8"
            }
        })
    }

    override fun start() {

    }
}
