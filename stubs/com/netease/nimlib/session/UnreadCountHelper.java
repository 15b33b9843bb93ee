// Stand-in for the NetEase IM SDK internal class com.netease.nimlib.session.UnreadCountHelper: no read state is kept
// here, so a session's unread count is its saved received messages that count toward unread.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class UnreadCountHelper {
    public static int getUnreadCount(String sessionId, SessionTypeEnum sessionType) {
        int count = 0;
        for (IMMessageImpl message : MsgDBHelper.querySession(sessionId, sessionType)) {
            if (message.getDirect() == MsgDirectionEnum.In
                    && (message.getConfig() == null || message.getConfig().enableUnreadCount)) {
                count++;
            }
        }
        return count;
    }
}
