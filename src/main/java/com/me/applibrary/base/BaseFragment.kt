/*
 * Abstract fragment base that adapts sizes to a 375dp design width and sends navigation requests
 * through ActivityUtils from its host activity. The next overloads rely on requireActivity, so
 * each one throws when called on a detached fragment.
 */
package com.me.applibrary.base

import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment

import com.me.applibrary.utilis.ActivityUtils

import me.jessyan.autosize.internal.CustomAdapt

abstract class BaseFragment : Fragment(), CustomAdapt {

    override fun getSizeInDp(): Float {
        return 375f
    }

    override fun isBaseOnWidth(): Boolean {
        return true
    }

    open fun next(nextActivity: Class<*>?, intent: Intent) {
        ActivityUtils.next(requireActivity(), nextActivity, intent)
    }

    open fun next(nextActivity: Class<*>?, intent: Intent, reqCode: Int) {
        ActivityUtils.next(requireActivity(), nextActivity, intent, reqCode)
    }

    open fun next(nextActivity: Class<*>?, reqCode: Int) {
        ActivityUtils.next(requireActivity(), nextActivity, reqCode)
    }

    open fun next(nextActivity: Class<*>?) {
        ActivityUtils.next(requireActivity(), nextActivity)
    }

    /**
     * Hiding uses GONE, which removes the view from layout, and a null view does nothing.
     */
    open fun toggleView(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * This gets its own JVM name because both functions compile to toggleView(View, Boolean).
     */
    @JvmName("toggleViewExt")
    fun View.toggleView(visible: Boolean) {
        toggleView(this, visible)
    }
}
