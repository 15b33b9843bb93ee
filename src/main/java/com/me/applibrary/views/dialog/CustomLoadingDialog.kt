/*
 * Shows a centered, non-cancelable loading dialog with a see-through background that plays a PAG
 * animation loaded from the app assets. The view is built once in the constructor, the animation
 * starts in showLoading and pauses in dismissLoading, and both calls do nothing while the activity
 * is finishing.
 */
package com.me.applibrary.views.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import com.me.applibrary.R
import com.me.applibrary.databinding.DialogLoadingLayoutBinding
import org.libpag.PAGFile

class CustomLoadingDialog(var activity: Activity) : Dialog(activity, R.style.loading_dialog),
    DialogApi {

    private lateinit var bind: DialogLoadingLayoutBinding
    init {
        // Runs at construction so the lateinit bind is set before showLoading or dismissLoading
        // read it.
        initView()
    }

    fun initView() {
        bind = DialogLoadingLayoutBinding.inflate(layoutInflater)
        setContentView(bind.root)
        val pag = PAGFile.Load(context.assets, "loading.pag")
        bind.pagLoad.composition = pag
        bind.pagLoad.repeatCount = -1
        initParams()
    }

    private fun initParams() {
        val dialogWindow = window
        if (dialogWindow != null) {
            val lp = dialogWindow.attributes
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
            // Back presses and outside taps cannot close it, so only dismissLoading does.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        }
    }

    override fun showLoading() {
        try {
            if (!activity.isFinishing) {
                // Skips play when already running, so repeated showLoading calls don't restart the
                // animation.
                if (!bind.pagLoad.isPlaying) {
                    bind.pagLoad.play()
                }
                show()
            }
        } catch (e: Exception) {
            // A failed show is only logged; the caller gets no error.
            e.printStackTrace()
        }
    }

    override fun dismissLoading() {
        if (!activity.isFinishing){
            if (bind.pagLoad.isPlaying) {
                bind.pagLoad.pause()
            }
            dismiss()
        }
    }
}
