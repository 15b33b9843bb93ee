// Stand-in for the Alipay security SDK's obfuscated com.alipay.alipaysecuritysdk.modules.x.ar (not served): writes
// and reads a value in the app's SharedPreferences file named by as.a(file).
package com.alipay.alipaysecuritysdk.modules.x;

import android.content.Context;

public final class ar {
    public static void a(Context context, String file, String key, String value) {
        context.getSharedPreferences(as.a(file), 0).edit().putString(key, value).apply();
    }

    public static String a(Context context, String file, String key) {
        return context.getSharedPreferences(as.a(file), 0).getString(key, null);
    }
}
