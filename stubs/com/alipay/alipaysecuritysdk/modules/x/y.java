// Stand-in for the Alipay security SDK's obfuscated com.alipay.alipaysecuritysdk.modules.x.y (not served): a device
// id (from the build's fingerprint) and a keyed digest (HMAC-SHA256, hex).
package com.alipay.alipaysecuritysdk.modules.x;

import android.os.Build;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class y {
    public static String a() {
        return UUID.nameUUIDFromBytes((Build.MANUFACTURER + Build.MODEL + Build.FINGERPRINT).getBytes(StandardCharsets.UTF_8)).toString();
    }

    public static String b(String key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            af.a("SEC_SDK-apdid", e);
            return null;
        }
    }
}
