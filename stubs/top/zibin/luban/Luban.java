// Stand-in for top.zibin.luban.Luban (Luban is not served here): like Luban, each image larger than ignoreBy KB that the
// filter lets through is decoded with a sample size from its long side and written as a JPEG (quality 60) to the cache.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class Luban {
    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final List<Uri> sources = new ArrayList<>();
        private int ignoreBy = 100;
        private CompressionPredicate predicate;
        private OnNewCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(List<Uri> list) {
            sources.addAll(list);
            return this;
        }

        public Builder ignoreBy(int size) {
            ignoreBy = size;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnNewCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Here every callback runs synchronously on the calling thread, unlike Luban, which
         * compresses on a background thread and posts its results to the main thread.
         */
        public void launch() {
            listener.onStart();
            for (Uri uri : sources) {
                String source = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
                // Only the Uri's path is read as a file, so a content Uri ends in onError here,
                // unlike Luban, which opens such a Uri through the content resolver.
                File file = new File(String.valueOf(uri.getPath()));
                try {
                    if (!file.isFile()) throw new FileNotFoundException(source);
                    boolean skip = file.length() <= ignoreBy * 1024L || (predicate != null && !predicate.apply(source));
                    listener.onSuccess(source, skip ? file : compress(file));
                } catch (IOException e) {
                    listener.onError(source, e);
                }
            }
        }

        private File compress(File file) throws IOException {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);
            options.inSampleSize = sampleSize(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            // The EXIF orientation is not applied here, unlike Luban, which rotates a JPEG to
            // match it before writing the result.
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
            if (bitmap == null) throw new IOException("Not an image: " + file);
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            dir.mkdirs();
            File out = new File(dir, System.currentTimeMillis() + "_" + file.getName().replaceFirst("\\.[^.]*$", "") + ".jpg");
            try (OutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
            }
            return out;
        }

        // Luban's rule: a sample size from the long side and the sides' ratio.
        private static int sampleSize(int width, int height) {
            int longSide = Math.max(width, height), shortSide = Math.min(width, height);
            double scale = (double) shortSide / Math.max(longSide, 1);
            if (scale > 0.5625) return longSide < 1664 ? 1 : longSide < 4990 ? 2 : longSide <= 10240 ? 4 : Math.max(longSide / 1280, 1);
            if (scale > 0.5) return Math.max(longSide / 1280, 1);
            return (int) Math.ceil(longSide / (1280.0 / scale));
        }
    }
}
