// Stand-in for com.bumptech.glide.load.Transformation (Glide's aar needs AndroidX).
package com.bumptech.glide.load;

import java.security.MessageDigest;

/**
 * Holds only the cache-key method; Glide's Transformation also declares transform.
 */
public interface Transformation<T> {
    void updateDiskCacheKey(MessageDigest messageDigest);
}
