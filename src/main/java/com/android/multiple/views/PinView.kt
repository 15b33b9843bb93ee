/*
 * Shows a four-box PIN entry built on a hidden-cursor EditText, whose TextWatcher copies each of
 * the first four typed characters into its own AppTextView box. After every change one box is
 * marked selected to show where the next character goes. When four characters are present and the
 * trimmed text passes verifyCode, the registered InputListener is told and the keyboard is hidden.
 * setText writes into the EditText, so it takes the same watcher path as typing.
 */
package com.android.multiple.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.android.multiple.R
import com.android.multiple.databinding.CustomVerifyCodeLayoutBinding
import com.android.multiple.ext.verifyCode
import com.android.multiple.listener.InputListener
import com.me.applibrary.utilis.KeyBoardUtil
import com.me.applibrary.views.AppTextView

class PinView : ConstraintLayout {
    private lateinit var mBind: CustomVerifyCodeLayoutBinding
    /**
     * Holds the display boxes in input order; initView fills all four before the watcher is
     * attached.
     */
    private val array by lazy { arrayOfNulls<AppTextView>(4) }
    private var listener: InputListener? = null


    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        mBind = CustomVerifyCodeLayoutBinding.bind(LayoutInflater.from(context).inflate(R.layout.custom_verify_code_layout, this, true))
        mBind.etCode.isCursorVisible = false
        array[0] = mBind.tv1
        array[1] = mBind.tv2
        array[2] = mBind.tv3
        array[3] = mBind.tv4
        setFrameSelected(0)
        mBind.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val code = s.toString()
                // Boxes beyond the text length are cleared, so deleting a character also blanks
                // its box.
                for (i in 0 until 4) {
                    if (i < code.length) {
                        array[i]?.text = code[i].toString()
                    } else {
                        array[i]?.text = ""
                    }
                }
                if (code.isEmpty()) {
                    setFrameSelected(0)
                } else if (code.length == 4) {
                    setFrameSelected(3)
                } else {
                    setFrameSelected(code.length)
                }
                // verifyCode is applied to the trimmed text from getText, not to the raw code.
                if (code.length == 4&&getText().verifyCode()){
                    listener?.inputEnd()
                    KeyBoardUtil.hideKeyBoard( context, mBind.etCode)
                }
            }

        })
    }

    // Marks only the box at the given index as selected
    private fun setFrameSelected(index: Int) {
        var i = 0
        array.forEach {
            // The comparison uses i before it is incremented, so only the box at position index is
            // selected.
            it?.isSelected = i++ == index
        }
    }

    fun getText(): String {
        return mBind.etCode.text.toString().trim()
    }

    fun setInputListener(listener: InputListener) {
        this.listener = listener
    }

    fun setText(s: String) {
        mBind.etCode.setText(s)

    }


}
