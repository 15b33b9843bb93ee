/*
 * Helpers that check whether a touch lands outside an EditText and that show or hide the soft
 * keyboard through the system InputMethodManager. isHideKeyboard only does the geometry test. The
 * show and hide methods each fetch the InputMethodManager from the given Context on every call,
 * and the object keeps no state between calls.
 */
package com.me.applibrary.utilis

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyBoardUtil {

    /**
     * Returns true only for an EditText whose window-relative bounds do not contain the event
     * point; the strict comparisons count the edges as outside. For example, left 100 and width
     * 200 give true for x 100 and false for x 150. A null or non-EditText view gives false.
     */
    fun isHideKeyboard(view: View?, event: MotionEvent): Boolean {
        if (view != null && view is EditText) {
            val location = intArrayOf(0, 0)
            view.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + view.getHeight()
            val right = left + view.getWidth()
            val result = !(event.x > left && event.x < right && event.y > top && event.y < bottom)
            return result
        }
        return false
    }


    fun hideKeyBoard( context: Context,  view: View?) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The !! throws when view is null. HIDE_NOT_ALWAYS leaves a keyboard that was shown with
        // SHOW_FORCED on screen.
        inputMethodManager.hideSoftInputFromWindow(view!!.windowToken,InputMethodManager.HIDE_NOT_ALWAYS);
    }

     fun openKeyBord(view: View?, mContext: Context) {
        // Null or non-EditText views are ignored and no keyboard request is made.
        if (view != null && view is EditText) {
            val imm = mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm!!.showSoftInput(view, InputMethodManager.SHOW_FORCED)
            imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS , InputMethodManager.HIDE_IMPLICIT_ONLY)
        }
    }

    fun closeKeyBord(mEditText: EditText, mContext: Context) {
        val imm = mContext
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm!!.hideSoftInputFromWindow(mEditText.windowToken, 0)

    }
}
