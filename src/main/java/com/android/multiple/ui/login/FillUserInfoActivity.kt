/*
 * Walks a new user through four steps in one fragment container: basic info, avatar, labels, then
 * a test. The step field decides which fragment addFragment swaps in and which right-side actions
 * it sets. nextStep and the public setters let other code move the flow forward and store input in
 * a single CompleteDataEntity. setUserTesting sends the collected entity to the presenter.
 * userCompleteResult then saves the outcome and opens CompleteUserInfoActivity on success.
 */
package com.android.multiple.ui.login

import android.os.Bundle
import android.view.KeyEvent
import com.alibaba.fastjson.JSON
import com.android.multiple.R
import com.android.multiple.base.FaceMvpActivity
import com.android.multiple.databinding.ActivityFillUserInfoBinding
import com.android.multiple.entity.Answer
import com.android.multiple.entity.CompleteDataEntity
import com.android.multiple.ext.saveIsComplete
import com.android.multiple.mvp.contract.UserCompleteContract
import com.android.multiple.mvp.presenter.UserCompletePresenter
import com.android.multiple.net.ApiRequest
import com.android.multiple.ui.login.fragment.BasicInfoFragment
import com.android.multiple.ui.login.fragment.SelectorAvatarFragment
import com.android.multiple.ui.login.fragment.SelectorLabelFragment
import com.android.multiple.ui.login.fragment.UserTestingFragment
import com.me.applibrary.utilis.LogUtils

class FillUserInfoActivity : FaceMvpActivity<ActivityFillUserInfoBinding, UserCompleteContract.Presenter>(),
    UserCompleteContract.View {


    /**
     * Current step, from 0 to 3. addFragment reads it to pick a fragment, and onKeyDown reads it
     * to pick the back behaviour.
     */
    private var step = 0
    /**
     * Each fragment is created once and reused. Moving back and forth therefore puts the same
     * instance into the container again.
     */
    private val basicInfoFragment by lazy { BasicInfoFragment() }
    private val selectorAvatarFragment by lazy { SelectorAvatarFragment() }
    private val selectorLabelFragment by lazy { SelectorLabelFragment() }
    private val userTestingFragment by lazy { UserTestingFragment() }
    /**
     * Collects input from every step until setUserTesting sends it. Fields that were never set
     * keep the entity's defaults.
     */
    private val completeDataEntity by lazy { CompleteDataEntity() }

    override fun getViewBinding() = ActivityFillUserInfoBinding.inflate(layoutInflater)

    override fun createPresenter() = UserCompletePresenter()

    override fun start() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        addFragment()
        initListener()
    }

    private fun addFragment() {
        val beginTransaction = supportFragmentManager.beginTransaction()
        // There is no else branch. A step outside 0..3 commits an empty transaction and leaves the
        // current fragment and title bar unchanged.
        when (step) {
            0 -> {
                beginTransaction.replace(R.id.fragment_container, basicInfoFragment)
                // At step 0 the right action goes straight to step 1.
                setRight("跳过", {
                    step = 1
                    addFragment()
                })
            }
            1 -> {
                beginTransaction.replace(R.id.fragment_container, selectorAvatarFragment)
                // Two lambdas are passed here. The first replays the back key, which at step 1
                // returns to step 0. The second advances to step 2.
                setRight("跳过", { onKeyDown(KeyEvent.KEYCODE_BACK, null) }, {
                    step = 2
                    addFragment()
                })
            }
            2 -> {
                beginTransaction.replace(R.id.fragment_container, selectorLabelFragment)
                // Same pattern as step 1: the first lambda returns to step 1, and the second
                // advances to step 3.
                setRight("跳过", { onKeyDown(KeyEvent.KEYCODE_BACK, null) }, {
                    step = 3
                    addFragment()
                })
            }
            3 -> {
                beginTransaction.replace(R.id.fragment_container, userTestingFragment)
                // setRight is not called at this step; setGone is called instead.
                setGone()
            }
        }
        beginTransaction.commit()

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // For example, back at step 2 sets step to 1, puts the avatar fragment back and
            // returns true, so the key is consumed. At steps 0 and 3 a toast is shown and false is
            // returned. super is never called for any key.
            when (step) {
                0 -> {
                    showToast("请完善资料")
                }

                1 -> {
                    step = 0
                    addFragment()
                    return true
                }
                2 -> {
                    step = 1
                    addFragment()
                    return true
                }

                3 -> {
                    showToast("请完善资料")
                }

            }

        }
        return false
    }


    private fun initListener() {

    }

    fun nextStep(nextStep: Int){
        // The step is set without a range check; see addFragment for values outside 0..3.
        step = nextStep
        addFragment()
    }

    fun setBasicInfo(nickname: String?, birthday: String, sex: Int, sexStatus: Boolean){
        completeDataEntity.apply {
            userNickname = nickname
            userBirthday = birthday
            userSex = sex
            this.sexStatus = sexStatus
        }
    }


    fun setAvatar(headImage: String, historyId: String? = null){
        completeDataEntity.apply {
            this.headImage = headImage
            historyHeadId = historyId
        }
    }

    fun setLabel(list: MutableList<String>?, labelStatus: Boolean){
        completeDataEntity.apply {
            this.labelStatus = labelStatus
            labelList = list
        }
    }

    /**
     * Returns the sex stored by setBasicInfo, or the entity's default if setBasicInfo has not been
     * called yet.
     */
    fun getSex() = completeDataEntity.userSex

    fun setUserTesting(list: MutableList<Answer>) {
        completeDataEntity.answerList = list
        // The whole collected entity is logged as JSON before the request is sent.
        LogUtils.log(JSON.toJSONString(completeDataEntity))
        requestUserComplete()
    }

    private fun requestUserComplete(){
        presenter?.requestUserComplete(ApiRequest.userCompleteRequest(completeDataEntity))
    }

    override fun userCompleteResult(message: String, result: Boolean) {
        showToast(message)
        // The flag is saved whether the request succeeded or failed. Only success moves on; on
        // failure the user stays on the test step after the toast.
        saveIsComplete(result)
        if (result) {
            next(CompleteUserInfoActivity::class.java)
        }
    }

}
