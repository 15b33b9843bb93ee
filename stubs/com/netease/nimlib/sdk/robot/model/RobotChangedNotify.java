// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.robot.model.RobotChangedNotify.
package com.netease.nimlib.sdk.robot.model;

import java.util.List;

public class RobotChangedNotify {
    private final List<NimRobotInfo> addedOrUpdatedRobots;
    private final List<String> deletedRobots;

    public RobotChangedNotify(List<NimRobotInfo> addedOrUpdatedRobots, List<String> deletedRobots) {
        this.addedOrUpdatedRobots = addedOrUpdatedRobots;
        this.deletedRobots = deletedRobots;
    }
}
