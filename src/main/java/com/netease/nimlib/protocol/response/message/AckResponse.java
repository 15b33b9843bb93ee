/*
 * Maps the service 7, command 21 reply to a response whose decode reads nothing from the reader
 * and returns null, so no payload is kept.
 */
package com.netease.nimlib.protocol.response.message;

import com.netease.nimlib.protocol.response.BaseResponse;
import com.netease.nimlib.protocol.response.ResponseInfo;
import com.netease.nimlib.push.packet.codec.PacketReader;

@ResponseInfo(service = 7, commands = "21")
public class AckResponse extends BaseResponse {


    public AckResponse() {

    }

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        return null;
    }
}
