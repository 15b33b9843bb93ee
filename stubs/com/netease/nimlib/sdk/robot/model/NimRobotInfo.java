// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.robot.model.NimRobotInfo.
package com.netease.nimlib.sdk.robot.model;

public interface NimRobotInfo {
}
