/*
 * A Glide transformation that redraws the source bitmap into a new ARGB_8888 bitmap of the same
 * size through a paint with the given alpha. It also writes that alpha into the disk cache key, so
 * each alpha is cached apart.
 */
package com.me.applibrary.utilis.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * 图片透明度变换, alpha: 0-255
 **/
class AlphaTransformation(private val alpha: Float) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val result = Bitmap.createBitmap(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        // The float is truncated and then clamped: 127.9 gives 127, -3 gives 0 and 300 gives 255.
        val paint = Paint().apply { alpha = this@AlphaTransformation.alpha.toInt().coerceIn(0, 255) }
        Canvas(result).drawBitmap(toTransform, 0f, 0f, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key holds the float's text, such as AlphaTransformation128.0, so 128f and 128.5f are
        // cached apart even though both draw with alpha 128.
        messageDigest.update("AlphaTransformation$alpha".toByteArray())
    }
}
