// Stand-in for the NetEase IM SDK internal class com.netease.nimlib.push.packet.codec.OutgoingPacket: the body of a request.
package com.netease.nimlib.push.packet.codec;

import com.netease.nimlib.push.packet.property.PacketProperties;

public class OutgoingPacket {
    private PacketProperties properties;

    public void setProperties(PacketProperties properties) {
        this.properties = properties;
    }

    public PacketProperties getProperties() {
        return properties;
    }
}
