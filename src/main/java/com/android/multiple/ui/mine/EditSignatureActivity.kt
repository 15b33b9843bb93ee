/*
 * Edits the user's self-signature: the stored value is loaded into the input, and a counter shows
 * the trimmed length against 50. On save, the trimmed text is returned under "Signature" with
 * RESULT_OK only when it differs from the stored value. Otherwise the screen closes without
 * setting a result. start() is empty, and no request is made.
 */
package com.android.multiple.ui.mine

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.android.multiple.base.FaceVbActivity
import com.android.multiple.databinding.ActivityEditSignatureBinding
import com.android.multiple.ext.queryUserInfo
import com.me.applibrary.ext.setNbOnClickListener

class EditSignatureActivity : FaceVbActivity<ActivityEditSignatureBinding>() {

    override fun getViewBinding(): ActivityEditSignatureBinding {
        return ActivityEditSignatureBinding.inflate(layoutInflater)
    }

    override fun initView(bundle: Bundle?) {

        mBind.initListener()

        // Set after initListener, so the watcher fires and the counter starts at the loaded
        // signature's length.
        queryUserInfo()?.run { mBind.etSignature.setText(userSelfSign) }
    }

    private fun ActivityEditSignatureBinding.initListener() {

        btnSave.setNbOnClickListener {

            // Reads the stored value again when clicked; with no stored info old is null, and any
            // entry, even empty, is returned.
            val old = queryUserInfo()?.userSelfSign

            val new = etSignature.text.toString().trim()

            if (old != new) {

                val intent = Intent()
                intent.putExtra("Signature", new)
                setResult(RESULT_OK, intent)
            }

            finish()
        }

        btnCancel.setNbOnClickListener {

            finish()
        }

        etSignature.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // Shows the trimmed length only and blocks nothing; 60 typed characters show
                // "60/50".
                tvCount.text = "${s.toString().trim().length}/50"
            }
        })
    }

    override fun start() {

    }
}
