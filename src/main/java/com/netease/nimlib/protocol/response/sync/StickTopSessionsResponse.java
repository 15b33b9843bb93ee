/*
 * Decodes the service 4, command 23 reply: a long timestamp, then a boolean flag. Only when the
 * flag is true, it reads a count with PacketCodec.readCount and that many property sets, each
 * wrapped in a StickTopSession.
 */
package com.netease.nimlib.protocol.response.sync;

import com.netease.nimlib.protocol.response.BaseResponse;
import com.netease.nimlib.protocol.response.ResponseInfo;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.property.PacketProperties;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.session.StickTopSession;

import java.util.ArrayList;

/**
 * 批量获取已置顶会话列表请求回执
 */
@ResponseInfo(service = 4, commands = "23")
public class StickTopSessionsResponse extends BaseResponse {

    private long timestamp;

    private boolean more;

    private ArrayList<StickTopSessionInfo> sessions;

    public StickTopSessionsResponse() {
    }

    @Override
    public PacketReader decode(PacketReader reader)throws Exception {
        timestamp = reader.readLong();
        more = reader.readBoolean();
        // When the flag is false the body ends here and sessions is set to an empty list, so
        // getSessions is non-null after any completed decode.
        if (!more) {
            sessions = new ArrayList<>(0);
            return null;
        }
        int count = PacketCodec.readCount(reader);
        sessions = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            PacketProperties property = PacketCodec.readProperties(reader);
            // Stored as StickTopSessionInfo, the list's element type.
            StickTopSession session = new StickTopSession(property);
            sessions.add(session);
        }
        return null;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isMore() {
        return more;
    }

    public ArrayList<StickTopSessionInfo> getSessions() {
        return sessions;
    }
}
