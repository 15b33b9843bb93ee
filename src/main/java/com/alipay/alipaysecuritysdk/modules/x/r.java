package com.alipay.alipaysecuritysdk.modules.x;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public final class r {
    public synchronized static void a(Context context, String k, String v) {
        ar.a(context, "openapi_file_pri", "openApi" + k, v);
    }

    public synchronized static String a(Context context, String k) {
        return ar.a(context, "openapi_file_pri", "openApi" + k);
    }

    public synchronized static void a(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(as.a("openapi_file_pri"), 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (editor != null) {
            editor.clear();
            try {
                editor.apply();
            } catch (Throwable e) {
                af.a("SEC_SDK-apdid", e);
            }
        }
    }

    public synchronized static void b(Context context) {
        Map<String, ?> map = context.getSharedPreferences(as.a("openapi_file_pri"), 0).getAll();
        Set<String> set = map.keySet();
        for (String key : set) {
            String encryptKey = y.a();
            String ret = y.b(encryptKey, (String) map.get(key));
            // The "key = value" text is built but not used.
            new StringBuilder().append(key).append(" = ").append(ret);
        }
    }
}
