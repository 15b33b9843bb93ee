// Stand-in for com.luck.picture.lib.basic.PictureSelectionModel (PictureSelector is not served here): the gallery pick; see PictureSelector.pending.
package com.luck.picture.lib.basic;

import android.content.Context;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import java.util.List;

public class PictureSelectionModel {
    private final Context context;
    private CompressFileEngine compressEngine;

    PictureSelectionModel(Context context) {
        this.context = context;
    }

    /**
     * Every setting but the compress engine is ignored, so mode, maximum count and preselected
     * items do not limit or seed the pick.
     */
    public PictureSelectionModel isGif(boolean isGif) {
        return this;
    }

    public PictureSelectionModel isDisplayCamera(boolean isDisplayCamera) {
        return this;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel setSelectionMode(int selectionMode) {
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        return this;
    }

    public PictureSelectionModel setSelectedData(List<LocalMedia> selectedData) {
        return this;
    }

    public PictureSelectionModel setCompressEngine(CompressFileEngine engine) {
        compressEngine = engine;
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.park(context, compressEngine, listener);
    }
}
