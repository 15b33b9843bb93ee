/*
 * Collects a sign-up user's sex, birthday and nickname and passes them to the avatar selection
 * screen. initView sets the date picker's range and default date, then installs the listeners. The
 * listeners keep the sex, birthday and userName fields current. The two buttons copy those fields,
 * or fixed defaults, into one shared CompleteDataEntity. That entity is sent to the next screen as
 * a JSON string.
 */
package com.android.multiple.ui.login.fragment

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.alibaba.fastjson.JSON
import com.android.multiple.R
import com.android.multiple.base.FaceVbFragment
import com.android.multiple.databinding.FragmentBasicInfoBinding
import com.android.multiple.entity.CompleteDataEntity
import com.blankj.utilcode.util.TimeUtils
import com.me.applibrary.ext.setNbOnClickListener
import java.util.Calendar

class BasicInfoFragment : FaceVbFragment<FragmentBasicInfoBinding>() {

    /**
     * Created once on first use; both buttons write into this same instance.
     */
    private val entity by lazy {
        CompleteDataEntity()
    }

    /**
     * Always assigned in initView before any listener can read it.
     */
    private lateinit var birthday: String

    private lateinit var defaultBirthday: String

    private var status = false

    private var sex: Int = 1

    private var userName: String? = null

    override fun initView() {
        val maxCalendar = Calendar.getInstance()
        val minCalendar = Calendar.getInstance()
        mBind.run {
            datePicker.maxDate = maxCalendar.timeInMillis
            // Moves the calendar back 18 years, so the picker opens on the latest allowed
            // birthday.
            maxCalendar.add(Calendar.YEAR, -18)
            datePicker.init(maxCalendar.get(Calendar.YEAR),
                maxCalendar.get(Calendar.MONTH),
                maxCalendar.get(Calendar.DAY_OF_MONTH)
            ) { _, year, monthOfYear, dayOfMonth ->
                minCalendar.set(Calendar.YEAR, year)
                // Only the date fields change on minCalendar, so it keeps the current time of day;
                // the result is formatted as yyyy-MM-dd.
                minCalendar.set(Calendar.MONTH, monthOfYear)
                minCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                birthday = TimeUtils.millis2String(minCalendar.timeInMillis, "yyyy-MM-dd")
            }
            // Until the user picks a date, both birthday values are the date 18 years ago.
            birthday = TimeUtils.date2String(maxCalendar.time, "yyyy-MM-dd")
            defaultBirthday = TimeUtils.date2String(maxCalendar.time, "yyyy-MM-dd")
            datePicker.maxDate = maxCalendar.timeInMillis
            // Another 82 years back puts the minimum date 100 years before now.
            maxCalendar.add(Calendar.YEAR, -82)
            datePicker.minDate = maxCalendar.timeInMillis
            // Matches the initial sex value of 1.
            rbMale.isChecked = true
        }
        initListener()
    }

    private fun initListener() = mBind.run {
        step.setNbOnClickListener {
            entity.userSex = sex
            entity.userBirthday = birthday
            entity.userNickname = userName
            entity.sexStatus = true
            findNavController().navigate(R.id.action_basicInfoFragment_to_selectorAvatarFragment,
                bundleOf("entity" to JSON.toJSONString(entity)))
        }
        rbSex.setOnCheckedChangeListener { _, checkedId ->
            sex = when (checkedId) {
                R.id.rb_male -> {
                    status = true
                    1
                }
                R.id.rb_female -> {
                    status = true
                    2
                }
                else -> {
                    status = true
                    1
                }
            }
        }
        etNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val edit = s.toString().trim()
                userName = s.toString().trim()
                // The step button stays disabled for blank input, so a nickname of only spaces
                // cannot proceed.
                mBind.step.isEnabled = !TextUtils.isEmpty(edit)
            }
        })

        btnJump.setNbOnClickListener {
            // Skipping sends fixed defaults and does not set userNickname, so a value from an
            // earlier step click remains.
            entity.userSex = 1
            entity.userBirthday = defaultBirthday
            entity.sexStatus = false
            findNavController().navigate(R.id.action_basicInfoFragment_to_selectorAvatarFragment,
                bundleOf("entity" to JSON.toJSONString(entity)))
        }
    }

    /**
     * Inflated without a parent; the container is not used.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBasicInfoBinding =
        FragmentBasicInfoBinding.inflate(inflater)

    override fun lazyLoad() {
    }

}
