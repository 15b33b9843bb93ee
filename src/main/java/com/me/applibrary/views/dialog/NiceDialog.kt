/*
 * A BaseNiceDialog set up by chained calls: setLayoutId stores the layout that intLayoutId hands
 * back at onCreate, and convertView forwards to the listener and does nothing when none is set.
 */
package com.me.applibrary.views.dialog

class NiceDialog : BaseNiceDialog() {

    private var convertListener: ViewConvertListener? = null

    companion object {
        fun init(): NiceDialog = NiceDialog()
    }

    override fun intLayoutId(): Int = layoutId

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        convertListener?.convertView(holder, dialog)
    }

    fun setLayoutId(layoutId: Int): NiceDialog {
        this.layoutId = layoutId
        return this
    }

    fun setConvertListener(convertListener: ViewConvertListener): NiceDialog {
        this.convertListener = convertListener
        return this
    }
}
