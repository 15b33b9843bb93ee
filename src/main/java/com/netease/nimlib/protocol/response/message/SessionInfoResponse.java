/*
 * Decodes the service 7, command 1 reply as a single property set through
 * PacketCodec.readProperties and exposes it through getPacket. Before decode runs, getPacket
 * returns null, and nothing else from the body is kept.
 */
package com.netease.nimlib.protocol.response.message;

import com.netease.nimlib.protocol.response.BaseResponse;
import com.netease.nimlib.protocol.response.ResponseInfo;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.property.PacketProperties;

@ResponseInfo(service = 7, commands = "1")
public class SessionInfoResponse extends BaseResponse {

    private PacketProperties packet;

    public SessionInfoResponse() {
    }


    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        packet = PacketCodec.readProperties(reader);
        return null;
    }

    public PacketProperties getPacket() {
        return packet;
    }
}
