// Stand-in for the NetEase IM SDK internal class com.netease.nimlib.push.packet.model.Property: the numbered values of a
// message-like packet, read like PacketProperties.
package com.netease.nimlib.push.packet.model;

import com.netease.nimlib.push.packet.property.PacketProperties;

public class Property extends PacketProperties {
    public int getInteger(int key) {
        return getInt(key);
    }

    public void put(int key, int value) {
        put(key, String.valueOf(value));
    }
}
