// Stand-in for the NetEase IM SDK internal class com.netease.nimlib.push.packet.codec.PacketCodec.
package com.netease.nimlib.push.packet.codec;

import com.netease.nimlib.push.packet.property.PacketProperties;

public class PacketCodec {
    public static PacketProperties readProperties(PacketReader reader) {
        PacketProperties properties = new PacketProperties();
        reader.read(properties);
        return properties;
    }

    public static int readCount(PacketReader reader) {
        return reader.readInt();
    }
}
