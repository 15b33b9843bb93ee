/*
 * Shows a centred, transparent loading dialog that back press and outside touches cannot cancel.
 * Construction inflates the layout and sets window parameters; showLoading and dismissLoading act
 * only while the activity is not finishing.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import com.me.applibrary.R
import com.me.applibrary.databinding.DialogLoadingLayoutBinding
import com.me.applibrary.views.dialog.DialogApi

class LoadingDialog(var activity: Activity) : Dialog(activity, R.style.loading_dialog), DialogApi {
    init {
        initView()
        initView()
    }

    /**
     * This is declared after init, but lateinit has no initializer, so the binding assigned during
     * init is kept.
     */
    private lateinit var bind: DialogLoadingLayoutBinding
    private fun initView() {
        bind = DialogLoadingLayoutBinding.inflate(layoutInflater)
        setContentView(bind.root)
        initParams()
    }

    private fun initParams() {
        window?.let {
            with(it.attributes) {
                width = WindowManager.LayoutParams.WRAP_CONTENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
                //按返回键、点击外部不取消
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }
            //背景透明
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun showLoading() {
        // This is skipped once the activity is finishing, so no window is added for an activity
        // that is closing.
        if (!activity.isFinishing) show()
    }

    override fun dismissLoading() {
        if (!activity.isFinishing) dismiss()
    }

}
