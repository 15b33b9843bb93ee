// Stand-in for org.libpag.PAGFile (libpag is not served here): a loaded file only holds where it came from; nothing is decoded.
package org.libpag;

import android.content.res.AssetManager;
import java.io.File;
import java.io.IOException;

public class PAGFile {
    private final String path;

    private PAGFile(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** Null when there is no such file, as the real loader answers. */
    public static PAGFile Load(String path) {
        return path != null && new File(path).isFile() ? new PAGFile(path) : null;
    }

    /** Null when there are no bytes. */
    public static PAGFile Load(byte[] bytes) {
        // Any non-empty bytes give a file here, unlike libpag, which answers null for bytes it
        // cannot decode.
        return bytes != null && bytes.length > 0 ? new PAGFile(null) : null;
    }

    public static PAGFile Load(AssetManager manager, String fileName) {
        try {
            manager.open(fileName).close();
            return new PAGFile("assets://" + fileName);
        } catch (IOException e) {
            return null;
        }
    }
}
