// Stand-in for com.blankj.utilcode.util.SizeUtils (UtilCode's aar needs AndroidX).
package com.blankj.utilcode.util;

import android.content.res.Resources;

public final class SizeUtils {
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
