/*
 * Lets the user view and edit their profile. Rows are filled from the stored user info and then
 * from UserInfoViewModel. Nickname, signature, gender, labels and custom avatar are each edited on
 * their own screen through one shared result launcher, while birthday is picked in place with a
 * wheel date picker. Each returned change goes to the presenter through requestEditUserInfo. On
 * success an update flag is posted and the detail is fetched again; it is saved and posted back to
 * UserInfoViewModel, whose observer redraws the rows. On failure the rows are restored from the
 * stored info.
 */
package com.android.multiple.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONObject
import com.android.multiple.R
import com.android.multiple.base.FaceMvpActivity
import com.android.multiple.databinding.ActivityEditUserInfoBinding
import com.android.multiple.entity.CustomAvatarEntity
import com.android.multiple.entity.MineDetailEntity
import com.android.multiple.ext.previewImage
import com.android.multiple.ext.queryConfig
import com.android.multiple.ext.queryUserInfo
import com.android.multiple.ext.saveUserInfo
import com.android.multiple.mvp.contract.EditUserInfoContract
import com.android.multiple.mvp.presenter.EditUserInfoPresenter
import com.android.multiple.net.ApiRequest
import com.android.multiple.ui.login.CustomAvatarWebActivity
import com.android.multiple.viewModel.UserInfoViewModel
import com.android.multiple.viewModel.UserUpdateViewModel
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.contrarywind.view.WheelView
import com.luck.picture.lib.entity.LocalMedia
import com.me.applibrary.ext.setNbOnClickListener
import java.util.Calendar
import java.util.Date

class EditUserInfoActivity : FaceMvpActivity<ActivityEditUserInfoBinding, EditUserInfoContract.Presenter>(),
    EditUserInfoContract.View {
    /**
     * Kept in a field because the Complete and Cancel buttons in the picker's custom layout are
     * wired before build() returns, and they reach the picker through this field afterwards.
     */
    private var timePicker: TimePickerView? = null

    //资料修改
    private val editUserInfoLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Each sub-screen returns only its own extras, so the others come back null, or 0
                // for gender, and are sent as null, which leaves those fields out of the request.
                result.data?.apply {
                    val editNickname = getStringExtra("nickname")
                    val editSignature = getStringExtra("Signature")
                    // A value of 0 means no gender was returned, so the row keeps its text and
                    // userSex is sent as null.
                    val editGender = getIntExtra("gender", 0)
                    val editLabel = getStringArrayExtra("label")
                    val customAvatar = getStringExtra("custom_avatar")
                    editNickname?.let { mBind.userNickname.setEndText(it) }
                    editSignature?.let { mBind.userSignature.setEndText(it) }
                    if (editGender != 0) {
                        mBind.userGender.setEndText(if (editGender == 1) "男" else if (editGender == 2) {
                            "女"
                        } else "男")
                    }
                    // The row shows the chosen count against a limit of 8, so 3 labels show as
                    // "3/8".
                    editLabel?.let { mBind.userLabel.setEndText("${it.size}/8") }
                    var headImage: String? = null
                    var historyHeadId: String? = null
                    // custom_avatar holds a JSON string parsed into CustomAvatarEntity. If parsing
                    // throws, the error is printed, headImage and historyHeadId stay null, and the
                    // request below is still sent with the other fields.
                    customAvatar?.let {
                        try {
                            val parseObject = JSONObject.parseObject(it, CustomAvatarEntity::class.java)
                            headImage = parseObject.headImage
                            historyHeadId = parseObject.historyHeadId
                            Glide.with(this@EditUserInfoActivity)
                                .load(headImage)
                                .placeholder(R.mipmap.ic_avatar_placeholder)
                                .error(R.mipmap.ic_avatar_placeholder)
                                .into(mBind.civAvatar)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    //修改用户信息接口
                    requestEditUserInfo(
                        headImage = headImage,
                        historyHeadId = historyHeadId,
                        labelList = editLabel,
                        userNickname = editNickname,
                        userSelfSign = editSignature,
                        userSex = if (editGender == 0) null else editGender
                    )
                }
            }
        }

    override fun getViewBinding() = ActivityEditUserInfoBinding.inflate(layoutInflater)

    override fun start() {
    }

    override fun createPresenter(): EditUserInfoContract.Presenter {
        return EditUserInfoPresenter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleAndBack("编辑资料")
        // Shows the cached data at once; the observer then redraws each time mineDetailSuccess
        // posts fresh detail.
        queryUserInfo()?.let {
            initUserData(it)
        }
        UserInfoViewModel.userInfo.observe(this) {
            //初始化用户数据
            initUserData(it)
        }
        //初始化点击监听
        initListener()
    }

    /**
     * Overwrites every row from one entity, so it serves both the first display and the rollback
     * after a failed edit. A userSex of 1 or 2 maps to its label, and any other value shows the
     * unknown label.
     */
    private fun initUserData(userInfo: MineDetailEntity) {
        mBind.userNickname.setEndText(userInfo.userNickname)
        mBind.userSignature.setEndText(userInfo.userSelfSign)
        mBind.userGender.setEndText(
            when (userInfo.userSex) {
                1 -> "男"
                2 -> "女"
                else -> "未知"
            }
        )
        mBind.userBirthday.setEndText(userInfo.userBirthday)
        mBind.userLabel.setEndText("${userInfo.labelList.size}/8")
        Glide.with(this)
            .load(userInfo.headImage)
            .placeholder(R.mipmap.ic_avatar_placeholder)
            .error(R.mipmap.ic_avatar_placeholder)
            .into(mBind.civAvatar)
    }

    private fun initListener() {
        mBind.civAvatar.setNbOnClickListener {
            //点击头像
            this@EditUserInfoActivity.previewImage(0, arrayListOf(LocalMedia.generateHttpAsLocalMedia(queryUserInfo()?.headImage)))
        }
        mBind.aivChangeAvatar.setNbOnClickListener {
            //自定义头像
            queryConfig("10010")?.let {
                val intent = Intent(this@EditUserInfoActivity, CustomAvatarWebActivity::class.java)
                intent.putExtra("url", "${it.configValue}?freeStatus=0&userSex=${queryUserInfo()?.userSex}")
                editUserInfoLaunch.launch(intent)
            }
        }
        mBind.userNickname.setNbOnClickListener {
            //修改昵称
            editUserInfoLaunch.launch(Intent(this@EditUserInfoActivity, EditNicknameActivity::class.java))
        }
        mBind.userSignature.setNbOnClickListener {
            //修改个性签名
            editUserInfoLaunch.launch(Intent(this@EditUserInfoActivity, EditSignatureActivity::class.java))
        }
        mBind.userGender.setNbOnClickListener {
            //修改性别
            editUserInfoLaunch.launch(Intent(this@EditUserInfoActivity, EditGenderActivity::class.java))
        }
        // Birthday skips the shared launcher, because the picker callback sends the request
        // itself.
        mBind.userBirthday.setNbOnClickListener {
            //出生日期弹窗
            showBirthdayDialog()
        }
        mBind.userLabel.setNbOnClickListener {
            //标签
            editUserInfoLaunch.launch(Intent(this@EditUserInfoActivity, EditLabelActivity::class.java))
        }
    }

    private fun showBirthdayDialog() {
        val selectedDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // The allowed range runs from 100 years before today to 18 years before today. If today is
        // day D of year Y, the range is D of Y-100 to D of Y-18.
        endDate.add(Calendar.YEAR, -18)
        val startDate = Calendar.getInstance()
        startDate.add(Calendar.YEAR, -100)
        // With no stored birthday, the wheel starts at the latest allowed date. Otherwise the
        // stored value is parsed as yyyy-MM-dd, the same format used when sending.
        if (TextUtils.isEmpty(queryUserInfo()?.userBirthday)) {
            selectedDate.add(Calendar.YEAR, -18)
        } else selectedDate.time = TimeUtils.string2Date(queryUserInfo()?.userBirthday, "yyyy-MM-dd")
        // Runs only when returnData is called from the Complete button. It formats the date,
        // updates the row, and sends the birthday as the only field.
        timePicker = TimePickerBuilder(this) { date: Date?, _: View? ->
            val newDate = TimeUtils.date2String(date, "yyyy-MM-dd")
            mBind.userBirthday.setEndText(newDate)
            //修改用户信息接口
            requestEditUserInfo(userBirthday = newDate)
        }.setLayoutRes(R.layout.dialog_birthday_selector_layout) { v: View ->
            val tvCancel = v.findViewById<View>(R.id.tv_cancel)
            val tvComplete = v.findViewById<View>(R.id.tv_complete)
            tvComplete.setNbOnClickListener {
                // returnData must run before dismiss so the selected date reaches the callback
                // above.
                timePicker?.returnData()
                timePicker?.dismiss()
            }
            tvCancel.setNbOnClickListener {
                timePicker?.dismiss()
            }
        }
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .isCyclic(true)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setContentTextSize(16)
            .setItemVisibleCount(6)
            .setLineSpacingMultiplier(2f)
            .setDividerType(WheelView.DividerType.FILL)
            .setTextColorCenter(ContextCompat.getColor(this, R.color.white))
            .setDividerColor(ContextCompat.getColor(this, R.color.color_0DFFFFFF))
            .setTextColorOut(ContextCompat.getColor(this, R.color.color_FF616161))
            .setBgColor(ContextCompat.getColor(this, R.color.color_FF2A2A2A)).build()
        timePicker?.show()
    }

    /**
     * Every parameter defaults to null, so callers pass only the fields that changed.
     */
    private fun requestEditUserInfo(
        headImage: String? = null,
        historyHeadId: String? = null,
        labelList: Array<String>? = null,
        userBirthday: String? = null,
        userNickname: String? = null,
        userSelfSign: String? = null,
        userSex: Int? = null
    ) {
        presenter?.requestEditUserInfo(
            ApiRequest.editUserInfoRequest(
                headImage, historyHeadId, labelList,
                userBirthday, userNickname, userSelfSign, userSex
            )
        )
    }

    /**
     * When result is true, the update flag is posted for other observers and the detail is fetched
     * again. When it is false, the server message is shown and the rows are rolled back to the
     * stored info.
     */
    override fun editUserInfoSuccess(message: String, result: Boolean) {
        if (result) {
            showToast("修改成功")
            UserUpdateViewModel.update.postValue(true)
            requestMineDetail()
        } else {
            showToast(message)
            //请求修改失败数据回显
            queryUserInfo()?.let { initUserData(it) }
        }
    }

    private fun requestMineDetail() {
        presenter?.requestMineDetail(ApiRequest.defaultRequest())
    }

    override fun mineDetailSuccess(entity: MineDetailEntity) {
        // Saved before posting, so later queryUserInfo reads, such as the avatar preview and the
        // birthday picker, see the same data the observer draws.
        saveUserInfo(entity)
        UserInfoViewModel.userInfo.postValue(entity)
    }

    /**
     * Only shows the message; unlike a false result in editUserInfoSuccess, the rows are not
     * rolled back here.
     */
    override fun requestFailed(message: String) {
        showToast(message)
    }
}
