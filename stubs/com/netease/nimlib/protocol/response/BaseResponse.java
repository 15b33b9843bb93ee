// Stand-in for the NetEase IM SDK internal class com.netease.nimlib.protocol.response.BaseResponse.
package com.netease.nimlib.protocol.response;

import com.netease.nimlib.push.packet.codec.PacketReader;

public abstract class BaseResponse extends Response {
    public abstract PacketReader decode(PacketReader reader) throws Exception;

    public int getResultCode() {
        return getResCode();
    }
}
