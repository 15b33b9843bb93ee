// Stand-in for top.zibin.luban.OnNewCompressListener (Luban is not served here).
package top.zibin.luban;

import java.io.File;

public interface OnNewCompressListener {
    void onStart();

    void onSuccess(String source, File compressFile);

    void onError(String source, Throwable e);
}
