// Stand-in for the NetEase IM SDK internal class com.netease.nimlib.robot.RobotInfo: a robot from its sync property
// (1: account, 2: bot id, empty when the robot was removed, 3: update time).
package com.netease.nimlib.robot;

import com.netease.nimlib.push.packet.model.Property;
import com.netease.nimlib.sdk.robot.model.NimRobotInfo;

public class RobotInfo implements NimRobotInfo {
    private String account;
    private String botId;
    private long updateTime;

    public static RobotInfo fromProperty(Property property) {
        RobotInfo info = new RobotInfo();
        info.account = property.getString(1);
        info.botId = property.getString(2);
        info.updateTime = property.getLong(3);
        return info;
    }

    public String getAccount() {
        return account;
    }

    public String getBotId() {
        return botId;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
