// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.msg.model.StickTopSessionInfo.
package com.netease.nimlib.sdk.msg.model;

public interface StickTopSessionInfo {
}
