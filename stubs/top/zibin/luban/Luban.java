// Stand-in for top.zibin.luban.Luban (Luban is not served here): there is no image codec, so each existing source file is handed back unchanged.
package top.zibin.luban;

import android.content.Context;
import android.net.Uri;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public final class Luban {
    public static Builder with(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private final List<Uri> sources = new ArrayList<>();
        private OnNewCompressListener listener;

        Builder() {
        }

        public Builder load(List<Uri> list) {
            sources.addAll(list);
            return this;
        }

        public Builder ignoreBy(int size) {
            return this;
        }

        // Nothing is compressed, so the sources the filter would exempt come back unchanged like the rest.
        public Builder filter(CompressionPredicate predicate) {
            return this;
        }

        public Builder setCompressListener(OnNewCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            listener.onStart();
            for (Uri uri : sources) {
                String source = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
                File file = new File(String.valueOf(uri.getPath()));
                if (file.isFile()) listener.onSuccess(source, file);
                else listener.onError(source, new FileNotFoundException(source));
            }
        }
    }
}
