// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.msg.MsgService: acts on the logged-in account's data in ImServer.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.ImServer;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public class MsgService {
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        ImServer.setParser(parser);
    }

    /**
     * The resend flag is ignored here, unlike the SDK, which marks the message as a resend.
     */
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        return ImServer.send(message);
    }

    /** Messages of the anchor's session older than the anchor, at most limit, oldest first when asc. */
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction,
                                                                int limit, boolean asc) {
        return ImServer.history(anchor, limit, asc);
    }

    public InvocationFuture<List<RecentContact>> queryRecentContacts(int limit) {
        return ImServer.recentContacts(limit);
    }

    /**
     * The session type is ignored here, unlike the SDK, where it tells a person's session from a
     * team's with the same id.
     */
    public RecentContact queryRecentContact(String contactId, SessionTypeEnum type) {
        return ImServer.recentContact(contactId);
    }

    public void deleteRecentContact2(String contactId, SessionTypeEnum type) {
        ImServer.deleteRecentContact(contactId);
    }

    public IMMessage queryLastMessage(String sessionId, SessionTypeEnum type) {
        return ImServer.lastMessage(sessionId);
    }

    public void updateIMMessage(IMMessage message) {
        ImServer.updateMessage(message);
    }

    public void deleteChattingHistory(IMMessage message) {
        ImServer.deleteMessage(message);
    }

    public void clearChattingHistory(String sessionId, SessionTypeEnum type) {
        ImServer.clearHistory(sessionId);
    }

    public void clearUnreadCount(String sessionId, SessionTypeEnum type) {
        ImServer.clearUnread(sessionId);
    }

    public int getTotalUnreadCount() {
        return ImServer.totalUnread();
    }
}
