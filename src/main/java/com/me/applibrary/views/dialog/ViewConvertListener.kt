/*
 * The callback that a NiceDialog hands its ViewHolder and itself to once the view is inflated.
 */
package com.me.applibrary.views.dialog

abstract class ViewConvertListener {

    abstract fun convertView(holder: ViewHolder, dialog: BaseNiceDialog)
}
