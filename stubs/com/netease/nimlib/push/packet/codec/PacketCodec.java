// Stand-in for the NetEase IM SDK internal class com.netease.nimlib.push.packet.codec.PacketCodec.
package com.netease.nimlib.push.packet.codec;

import com.netease.nimlib.push.packet.model.Property;
import com.netease.nimlib.push.packet.property.PacketProperties;

import java.util.ArrayList;
import java.util.List;

public class PacketCodec {
    public static PacketProperties readProperties(PacketReader reader) {
        PacketProperties properties = new PacketProperties();
        reader.read(properties);
        return properties;
    }

    /** A count, then that many properties (the body of the list responses). */
    public static List<Property> readPropertyList(PacketReader reader) {
        int count = readCount(reader);
        List<Property> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            Property property = new Property();
            reader.read(property);
            list.add(property);
        }
        return list;
    }

    public static int readCount(PacketReader reader) {
        return reader.readInt();
    }
}
