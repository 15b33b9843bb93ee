// Stand-in for the NetEase IM SDK internal class com.netease.nimlib.notifier.NotificationCenter: tells the app's observers
// (kept by com.netease.nimlib.ImServer) what the protocol layer received; robots, read records, roaming and sticky
// sessions have no observer in this app.
package com.netease.nimlib.notifier;

import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RoamMsgHasMoreOption;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.sdk.robot.model.RobotChangedNotify;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.ReadRecord;

import com.netease.nimlib.ImServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NotificationCenter {
    public static void notifyBroadcastMessage(BroadcastMessage message) {
        ImServer.post("broadcast", message);
    }

    public static void notifyRecentContact(RecentContact contact) {
        ImServer.post("recent", Collections.singletonList(contact));
    }

    /**
     * Empty here, as are the three below; the SDK passes these to the app's observers.
     */
    public static void notifyRobotChanged(RobotChangedNotify notify) {
    }

    public static void notifyMessageStatus(IMMessage message) {
        ImServer.post("status", message);
    }

    public static void notifyIncomingMessages(List<IMMessageImpl> messages) {
        ImServer.post("receive", new ArrayList<IMMessage>(messages));
    }

    public static void notifyReadRecords(List<ReadRecord> records) {
    }

    public static void notifyRoamMsgHasMore(List<RoamMsgHasMoreOption> options) {
    }

    public static void notifyStickTopSessions(List<StickTopSessionInfo> sessions) {
    }
}
