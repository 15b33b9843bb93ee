// Stand-in for com.luck.picture.lib.basic.PictureSelector (PictureSelector is not served here): no gallery or camera exists, so a pick waits in `pending` for the run to answer.
package com.luck.picture.lib.basic;

import android.content.Context;
import android.net.Uri;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import java.io.File;
import java.util.ArrayList;

public final class PictureSelector {
    /** The open pick (null when none): onResult(picked) runs the app's compress engine over the picked media, then hands them to the app. */
    public static OnResultCallbackListener<LocalMedia> pending;
    private final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(context);
    }

    /**
     * chooseMode is ignored here, while the library's gallery lists only media of that mode.
     */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(context);
    }

    /**
     * chooseMode is ignored here too, while the library's camera takes a photo or a video
     * according to it.
     */
    public PictureSelectionCameraModel openCamera(int chooseMode) {
        return new PictureSelectionCameraModel(context);
    }

    public PictureSelectionPreviewModel openPreview() {
        return new PictureSelectionPreviewModel();
    }

    static void park(Context context, CompressFileEngine engine, OnResultCallbackListener<LocalMedia> listener) {
        pending = new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                pending = null;
                if (engine == null || result.isEmpty()) {
                    listener.onResult(result);
                    return;
                }
                ArrayList<Uri> source = new ArrayList<>();
                for (LocalMedia media : result) {
                    String path = media.getPath();
                    source.add(path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path)));
                }
                int[] left = {result.size()};
                engine.onStartCompress(context, source, (srcPath, resultPath) -> {
                    for (LocalMedia media : result) {
                        if (media.getPath().equals(srcPath)) {
                            media.setCompressPath(resultPath);
                            media.setCompressed(resultPath != null);
                        }
                    }
                    if (--left[0] == 0) listener.onResult(result);
                });
            }

            @Override
            public void onCancel() {
                pending = null;
                listener.onCancel();
            }
        };
    }
}
