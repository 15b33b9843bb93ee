// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.msg.model.RecentContact.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

/**
 * Fewer members than the SDK interface, which also has getSessionType.
 */
public interface RecentContact {
    String getContactId();

    int getUnreadCount();

    long getTime();

    MsgTypeEnum getMsgType();

    String getContent();

    MsgAttachment getAttachment();
}
