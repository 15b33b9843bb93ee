// Stand-in for com.luck.picture.lib.basic.PictureSelectionCameraModel (PictureSelector is not served here): the camera shot; see PictureSelector.pending.
package com.luck.picture.lib.basic;

import android.content.Context;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

public class PictureSelectionCameraModel {
    private final Context context;
    private CompressFileEngine compressEngine;

    PictureSelectionCameraModel(Context context) {
        this.context = context;
    }

    public PictureSelectionCameraModel setCompressEngine(CompressFileEngine engine) {
        compressEngine = engine;
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        // Opens no camera, unlike the library; the listener waits in PictureSelector.pending.
        PictureSelector.park(context, compressEngine, listener);
    }
}
