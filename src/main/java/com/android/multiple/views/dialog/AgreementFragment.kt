/*
 * Consent dialog whose text turns each named agreement into a coloured link that opens its page,
 * looked up by config id, in CustomWebActivity. Agree calls the listener and then closes; disagree
 * only closes, so the listener is not told. setAgreementViewListener and show return the fragment
 * so they can be chained.
 */
package com.android.multiple.views.dialog

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.android.multiple.R
import com.android.multiple.base.FaceDialogVbFragment
import com.android.multiple.databinding.DialogAgreementLayoutBinding
import com.android.multiple.ext.queryConfig
import com.android.multiple.listener.AgreementListener
import com.android.multiple.ui.CustomWebActivity
import com.me.applibrary.ext.setNbOnClickListener

/**
 * 登录前同意用户协议弹窗
 */
class AgreementFragment : FaceDialogVbFragment<DialogAgreementLayoutBinding>() {
    companion object {
        fun init(): AgreementFragment {
            return AgreementFragment()
        }
    }

    private var listener: AgreementListener? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogAgreementLayoutBinding {
        return DialogAgreementLayoutBinding.inflate(inflater)
    }

    override fun initView() {
        val content = getString(R.string.agreement_list)
        val spString = SpannableString(content)
        // 协议名称 to 配置id
        mapOf(
            R.string.user_agreement to "10009",
            R.string.privacy_agreement to "10005",
            R.string.nonage_agreement to "10006"
        ).forEach { (nameId, configId) ->
            val name = getString(nameId)
            // Each name must occur in the text: indexOf gives -1 otherwise and setSpan rejects a
            // negative start. Only the first occurrence is marked.
            val start = content.indexOf(name)
            spString.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_FFCCF656)),
                start, start + name.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spString.setSpan(object : ClickableSpan() {
                override fun onClick(v: View) {
                    // queryConfig may find no entry, in which case null is passed as the page.
                    CustomWebActivity.enterPage(requireContext(), queryConfig(configId)?.configValue)
                }

                // Does not call the superclass, so the link colour and underline are not applied
                // and the ForegroundColorSpan colour stays.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }, start, start + name.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        mBind.tvAgreement.text = spString
        // Without LinkMovementMethod the ClickableSpans get no taps; the transparent highlight
        // hides the tap flash.
        mBind.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        mBind.tvAgreement.highlightColor = Color.TRANSPARENT
        mBind.btnAgree.setNbOnClickListener {
            listener?.onAgree()
            dismissAllowingStateLoss()
        }
        mBind.btnDisagree.setNbOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun lazyLoad() {
    }

    fun setAgreementViewListener(listener: AgreementListener): AgreementFragment {
        this.listener = listener
        return this
    }

    fun show(manager: FragmentManager): AgreementFragment {
        // An instance that is already added is removed at once first, so adding it again is not
        // rejected; each add uses the current time as its tag.
        if (isAdded) {
            manager.beginTransaction().remove(this).commitNowAllowingStateLoss()
        }
        val ft = manager.beginTransaction()
        ft.add(this, System.currentTimeMillis().toString())
        ft.commitAllowingStateLoss()
        return this
    }
}
