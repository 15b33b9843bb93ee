// Stand-in for the NetEase IM SDK internal class com.netease.nimlib.log.NimLog: writes to android.util.Log.
package com.netease.nimlib.log;

import android.util.Log;

public class NimLog {
    private static final String TAG = "NIM";

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void sync(String msg) {
        Log.i(TAG, "sync: " + msg);
    }

    public static void logBanner(String msg) {
        Log.i(TAG, msg);
    }

    public static void log(byte serviceId, byte commandId, String msg) {
        Log.i(TAG, "[" + serviceId + "/" + commandId + "] " + msg);
    }

    public static void log(byte serviceId, byte commandId, String key, Object value) {
        log(serviceId, commandId, key + " = " + value);
    }
}
