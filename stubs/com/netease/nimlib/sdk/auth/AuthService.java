// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.auth.AuthService.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.ImServer;
import com.netease.nimlib.sdk.AbortableFuture;

public class AuthService {
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        return ImServer.login(info, false);
    }

    public void logout() {
        ImServer.logout();
    }
}
