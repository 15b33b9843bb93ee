// Stand-in for the NetEase IM SDK internal class com.netease.nimlib.protocol.SyncRecord: sync time tags kept in memory.
package com.netease.nimlib.protocol;

public class SyncRecord {
    private static long broadcastTimetag;
    private static String broadcastIds;
    private static long robotTimetag;
    private static int stickTopSessionClientId;

    public static synchronized long getBroadcastTimetag() {
        return broadcastTimetag;
    }

    public static synchronized void saveBroadcastTimetag(long timetag) {
        broadcastTimetag = timetag;
    }

    public static synchronized String getBroadcastIds() {
        return broadcastIds;
    }

    public static synchronized void saveBroadcastIds(String ids) {
        broadcastIds = ids;
    }

    public static synchronized void saveRobotTimetag(long timetag) {
        robotTimetag = timetag;
    }

    public static synchronized void saveStickTopSessionClientId(int clientId) {
        stickTopSessionClientId = clientId;
    }
}
