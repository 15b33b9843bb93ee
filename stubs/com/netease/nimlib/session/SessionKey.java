// Stand-in for the NetEase IM SDK internal class com.netease.nimlib.session.SessionKey.
package com.netease.nimlib.session;

public class SessionKey {
    private final String scene;
    private final long messageId;
    private final long time;

    public SessionKey(String scene, long messageId, long time) {
        this.scene = scene;
        this.messageId = messageId;
        this.time = time;
    }
}
