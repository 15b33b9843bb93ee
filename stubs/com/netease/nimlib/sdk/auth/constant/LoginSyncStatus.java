// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.auth.constant.LoginSyncStatus.
package com.netease.nimlib.sdk.auth.constant;

public enum LoginSyncStatus {
    SYNC_COMPLETED
}
