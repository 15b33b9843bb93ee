/*
 * Decodes the service 7, command 15 notification: an int count and that many property sets as
 * tags, then a long timestamp and a trailing type byte, in that order.
 */
package com.netease.nimlib.protocol.response.message;

import com.netease.nimlib.protocol.response.BaseResponse;
import com.netease.nimlib.protocol.response.ResponseInfo;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.property.PacketProperties;

import java.util.ArrayList;
import java.util.List;

@ResponseInfo(service = 7, commands = "15")
public class SyncTagListNotify extends BaseResponse {

    private List<PacketProperties> tags;

    private long timestamp;

    /**
     * Raw byte kept as received; getType does no mapping.
     */
    private byte type;

    public SyncTagListNotify() {
    }

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        int size = reader.readInt();
        tags = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            PacketProperties tag = PacketCodec.readProperties(reader);
            tags.add(tag);
        }
        // These two fields follow the tag list, so they are read only after all tags have been
        // consumed.
        timestamp = reader.readLong();
        type = reader.readByte();
        return null;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public List<PacketProperties> getTags() {
        return tags;
    }

    public byte getType() {
        return type;
    }
}
