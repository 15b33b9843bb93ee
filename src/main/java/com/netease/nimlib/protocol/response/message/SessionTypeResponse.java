/*
 * Decodes the service 7, command 116 reply as a byte type, a session id string and a long
 * timestamp, read in that fixed order. The byte is mapped to a session type only when
 * getSessionType is called.
 */
package com.netease.nimlib.protocol.response.message;

import com.netease.nimlib.protocol.response.BaseResponse;
import com.netease.nimlib.protocol.response.ResponseInfo;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

@ResponseInfo(service = 7, commands = "116")
public class SessionTypeResponse extends BaseResponse {

    private byte type;
    private String sessionId;
    private long timestamp;

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        type = reader.readByte();
        sessionId = reader.readString();
        timestamp = reader.readLong();
        return null;
    }

    /**
     * Byte 0 gives P2P, 1 gives Team, and any other value, for example 2 or -1, gives None.
     */
    public SessionTypeEnum getSessionType() {
        if (type == 0) {
            return SessionTypeEnum.P2P;
        } else if (type == 1) {
            return SessionTypeEnum.Team;
        } else {
            return SessionTypeEnum.None;
        }
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
