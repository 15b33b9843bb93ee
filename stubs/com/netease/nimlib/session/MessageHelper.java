// Stand-in for the NetEase IM SDK internal class com.netease.nimlib.session.MessageHelper: messages from their packet
// properties (0: session type, 0 P2P / 1 Team; 1: session id; 2: sender; 7: time; 8: type; 9: body; 10: attach; 11: uuid;
// 12: server id).
package com.netease.nimlib.session;

import com.netease.nimlib.ImServer;
import com.netease.nimlib.SDKCache;
import com.netease.nimlib.push.packet.model.Property;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MessageHelper {
    /** The two flags of the callers change nothing here. */
    public static IMMessageImpl createMessage(Property property, boolean flag1, boolean flag2) {
        IMMessageImpl message = new IMMessageImpl();
        message.uuid = property.getString(11);
        message.sessionType = sessionTypeOf(property);
        message.sessionId = property.getString(1);
        message.direct = Objects.equals(property.getString(2), SDKCache.getAccount())
                ? MsgDirectionEnum.Out : MsgDirectionEnum.In;
        message.time = property.getLong(7);
        message.msgType = MsgTypeEnum.values()[property.getInt(8)];
        message.content = property.getString(9);
        String attach = property.getString(10);
        message.attachment = attach == null ? null : ImServer.attachment(message.msgType, attach);
        message.serverId = property.getLong(12);
        return message;
    }

    /** Nothing to fill in here beyond what createMessage read. */
    public static void prepareMessages(List<IMMessageImpl> messages) {
    }

    public static boolean isMessageSaved(String uuid) {
        return MsgDBHelper.queryMessageIdByUuid(uuid) != 0;
    }

    public static String getSessionKey(Property property) {
        return sessionTypeOf(property) + "|" + property.getString(1);
    }

    /** A record of the session read up to its latest message; null for no messages. */
    public static ReadRecord buildReadRecord(ArrayList<IMMessageImpl> messages, String from, boolean flag) {
        if (messages == null || messages.isEmpty()) {
            return null;
        }
        return MessageProcessor.createReadRecord(messages.get(messages.size() - 1));
    }

    private static SessionTypeEnum sessionTypeOf(Property property) {
        switch (property.getInteger(0)) {
            case 0:
                return SessionTypeEnum.P2P;
            case 1:
                return SessionTypeEnum.Team;
            default:
                return SessionTypeEnum.None;
        }
    }
}
