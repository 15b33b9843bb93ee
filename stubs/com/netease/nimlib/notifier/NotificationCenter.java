// Stand-in for the NetEase IM SDK internal class com.netease.nimlib.notifier.NotificationCenter: nothing observes the
// protocol layer here (the app's observers are served by com.netease.nimlib.ImServer), so these notify no one.
package com.netease.nimlib.notifier;

import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RoamMsgHasMoreOption;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.sdk.robot.model.RobotChangedNotify;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.ReadRecord;

import java.util.List;

public class NotificationCenter {
    public static void notifyBroadcastMessage(BroadcastMessage message) {
    }

    public static void notifyRecentContact(RecentContact contact) {
    }

    public static void notifyRobotChanged(RobotChangedNotify notify) {
    }

    public static void notifyMessageStatus(IMMessage message) {
    }

    public static void notifyIncomingMessages(List<IMMessageImpl> messages) {
    }

    public static void notifyReadRecords(List<ReadRecord> records) {
    }

    public static void notifyRoamMsgHasMore(List<RoamMsgHasMoreOption> options) {
    }

    public static void notifyStickTopSessions(List<StickTopSessionInfo> sessions) {
    }
}
