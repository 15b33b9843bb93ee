/*
 * Decodes the service 7, command 11 reply by reading one property set and keeping only the long at
 * key 7 as the timestamp; getTimestamp returns 0 before decode.
 */
package com.netease.nimlib.protocol.response.message;

import com.netease.nimlib.protocol.response.BaseResponse;
import com.netease.nimlib.protocol.response.ResponseInfo;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.property.PacketProperties;

/**
 * 时间戳回执
 */
@ResponseInfo(service = 7, commands = "11")
public class TimestampResponse extends BaseResponse {

    private long timestamp;

    public TimestampResponse() {
    }

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        PacketProperties packet = PacketCodec.readProperties(reader);
        // Every other key in the set is dropped.
        timestamp = packet.getLong(7);
        return null;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
