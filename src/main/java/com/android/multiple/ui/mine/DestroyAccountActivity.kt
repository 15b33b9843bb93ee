/*
 * Runs the account-deletion screen, where the user picks a reason from a server-loaded list and
 * then confirms. start() asks the presenter for the reasons, and reasonListSuccess fills the
 * adapter. Tapping a reason stores it in reasonEntity and enables the step button, and text typed
 * in tvReason is written into that same entity. Users with a bound phone go to VerifyPhoneActivity
 * with the reason shared through ReasonViewModel; others get a direct destroy request, whose
 * success updates the saved user and opens the result page.
 */
package com.android.multiple.ui.mine

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.android.multiple.base.FaceMvpActivity
import com.android.multiple.databinding.ActivityDestroyAccountBinding
import com.android.multiple.entity.ReasonEntity
import com.android.multiple.ext.queryUserInfo
import com.android.multiple.ext.saveUserInfo
import com.android.multiple.mvp.contract.DestroyAccountContract
import com.android.multiple.mvp.presenter.DestroyAccountPresenter
import com.android.multiple.net.ApiRequest
import com.android.multiple.ui.adapter.DefaultReasonAdapter
import com.android.multiple.ui.login.VerifyPhoneActivity
import com.android.multiple.viewModel.ReasonViewModel
import com.me.applibrary.ext.setNbOnClickListener
import com.me.applibrary.ext.setNbOnItemClickListener

/**
 *
 * @ClassName:      DestroyAccountActivity
 * @Description:    注销账号
 */
class DestroyAccountActivity: FaceMvpActivity<ActivityDestroyAccountBinding, DestroyAccountContract.Presenter>()
        , DestroyAccountContract.View{

    private val adapter: DefaultReasonAdapter by lazy { DefaultReasonAdapter() }
    /**
     * Holds the adapter's own list element, not a copy, so later edits to otherReason change that
     * item; it is null until a reason is tapped.
     */
    var reasonEntity: ReasonEntity? = null

    override fun getViewBinding(): ActivityDestroyAccountBinding = ActivityDestroyAccountBinding.inflate(layoutInflater)

    override fun createPresenter(): DestroyAccountContract.Presenter = DestroyAccountPresenter()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleAndBack("注销账号")
        mBind.recyclerReason.adapter = adapter

        initListener()
    }

    private fun initListener() {
        mBind.btnStep.setNbOnClickListener {
            // If no user info is stored, the click does nothing.
            queryUserInfo()?.let {
                if (it.phoneBindStatus) {
                    VerifyPhoneActivity.enterPage(this, 8)
                    // postValue hands the reason to observers later, on the main thread, so it is
                    // not yet set when enterPage returns.
                    ReasonViewModel.reason.postValue(reasonEntity)
                } else {
                    requestDirectDestroy()
                }
            }

        }

        adapter.setNbOnItemClickListener { _, _, position ->
            adapter.setSelected(position)
            reasonEntity = adapter.data[position]
            // the reason input is only shown for the "other" reason item
            mBind.tvReason.toggleView(adapter.data[position].itemNumber == "100014")
            mBind.btnStep.isEnabled = true
        }

        mBind.tvReason.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Before any reason is selected, reasonEntity is null and the typed text is
                // dropped.
                reasonEntity?.otherReason = s.toString().trim()
            }
        })
    }

    override fun start() {
        // Loads the reasons with the "USER_LOGOUT" request type.
        requestReasonList()
    }


    /************************************************ P层关联处理 ********************************************** */
    private fun requestReasonList() = presenter?.requestReasonList(ApiRequest.reasonListRequest("USER_LOGOUT"))
    override fun reasonListSuccess(list: MutableList<ReasonEntity>) {
        adapter.setList(list)
    }


    private fun requestDirectDestroy() {
        // With no selected reason, no request is sent.
        reasonEntity?.let {
            presenter?.requestDirectDestroy(ApiRequest.directDestroyRequest(it.itemName, it.itemNumber, it.otherReason))
        }
    }
    override fun directDestroySuccess(result: Boolean) {
        // A false result leaves the saved user unchanged and keeps the user on this screen.
        if (result) {
            queryUserInfo()?.run {
                // Sets the saved user's logoutStatus to 2 before opening the result page.
                logoutStatus = 2
                saveUserInfo(this)
            }
            next(DestroyAccountResultActivity::class.java)
        }
    }

    /**
     * Every presenter failure is shown only as a toast.
     */
    override fun requestFailed(message: String) {
        showToast(message)
    }


}
