// Stand-in for com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool (Glide's aar needs AndroidX).
package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.Bitmap;

/**
 * Only get is shown; Glide's pool also has put, getDirty and clearMemory.
 */
public interface BitmapPool {
    Bitmap get(int width, int height, Bitmap.Config config);
}
