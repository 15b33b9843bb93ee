// Stand-in for the NetEase IM SDK internal class com.netease.nimlib.session.StickTopSession: a stick-top session from its packet.
package com.netease.nimlib.session;

import com.netease.nimlib.push.packet.property.PacketProperties;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;

public class StickTopSession implements StickTopSessionInfo {
    private final PacketProperties properties;

    public StickTopSession(PacketProperties properties) {
        this.properties = properties;
    }
}
