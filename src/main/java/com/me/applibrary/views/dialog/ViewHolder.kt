/*
 * Wraps an inflated dialog view and keeps the views it finds in a SparseArray keyed by ID, so
 * later calls skip findViewById; the setters all fetch through that cache.
 */
package com.me.applibrary.views.dialog

import android.util.SparseArray
import android.view.View
import android.widget.TextView

class ViewHolder private constructor(val convertView: View) {

    private val views = SparseArray<View>()

    companion object {
        fun create(view: View): ViewHolder = ViewHolder(view)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(viewId: Int): T {
        var view = views.get(viewId)
        // A view that was not found is searched for again on each call, because a stored null
        // reads back as missing.
        if (view == null) {
            view = convertView.findViewById(viewId)
            views.put(viewId, view)
        }
        return view as T
    }

    fun setText(viewId: Int, text: CharSequence?) {
        getView<TextView>(viewId).text = text
    }

    fun setOnClickListener(viewId: Int, listener: View.OnClickListener) {
        getView<View>(viewId).setOnClickListener(listener)
    }

    fun setVisibility(viewId: Int, visible: Boolean) {
        getView<View>(viewId).visibility = if (visible) View.VISIBLE else View.GONE
    }
}
