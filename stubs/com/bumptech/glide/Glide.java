// Stand-in for com.bumptech.glide.Glide (Glide's aar needs AndroidX): an image-loading renderer stand-in that fetches and decodes nothing.
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import java.io.File;
import java.util.Map;
import java.util.WeakHashMap;

public final class Glide {
    static final Map<ImageView, Object> models = new WeakHashMap<>();
    private final Context context;

    private Glide(Context context) {
        this.context = context;
    }

    public static RequestManager with(Context context) {
        return new RequestManager();
    }

    public static RequestManager with(Fragment fragment) {
        return with(fragment.requireContext());
    }

    public static Glide get(Context context) {
        return new Glide(context.getApplicationContext());
    }

    /** The model last loaded into this view (what the screen would show). */
    public static Object modelOf(ImageView view) {
        return models.get(view);
    }

    public void clearMemory() {
    }

    public void clearDiskCache() {
        File[] files = new File(context.getCacheDir(), "image_manager_disk_cache").listFiles();
        if (files != null) for (File f : files) f.delete();
    }
}
