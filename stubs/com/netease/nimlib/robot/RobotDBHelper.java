// Stand-in for the NetEase IM SDK internal class com.netease.nimlib.robot.RobotDBHelper: robots kept in memory by account.
package com.netease.nimlib.robot;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RobotDBHelper {
    private static final Map<String, RobotInfo> robots = new HashMap<>();

    public static synchronized void saveRobots(List<RobotInfo> list) {
        for (RobotInfo robot : list) {
            robots.put(robot.getAccount(), robot);
        }
    }
}
