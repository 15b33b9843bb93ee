/*
 * Decodes the service 7, command 14 reply as one property set read by PacketCodec.readProperties;
 * getMessage returns it, or null before decode runs.
 */
package com.netease.nimlib.protocol.response.message;

import com.netease.nimlib.protocol.response.BaseResponse;
import com.netease.nimlib.protocol.response.ResponseInfo;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.property.PacketProperties;

@ResponseInfo(service = 7, commands = "14")
public class SingleMessageResponse extends BaseResponse {

    /**
     * Package-private, so classes in this package can read it without the getter.
     */
    PacketProperties message;

    public SingleMessageResponse() {
    }

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        message = PacketCodec.readProperties(reader);
        return null;
    }

    public PacketProperties getMessage() {
        return message;
    }
}
