/*
 * Shows an about screen with the app's name, version and record number, and checks the server for
 * a newer build. start() asks the presenter for version info, and appVersionSuccess stores the
 * result in entity and marks the version row when a newer published build exists. Tapping that row
 * then either shows a toast saying the app is current or opens an update dialog whose update
 * button opens the build's URL. Until the response arrives, entity is null and taps on the row do
 * nothing.
 */
package com.android.multiple.ui.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.android.multiple.R
import com.android.multiple.base.FaceMvpActivity
import com.android.multiple.databinding.ActivityAboutFaceBinding
import com.android.multiple.entity.AppVersionEntity
import com.android.multiple.mvp.contract.AboutFaceContract
import com.android.multiple.mvp.presenter.AboutFacePresenter
import com.android.multiple.net.ApiRequest
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.me.applibrary.ext.setNbOnClickListener
import com.me.applibrary.views.dialog.BaseNiceDialog
import com.me.applibrary.views.dialog.NiceDialog
import com.me.applibrary.views.dialog.ViewConvertListener
import com.me.applibrary.views.dialog.ViewHolder

class AboutFaceActivity : FaceMvpActivity<ActivityAboutFaceBinding, AboutFaceContract.Presenter>(), AboutFaceContract.View {

    /**
     * Null until appVersionSuccess runs, and the click handler ignores taps while it is null.
     */
    private var entity:AppVersionEntity? = null
    override fun getViewBinding() = ActivityAboutFaceBinding.inflate(layoutInflater)

    override fun createPresenter() = AboutFacePresenter()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        BarUtils.transparentStatusBar(this)
        setTitleAndBack("关于几面")
        mBind.tvName.text = AppUtils.getAppName()
        mBind.tvVersionCode.text = "V ${AppUtils.getAppVersionName()}"
        mBind.tvRecordNumber.text  = "备案号：${getString(R.string.record_number)}"
        initListener()
    }

    private fun initListener(){
        mBind.appVersion.setNbOnClickListener {
            entity?.let {
                when{
                    // Equal codes show a toast. A published (publishStatus 1) higher code opens
                    // the dialog. Any other case, such as an unpublished build or a lower server
                    // code, does nothing. For example, with installed code 5, a server code of 6
                    // opens the dialog and a server code of 5 shows the toast.
                    it.appVersionCode == AppUtils.getAppVersionCode() -> showToast("已是最新版本")
                    it.publishStatus == 1 && it.appVersionCode > AppUtils.getAppVersionCode() -> showAppVersionDialog(it)
                }
            }

        }
    }

    override fun start() {
        requestAppVersion()
    }

    private fun showAppVersionDialog(entity: AppVersionEntity){
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_app_version_layout)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                        holder.setText(R.id.tv_version_content,entity.slogan)
                        holder.setText(R.id.tv_version_code,entity.appVersion + " 版本更新")
                        // The continue button is hidden when forceStatus is 1, which leaves only
                        // the update button.
                        holder.setVisibility(R.id.btn_continue,entity.forceStatus!=1)
                        holder.setOnClickListener(R.id.btn_continue) { dialog.dismiss(); }
                        holder.setOnClickListener(R.id.btn_update){
                            val intent = Intent()
                            // A generic VIEW intent lets the system choose which app opens appUrl.
                            intent.action = "android.intent.action.VIEW"
                            intent.data = Uri.parse(entity.appUrl)
                            startActivity(intent)
                            dialog.dismiss()
                        }
                    }
                })
                .setOutCancel(entity.forceStatus == 0)
                .setAnimStyle(R.style.centerAnimation)
                .setMargin(54)
                .show(supportFragmentManager)
    }

    private fun requestAppVersion(){
        // Safe call, so no request is sent while presenter is null.
        presenter?.requestAppVersion(ApiRequest.defaultRequest())
    }

    override fun appVersionSuccess(entity: AppVersionEntity) {
        this.entity = entity
        when {
              // This is the same condition as the dialog branch, so the hint appears exactly when
              // a tap on the row will open the dialog.
              entity.publishStatus == 1 && entity.appVersionCode > AppUtils.getAppVersionCode() ->  mBind.appVersion.setHint(true)
        }
    }


}
