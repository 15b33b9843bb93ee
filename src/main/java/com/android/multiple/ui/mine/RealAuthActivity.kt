/*
 * Runs a real-name identity check in which the user enters a name and ID number, and the step
 * button is enabled only while both pass validation. Pressing the button secures camera
 * permission, then sends the name, the uppercased ID and the face SDK's device meta info to the
 * presenter to obtain a certify ID. That ID starts face verification, and a success code triggers
 * a result request. The result updates the stored user's identity flag before the main screen
 * opens. The presenter callbacks certifyIdSuccess and authResultSuccess move the flow from one
 * step to the next.
 */
package com.android.multiple.ui.mine

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.android.multiple.base.FaceMvpActivity
import com.android.multiple.databinding.ActivityRealAuthBinding
import com.android.multiple.entity.CertifyEntity
import com.android.multiple.entity.RealAuthResultEntity
import com.android.multiple.enum_.PermissionEnum
import com.android.multiple.ext.queryUserInfo
import com.android.multiple.ext.saveUserInfo
import com.android.multiple.ext.verifyId
import com.android.multiple.listener.PermissionListener
import com.android.multiple.mvp.contract.RealAuthContract
import com.android.multiple.mvp.presenter.RealAuthPresenter
import com.android.multiple.net.ApiRequest
import com.android.multiple.ui.MainActivity
import com.me.applibrary.ext.setNbOnClickListener

/**
 * 实名认证
 */
class RealAuthActivity : FaceMvpActivity<ActivityRealAuthBinding, RealAuthContract.Presenter>(),
    RealAuthContract.View {

    override fun getViewBinding() = ActivityRealAuthBinding.inflate(layoutInflater)

    override fun createPresenter() = RealAuthPresenter()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleAndBack("实名认证")
        // Installs the face SDK with this activity before getZimMetaInfo and verify are called
        // later in the flow.
        ZIMFacade.install(this)
        initListener()
    }

    private fun initListener() {
        // Both watchers rerun checkInput after every edit, so the button reflects the current text
        // of both fields.
        mBind.etName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkInput()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        mBind.etIdentityNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkInput()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        mBind.btnStep.setNbOnClickListener {
            //申请相机权限
            if (checkedCameraPermission()) {
                requestCertifyId()
            } else {
                // Without camera permission, a dialog asks for it and continues to
                // requestCertifyId only on success; on denial a toast is shown and nothing is
                // sent.
                showPermissionDialog(PermissionEnum.REAL_AUTH, object : PermissionListener {
                    override fun onSuccess() {
                        requestCertifyId()
                    }

                    override fun onFailed() {
                        showToast("没有权限,请在系统设置中开启权限")
                    }
                })
            }
        }
    }

    private fun checkInput() {
        val name = mBind.etName.text.toString().trim()
        val identityNumber = mBind.etIdentityNumber.text.toString().trim()
        // The name only has to be non-empty after trimming, while the ID must be non-blank and
        // pass verifyId; for example, a name of only spaces keeps the button disabled whatever the
        // ID is.
        mBind.btnStep.isEnabled = identityNumber.isNotBlank() && name.isNotEmpty() && identityNumber.verifyId()
    }

    private fun startVerify(entity: CertifyEntity) {
        // Only code 1000 goes on to the result request; each listed failure code shows its own
        // toast, and any other code shows the generic failure message.
        ZIMFacadeBuilder.create(this).verify(entity.certifyId, true, null) { zimResponse ->
            when (zimResponse.code) {
                1000 -> {
                    requestAuthResult(entity.certifyId)
                }
                1001 -> {
                    showToast("系统错误")
                }
                2002 -> {
                    showToast("网络错误")
                }
                2006 -> {
                    showToast("刷脸失败")
                }
                2003 -> {
                    showToast("客户端设备时间错误")
                }
                1003 -> {
                    showToast("验证中断")
                }
                else -> {
                    showToast("认证失败")
                }
            }
            true
        }
    }

    private fun requestCertifyId() {
        val name = mBind.etName.text.toString().trim()
        // Uppercasing means a lowercase trailing x in the ID is sent as X, although verifyId
        // checked the text before uppercasing.
        val identityNumber = mBind.etIdentityNumber.text.toString().trim().uppercase()
        val zimMetaInfo = ZIMFacade.getZimMetaInfo(this)
        // If the SDK returns no meta info, no request is sent and the user gets no feedback.
        zimMetaInfo?.let {
            presenter?.requestCertifyId(ApiRequest.certifyIdRequest(name, identityNumber, it))
        }
    }

    /**
     * The certify ID returned here drives face verification and is later reused for the result
     * request.
     */
    override fun certifyIdSuccess(entity: CertifyEntity) {
        startVerify(entity)
    }

    private fun requestAuthResult(certifyId: String) {
        presenter?.requestAuthResult(ApiRequest.authResultRequest(certifyId))
    }

    override fun authResultSuccess(entity: RealAuthResultEntity) {
        // If no user info is stored, the save is skipped but navigation to the main screen still
        // happens.
        queryUserInfo()?.let {
            //修改用户信息
            it.identityStatus = entity.identityOauth == 1
            saveUserInfo(it)
        }
        next(MainActivity::class.java)
    }

    /**
     * Failures from either presenter request show the message and keep the user on this screen, so
     * the button can be pressed again.
     */
    override fun requestFailed(message: String) {
        showToast(message)
    }

    override fun start() {

    }
}
