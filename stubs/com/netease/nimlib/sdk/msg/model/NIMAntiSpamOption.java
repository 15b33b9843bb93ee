// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption.
package com.netease.nimlib.sdk.msg.model;

public class NIMAntiSpamOption {
    public boolean enable;
}
