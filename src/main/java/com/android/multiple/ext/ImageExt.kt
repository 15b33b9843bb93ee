/*
 * Opens the PictureSelector full-screen preview for a list of local media, starting at the given
 * index, with images loaded through GlideEngine.
 */
package com.android.multiple.ext

import android.content.Context
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import unnamed.GlideEngine

fun previewImage(context: Context, position: Int, list: ArrayList<LocalMedia>) {
    PictureSelector.create(context)
        .openPreview()
        .setImageEngine(GlideEngine.createGlideEngine())
        .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
            override fun onPreviewDelete(position: Int) {

            }

            override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                return false
            }
        })
        .startActivityPreview(position, false, list)
}

@JvmName("previewImageExt")
fun Context.previewImage(position: Int, list: ArrayList<LocalMedia>) = previewImage(this, position, list)
