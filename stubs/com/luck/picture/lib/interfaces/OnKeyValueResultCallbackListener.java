// Stand-in for com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener (PictureSelector is not served here).
package com.luck.picture.lib.interfaces;

public interface OnKeyValueResultCallbackListener {
    void onCallback(String srcPath, String resultPath);
}
