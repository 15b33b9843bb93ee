// Stand-in for the NetEase IM SDK internal class com.netease.nimlib.push.packet.codec.PacketReader: reads a packet body
// from a ByteBuffer (strings: int length + UTF-8; properties: count, then int key + string value pairs).
package com.netease.nimlib.push.packet.codec;

import com.netease.nimlib.push.packet.property.PacketProperties;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class PacketReader {
    private final ByteBuffer buffer;

    public PacketReader(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public int readInt() {
        return buffer.getInt();
    }

    public long readLong() {
        return buffer.getLong();
    }

    public byte readByte() {
        return buffer.get();
    }

    public boolean readBoolean() {
        return buffer.get() != 0;
    }

    public String readString() {
        byte[] bytes = new byte[buffer.getInt()];
        buffer.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public void read(PacketProperties properties) {
        int count = PacketCodec.readCount(this);
        for (int i = 0; i < count; i++) {
            properties.put(readInt(), readString());
        }
    }
}
