// Stand-in for the NetEase IM SDK internal class com.netease.nimlib.session.ReadRecord: a session read up to a time.
package com.netease.nimlib.session;

public class ReadRecord {
    private final String sessionId;
    private final long time;

    public ReadRecord(String sessionId, long time) {
        this.sessionId = sessionId;
        this.time = time;
    }
}
