// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.util.NIMUtil.
package com.netease.nimlib.sdk.util;

import android.content.Context;

public class NIMUtil {
    /** The app runs in a single process here. */
    public static boolean isMainProcess(Context context) {
        return true;
    }
}
