// Stand-in for the NetEase IM SDK internal class com.netease.nimlib.protocol.response.message.BaseAckResponse: an ack
// carries no body.
package com.netease.nimlib.protocol.response.message;

import com.netease.nimlib.protocol.response.BaseResponse;
import com.netease.nimlib.push.packet.codec.PacketReader;

public class BaseAckResponse extends BaseResponse {
    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        return null;
    }
}
