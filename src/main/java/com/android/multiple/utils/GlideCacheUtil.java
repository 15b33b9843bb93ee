/*
 * Reports and clears Glide's image cache through one shared instance. getCacheSize sums file
 * lengths under Glide's default disk cache folder in the app cache dir via getFolderSize and
 * formats the total with getFormatSize. clearAlLCache clears the memory cache on the calling
 * thread, wipes the disk cache on a new thread, then posts the optional listener back to the
 * caller's looper.
 */
package com.android.multiple.utils;

import android.content.Context;
import android.os.Handler;

import com.bumptech.glide.Glide;

import java.io.File;

public class GlideCacheUtil {
    public static GlideCacheUtil instance;

    /**
     * Lazily creates the shared instance on the first call.
     */
    public static GlideCacheUtil GetInstance() {
        if (instance == null) {
            instance = new GlideCacheUtil();
        }
        return instance;
    }

    /**
     * 获取glide造成的缓存大小
     *
     * @return CacheSize
     */
    public String getCacheSize(Context mContext) {
        try {
            return getFormatSize(getFolderSize(new File(mContext.getCacheDir() + "/image_manager_disk_cache")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty string is returned when sizing fails.
        return "";
    }

    /**
     * 字节单位换算
     */
    public String getFormatSize(long size) {
        // Uses binary units with integer division, so fractions are dropped: 1536 bytes gives
        // "1K".
        if (size < 1024) {
            return size + "B";
        }
        if (size < (1024 * 1024)) {
            return size / 1024 + "K";
        }
        if (size < (1024 * 1024 * 1024)) {
            return size / 1024 / 1024 + "M";
        }
        return size / 1024 / 1024 / 1024 + "G";
    }

    /**
     * 获取指定文件夹内所有文件大小的和
     *
     * @param file file
     * @return size
     */
    private long getFolderSize(File file) {
        long size = 0;
        try {
            // listFiles gives null for a missing or unreadable folder; the exception from
            // iterating it is caught and the sum so far is returned.
            File[] fileList = file.listFiles();
            for (File aFileList : fileList) {
                if (aFileList.isDirectory()) {
                    size = size + getFolderSize(aFileList);
                } else {
                    size = size + aFileList.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 清空缓存在子线程里
     */
    public void clearAlLCache(Context context, OnClearCacheListener onClearCacheListener) {
        // The Handler binds to the calling thread's Looper, so this must be called from a thread
        // that has one, such as the main thread, and the listener runs there.
        Handler handler = new Handler();
        Glide.get(context).clearMemory();
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Glide requires clearDiskCache off the main thread, hence the new thread;
                // clearMemory above needs the main thread.
                Glide.get(context).clearDiskCache();
                if (onClearCacheListener == null){
                    return;
                }
                handler.post(onClearCacheListener::onCacheCleared);
            }
        }.start();
    }

    public interface OnClearCacheListener {
        void onCacheCleared();
    }

}
