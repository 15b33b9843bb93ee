/*
 * Inflates a settings-row layout into this ConstraintLayout and sets it up from XML attributes.
 * The init block calls initView, which reads the CustomSettingView styleable, binds the inflated
 * children and passes each value through the matching open setter, so XML and code take the same
 * path. The setters only touch bound child views and need mBind to be assigned first. Overrides in
 * subclasses run from this init, before the subclass's own properties are initialized.
 */
package com.android.multiple.views

import android.content.Context
import android.graphics.Color
import android.telephony.PhoneNumberFormattingTextWatcher
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.multiple.R
import com.android.multiple.databinding.CustomSettingViewLayoutBinding
import com.android.multiple.ext.verifyPhone

open class CustomSettingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    constructor(context: Context) : this(context, null)

    /**
     * Assigned in initView before any setter runs. A setter reached earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBind: CustomSettingViewLayoutBinding

    companion object {
        private const val DEFAULT_COLOR: Int = Color.WHITE
        /**
         * Treated as sp by setStartSize and setEndSize.
         */
        private const val DEFAULT_SIZE = 14
    }

    init {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // Uses let rather than ?.let, so this block also runs when attrs is null.
        attrs.let {
            val a = context.obtainStyledAttributes(it, R.styleable.CustomSettingView)
            // With attachToRoot true, the layout's children are added to this view, and the
            // binding then finds them by id.
            val view:View = LayoutInflater.from(context).inflate(R.layout.custom_setting_view_layout, this, true)
            val root: View = view.rootView
            mBind = CustomSettingViewLayoutBinding.bind(root)
            val mStartText = a.getString(R.styleable.CustomSettingView_start_txt)
            val mEndText = a.getString(R.styleable.CustomSettingView_end_txt)
            val mEndHintText = a.getString(R.styleable.CustomSettingView_end_hint_txt)
            val mVisibleEnd = a.getBoolean(R.styleable.CustomSettingView_visible_end, true)
            val mVisibleArrow = a.getBoolean(R.styleable.CustomSettingView_visible_arrow, true)
            val mVisibleLine = a.getBoolean(R.styleable.CustomSettingView_visible_line, true)
            val mStartColor = a.getColor(R.styleable.CustomSettingView_start_txt_color, DEFAULT_COLOR)
            val mEndColor = a.getColor(R.styleable.CustomSettingView_end_txt_color, DEFAULT_COLOR)
            val mHintColor = a.getColor(R.styleable.CustomSettingView_end_hint_txt_color, DEFAULT_COLOR)
            val mStartTextSize = a.getInt(R.styleable.CustomSettingView_start_txt_size, DEFAULT_SIZE)
            val mEndTextSize = a.getInt(R.styleable.CustomSettingView_end_txt_size, DEFAULT_SIZE)

            // The setters apply every attribute, defaults included, so the view's look comes
            // entirely from these calls.
            setStartText(mStartText)
            setEndText(mEndText)
            setEndHintText(mEndHintText)
            setVisibleEnd(mVisibleEnd)
            setVisibleArrow(mVisibleArrow)
            setVisibleLine(mVisibleLine)
            setStartTextColor(mStartColor)
            setEndTextColor(mEndColor)
            setEndHintTextColor(mHintColor)
            setStartSize(mStartTextSize)
            setEndSize(mEndTextSize)

            // Must come after the last read, because a recycled TypedArray may not be used again.
            a.recycle()
        }
    }

    open fun setEndSize(mEndTextSize: Int) {
        // A value of 14 becomes 14sp, which still scales with the user's font setting.
        mBind.tvEnd.setTextSize(COMPLEX_UNIT_SP, mEndTextSize.toFloat())
    }

    /**
     * No XML attribute drives this; only code calls it.
     */
    open fun setHint(visibility:Boolean){
        mBind.vHint.visibility = if(visibility) View.VISIBLE else View.GONE
    }

    open fun setStartSize(mStartTextSize: Int) {
        mBind.tvStart.setTextSize(COMPLEX_UNIT_SP, mStartTextSize.toFloat())
    }

    open fun setStartTextColor(mStartColor: Int) {
        mBind.tvStart.setTextColor(mStartColor)
    }

    open fun setEndTextColor(mEndColor: Int) {
        mBind.tvEnd.setTextColor(mEndColor)
    }

    open fun setEndHintTextColor(mHintColor: Int) {
        mBind.tvEnd.setHintTextColor(mHintColor)
    }

    open fun setVisibleLine(mVisibleLine: Boolean) {
        mBind.vLine.visibility = if (mVisibleLine) View.VISIBLE else View.GONE
    }

    open fun setVisibleArrow(mVisibleArrow: Boolean) {
        mBind.aivArrow.visibility = if (mVisibleArrow) View.VISIBLE else View.GONE
    }

    open fun setVisibleEnd(mVisibleEnd: Boolean) {
        mBind.tvEnd.visibility = if (mVisibleEnd) View.VISIBLE else View.GONE
    }

    open fun setEndText(mEndText: String?) {
        // Null becomes an empty string and adds no watcher.
        mBind.tvEnd.text = mEndText?.let {
            // phone numbers get formatted while shown
            if (mEndText.verifyPhone()) {
                // The watcher is added before the text is assigned, so this text is formatted too.
                // Watchers are never removed here and keep formatting any later text.
                mBind.tvEnd.addTextChangedListener(PhoneNumberFormattingTextWatcher())
            }
            mEndText
        } ?: ""
    }

    open fun setEndHintText(mEndHintText: String?) {
        // A null hint clears it to an empty string.
        mBind.tvEnd.hint = mEndHintText ?: ""
    }

    open fun setStartText(mStartText: String?) {
        mBind.tvStart.text = mStartText ?: ""
    }
}
