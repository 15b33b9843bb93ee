// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.StatusCode (online status).
package com.netease.nimlib.sdk;

public enum StatusCode {
    LOGINED, PWD_ERROR, KICKOUT;

    public boolean wontAutoLogin() {
        return this == PWD_ERROR || this == KICKOUT;
    }
}
