// Stand-in for the Alipay security SDK's obfuscated com.alipay.alipaysecuritysdk.modules.x.af (not served): logs an error.
package com.alipay.alipaysecuritysdk.modules.x;

import android.util.Log;

public final class af {
    public static void a(String tag, Throwable t) {
        Log.w(tag, t);
    }
}
