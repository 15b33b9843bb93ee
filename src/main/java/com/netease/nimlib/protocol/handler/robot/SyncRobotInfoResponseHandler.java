/*
 * Applies a robot-list sync: every robot is stored, the robot timetag is set to the newest update
 * time in the batch, and listeners get the robots that have a bot id. Robots without a bot id are
 * reported as removed accounts.
 */
package com.netease.nimlib.protocol.handler.robot;

import android.text.TextUtils;

import com.netease.nimlib.notifier.NotificationCenter;
import com.netease.nimlib.protocol.SyncRecord;
import com.netease.nimlib.protocol.handler.ResponseHandler;
import com.netease.nimlib.protocol.response.Response;
import com.netease.nimlib.protocol.response.sync.SyncRobotInfoResponse;
import com.netease.nimlib.push.packet.model.Property;
import com.netease.nimlib.robot.RobotDBHelper;
import com.netease.nimlib.robot.RobotInfo;
import com.netease.nimlib.sdk.robot.model.NimRobotInfo;
import com.netease.nimlib.sdk.robot.model.RobotChangedNotify;

import java.util.ArrayList;
import java.util.List;

/**
 * 同步机器人信息
 */

public class SyncRobotInfoResponseHandler extends ResponseHandler {
    @Override
    public void handle(Response response) {
        List<Property> robotInfos = ((SyncRobotInfoResponse) response).getProperties();
        List<RobotInfo> robotList = new ArrayList<>(robotInfos.size());
        List<NimRobotInfo> nimRobotList = new ArrayList<>(robotInfos.size());
        List<String> removedAccounts = new ArrayList<>(robotInfos.size());

        // Starts at 0 rather than the stored tag, so an empty response stores 0; update times 30
        // and 50 store 50.
        long maxUpdateTime = 0;
        for (Property packet : robotInfos) {
            RobotInfo robotInfo = RobotInfo.fromProperty(packet);
            if (robotInfo.getUpdateTime() > maxUpdateTime) {
                maxUpdateTime = robotInfo.getUpdateTime();
            }

            // Robots without a bot id are saved too, so their records are updated and not deleted.
            robotList.add(robotInfo);
            if (!TextUtils.isEmpty(robotInfo.getBotId())) {
                nimRobotList.add(robotInfo);
            } else {
                removedAccounts.add(robotInfo.getAccount());
            }
        }

        if (robotList.size() > 0) {
            RobotDBHelper.saveRobots(robotList);
        }

        SyncRecord.saveRobotTimetag(maxUpdateTime);

        NotificationCenter.notifyRobotChanged(new RobotChangedNotify(nimRobotList, removedAccounts));
    }
}
