// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.team.model.IMMessageFilter.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface IMMessageFilter {
    boolean shouldIgnore(IMMessage message);
}
