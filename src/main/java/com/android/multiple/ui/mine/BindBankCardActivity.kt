/*
 * Lets the user enter and submit bank card details: holder name, card number, bank, branch and
 * phone. On start it asks the presenter for the bank list, which feeds the picker dialog, and for
 * the user's current binding; a bound card fills the fields and locks most of them. Every field's
 * text watcher calls checkInput, so the submit button is enabled only while all five normalized
 * values are non-empty. Submitting strips spaces and sends a bind request, and a success result
 * updates the locally stored user info.
 */
package com.android.multiple.ui.mine

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.android.multiple.R
import com.android.multiple.base.FaceMvpActivity
import com.android.multiple.databinding.ActivityBindBankCardBinding
import com.android.multiple.entity.BankConfigListEntity
import com.android.multiple.entity.UserBankDetailEntity
import com.android.multiple.ext.queryUserInfo
import com.android.multiple.ext.saveUserInfo
import com.android.multiple.mvp.contract.BindBankCardContract
import com.android.multiple.mvp.presenter.BindBankCardPresenter
import com.android.multiple.net.ApiRequest
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.contrarywind.view.WheelView
import com.me.applibrary.ext.setNbOnClickListener
import java.util.Locale

class BindBankCardActivity : FaceMvpActivity<ActivityBindBankCardBinding, BindBankCardContract.Presenter>(),
    BindBankCardContract.View {
    override fun createPresenter(): BindBankCardContract.Presenter = BindBankCardPresenter()

    override fun getViewBinding(): ActivityBindBankCardBinding = ActivityBindBankCardBinding.inflate(layoutInflater)

    /**
     * Rebuilt each time the picker opens; the dialog's Complete and Cancel handlers read this
     * field when clicked, so they act on the dialog currently shown.
     */
    var pvOptions: OptionsPickerView<String>? = null
    /**
     * Bank names in server order, so a picker index selects straight into this list. It stays
     * empty until bankListSuccess runs.
     */
    private val bankList: MutableList<String> by lazy { ArrayList() }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        setBack()
        initListener()
    }

    private fun initListener() {
        mBind.btnBank.setNbOnClickListener { showSelectorBankDialog() }
        mBind.btnSubmit.setNbOnClickListener { requestBindBank() }
        mBind.etNickname.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                checkInput()
            }

        })
        mBind.etBankId.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Regroup the card number into blocks of four digits
                val bankId = s.toString().replace(" ", "")
                val strBuilder = StringBuilder()
                for (index in bankId.indices) {
                    strBuilder.append(bankId[index])
                    // A space follows every fourth digit except the last, so "123456789" becomes
                    // "1234 5678 9" and "12345678" becomes "1234 5678" with no trailing space.
                    if ((index + 1) % 4 == 0 && index != bankId.length - 1) {
                        strBuilder.append(" ")
                    }
                }
                // The watcher is detached during setText, which would otherwise call this watcher
                // again and loop; it is reattached right after.
                mBind.etBankId.removeTextChangedListener(this)
                mBind.etBankId.setText(strBuilder.toString())
                // Reformatting replaces the whole text, so the cursor is moved to the end.
                mBind.etBankId.setSelection(strBuilder.length)
                mBind.etBankId.addTextChangedListener(this)
                checkInput()
            }
        })
        mBind.btnBank.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkInput()
            }
        })
        mBind.etBankAddress.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkInput()
            }
        })
        // This watcher formats the phone number for the CN region; super runs first so checkInput
        // sees the formatted text.
        mBind.etPhone.addTextChangedListener(object :
            PhoneNumberFormattingTextWatcher(Locale.CHINA.country) {
            override fun afterTextChanged(editable: Editable) {
                super.afterTextChanged(editable)
                checkInput()
            }
        })
    }

    private fun checkInput() {
        val name = mBind.etNickname.text.toString().trim()
        // Spaces added by the formatters are removed so only real content counts toward enabling
        // submit.
        val bankId = mBind.etBankId.text.toString().trim().replace(" ", "")
        val bank = mBind.btnBank.text.toString().trim()
        val branchName = mBind.etBankAddress.text.toString().trim()
        val phone = mBind.etPhone.text.toString().trim().replace(" ", "")
        mBind.btnSubmit.isEnabled =
            (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(bankId) && !TextUtils.isEmpty(bank) &&
                    !TextUtils.isEmpty(branchName) && !TextUtils.isEmpty(phone))
    }

    private fun initBankData(entity: UserBankDetailEntity) {
        // A bankBindStatus of 0 means no card is bound: the submit button is toggled on that, and
        // the fields stay empty and editable. Any other value fills the fields from the stored
        // card and disables them.
        toggleView(mBind.btnSubmit, entity.bankBindStatus == 0)
        if (entity.bankBindStatus != 0) {
            mBind.etNickname.setText(entity.userBankData.userBankName)
            mBind.etBankId.setText(entity.userBankData.bankNumber)
            mBind.btnBank.setText(entity.userBankData.bankName)
            mBind.etBankAddress.setText(entity.userBankData.bankBranch)
            mBind.etPhone.setText(entity.userBankData.bankPhoneNumber)
            mBind.etBankId.isEnabled = false
            mBind.etNickname.isEnabled = false
            mBind.etNickname.isEnabled = false
            mBind.btnBank.isEnabled = false
            mBind.etPhone.isEnabled = false
        }
    }

    /**
     * Both requests go out together, and their results arrive through bankListSuccess and
     * userBankDetailSuccess.
     */
    override fun start() {
        requestBankList()
        requestUserBankDetail()
    }

    private fun showSelectorBankDialog() {
        // options1 is the chosen row in bankList; setting btnBank's text fires its watcher, which
        // rechecks the input.
        pvOptions = OptionsPickerBuilder(this) { options1, _, _, _ ->
            mBind.btnBank.text = bankList[options1]
        }
            .setLayoutRes(R.layout.dialog_selector_bank_layout) {
                val mCancel = it.findViewById<View>(R.id.tv_cancel)
                val mComplete = it.findViewById<View>(R.id.tv_complete)
                mComplete.setNbOnClickListener {
                    // returnData passes the current wheel position to the selection callback above
                    // before the dialog closes.
                    pvOptions?.returnData()
                    pvOptions?.dismiss()
                }
                mCancel.setNbOnClickListener {
                    pvOptions?.dismiss()
                }
            }
            .setSelectOptions(if (TextUtils.isEmpty(mBind.btnBank.text.toString())) 0 else bankList.indexOf(mBind.btnBank.text.toString()))
            .setContentTextSize(16)
            .setItemVisibleCount(6)
            .setLineSpacingMultiplier(2.5f)
            .setDividerType(WheelView.DividerType.FILL)
            .setTextColorCenter(ContextCompat.getColor(this, R.color.white))
            .setDividerColor(ContextCompat.getColor(this, R.color.color_0DFFFFFF))
            .setTextColorOut(ContextCompat.getColor(this, R.color.color_FF616161))
            .setBgColor(ContextCompat.getColor(this, R.color.color_FF2A2A2A))
            .build()
        // setPicker is given the same bankList that the callback indexes, which keeps rows and
        // indices aligned.
        pvOptions?.setPicker(bankList)
        pvOptions?.show()
    }

    private fun requestBankList() {
        presenter?.requestBankList(ApiRequest.defaultRequest())
    }

    override fun bankListSuccess(entity: BankConfigListEntity) {
        // The list is cleared first so a repeated response replaces the names rather than
        // appending duplicates.
        bankList.clear()
        for (entity in entity.bankConfigList) {
            bankList.add(entity.bankName)
        }
    }

    private fun requestUserBankDetail() {
        presenter?.requestUserBankDetail(ApiRequest.defaultRequest())
    }

    override fun userBankDetailSuccess(entity: UserBankDetailEntity) {
        initBankData(entity)
    }

    /**
     * Values are normalized exactly as in checkInput, so what is sent matches what enabled the
     * button.
     */
    private fun requestBindBank() {
        val name = mBind.etNickname.text.toString().trim()
        val bankId = mBind.etBankId.text.toString().trim().replace(" ", "")
        val bank = mBind.btnBank.text.toString().trim()
        val branchName = mBind.etBankAddress.text.toString().trim()
        val phone = mBind.etPhone.text.toString().trim().replace(" ", "")
        presenter?.requestBindBank(ApiRequest.bindBankRequest(name, bankId,
            bank, branchName, phone))
    }

    override fun bindBankSuccess(entity: UserBankDetailEntity) {
        // If no user info is stored, the null-safe chain skips the update and the save, but the
        // toast still shows.
        queryUserInfo()?.apply {
            // Stored as a boolean: any nonzero status counts as bound.
            bankBindStatus = entity.bankBindStatus != 0
        }?.saveUserInfo()
        showToast("绑定成功")
    }

    override fun requestFailed(message: String) {
        showToast(message)
    }

}
