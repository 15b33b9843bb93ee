// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.msg.model.CustomMessageConfig.
package com.netease.nimlib.sdk.msg.model;

public class CustomMessageConfig {
    public boolean enableRoaming = true;
    public boolean enableHistory = true;
    public boolean enableUnreadCount = true;
}
