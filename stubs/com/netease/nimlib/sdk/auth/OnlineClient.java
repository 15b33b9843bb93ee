// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.auth.OnlineClient (another device of the same account; there is none here).
package com.netease.nimlib.sdk.auth;

public interface OnlineClient {
}
