/*
 * Clickable span for the privacy agreement name in the login screen's agreement dialog. A tap
 * opens the web page stored under config key 10005, and the text draws with no underline or link
 * color.
 */
package com.android.multiple.ui.login

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.android.multiple.ext.queryConfig
import com.android.multiple.ui.CustomWebActivity

class PrivacyAgreementSpan(private val activity: PhoneLoginActivity) : ClickableSpan() {
    override fun onClick(v: View) {
        var entity = queryConfig("10005")
        CustomWebActivity.enterPage(activity,entity?.configValue)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false//设置去掉下划线
    }
}
