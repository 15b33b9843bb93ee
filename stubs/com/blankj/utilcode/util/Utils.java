// Stand-in for com.blankj.utilcode.util.Utils (UtilCode's aar needs AndroidX): the running Application.
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.app.Application;

final class Utils {
    static Application getApp() {
        return ActivityThread.currentApplication();
    }
}
