// Stand-in for the NetEase IM SDK internal class com.netease.nimlib.session.MsgDBHelper: the message database, kept in
// memory (copies go in and out, as rows of a database would).
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RoamMsgHasMoreOption;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MsgDBHelper {
    private static final Map<String, IMMessageImpl> messages = new LinkedHashMap<>();
    private static final List<RoamMsgHasMoreOption> roamMsgHasMoreOptions = new ArrayList<>();
    private static final List<StickTopSessionInfo> stickTopSessions = new ArrayList<>();
    private static long lastMessageId;

    public static synchronized long queryMessageIdByUuid(String uuid) {
        IMMessageImpl message = messages.get(uuid);
        return message == null ? 0 : message.getMessageId();
    }

    /** The message's status value, or its attachment's when attach is true; 0 when not saved. */
    public static synchronized int queryMessageStatus(String uuid, boolean attach) {
        IMMessageImpl message = messages.get(uuid);
        if (message == null) {
            return 0;
        }
        return attach ? message.attachStatus.getValue() : message.getStatus().getValue();
    }

    public static synchronized IMMessageImpl queryMessageByUuid(String uuid) {
        IMMessageImpl message = messages.get(uuid);
        return message == null ? null : message.copy();
    }

    public static synchronized List<IMMessageImpl> queryMessagesByUuids(List<String> uuids) {
        List<IMMessageImpl> result = new ArrayList<>();
        for (String uuid : uuids) {
            IMMessageImpl message = messages.get(uuid);
            if (message != null) {
                result.add(message.copy());
            }
        }
        return result;
    }

    /** The session's latest saved message as a recent contact; null when it has none. */
    public static synchronized RecentContact queryRecentContact(String sessionId, SessionTypeEnum sessionType) {
        List<IMMessageImpl> session = querySession(sessionId, sessionType);
        if (session.isEmpty()) {
            return null;
        }
        return MessageProcessor.createRecentContact(session.get(session.size() - 1),
                UnreadCountHelper.getUnreadCount(sessionId, sessionType));
    }

    static synchronized List<IMMessageImpl> querySession(String sessionId, SessionTypeEnum sessionType) {
        List<IMMessageImpl> result = new ArrayList<>();
        for (IMMessageImpl message : messages.values()) {
            if (message.getSessionType() == sessionType && sessionId.equals(message.getSessionId())) {
                result.add(message.copy());
            }
        }
        return result;
    }

    public static synchronized boolean saveMessages(List<IMMessageImpl> list) {
        for (IMMessageImpl message : list) {
            IMMessageImpl saved = messages.get(message.getUuid());
            message.messageId = saved != null ? saved.getMessageId() : ++lastMessageId;
            messages.put(message.getUuid(), message.copy());
        }
        return true;
    }

    public static synchronized void updateMessageStatus(long messageId, int status, long time, long serverId) {
        for (IMMessageImpl message : messages.values()) {
            if (message.getMessageId() == messageId) {
                message.status = MsgStatusEnum.statusOfValue(status);
                message.time = time;
                message.serverId = serverId;
            }
        }
    }

    public static synchronized void updateMessageBlackFlag(long messageId, boolean inBlackList) {
        for (IMMessageImpl message : messages.values()) {
            if (message.getMessageId() == messageId) {
                message.inBlackList = inBlackList;
            }
        }
    }

    public static synchronized void saveRoamMsgHasMoreOptions(List<RoamMsgHasMoreOption> options) {
        roamMsgHasMoreOptions.addAll(options);
    }

    public static synchronized void clearStickTopSessions() {
        stickTopSessions.clear();
    }

    public static synchronized void saveStickTopSessions(List<StickTopSessionInfo> sessions) {
        stickTopSessions.addAll(sessions);
    }
}
