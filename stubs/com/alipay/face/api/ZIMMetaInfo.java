// Stand-in for com.alipay.face.api.ZIMMetaInfo (Alipay face verification is not served here): the device facts
// sent to the server with a verification request.
package com.alipay.face.api;

import android.content.Context;
import android.os.Build;

public class ZIMMetaInfo {
    private final String appName;

    ZIMMetaInfo(Context context) {
        appName = context.getPackageName();
    }

    public String getAppName() {
        return appName;
    }

    public String getDeviceType() {
        return "android";
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
}
