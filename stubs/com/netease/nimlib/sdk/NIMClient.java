// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.NIMClient: the services talk to the in-process com.netease.nimlib.ImServer.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.ImServer;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.HashMap;
import java.util.Map;

public class NIMClient {
    private static final Map<Class<?>, Object> services = new HashMap<>();

    /** Once per app process (the observers of an earlier process are gone); with a LoginInfo, logs in automatically as the real SDK does. */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        ImServer.newProcess();
        if (info != null) ImServer.login(info, true);
    }

    public static void config(Context context, LoginInfo info, SDKOptions options) {
    }

    public static synchronized <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            try {
                service = clazz.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(clazz.getName(), e);
            }
            services.put(clazz, service);
        }
        return clazz.cast(service);
    }
}
