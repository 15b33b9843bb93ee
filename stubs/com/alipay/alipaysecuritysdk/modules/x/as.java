// Stand-in for the Alipay security SDK's obfuscated com.alipay.alipaysecuritysdk.modules.x.as (not served): turns a
// store name into its SharedPreferences file name (URL-safe Base64).
package com.alipay.alipaysecuritysdk.modules.x;

import android.util.Base64;
import java.nio.charset.StandardCharsets;

public final class as {
    public static String a(String name) {
        return Base64.encodeToString(name.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
