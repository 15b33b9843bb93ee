// Stand-in for the NetEase IM SDK internal class com.netease.nimlib.protocol.response.sync.SyncStickTopSessionResponse:
// the client id, whether there is new data, then the stick-top sessions.
package com.netease.nimlib.protocol.response.sync;

import com.netease.nimlib.protocol.response.BaseResponse;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.session.StickTopSession;

import java.util.ArrayList;

public class SyncStickTopSessionResponse extends BaseResponse {
    private int clientId;
    private boolean newData;
    private ArrayList<StickTopSessionInfo> sessions = new ArrayList<>();

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        clientId = reader.readInt();
        newData = reader.readBoolean();
        if (newData) {
            int count = PacketCodec.readCount(reader);
            for (int i = 0; i < count; i++) {
                sessions.add(new StickTopSession(PacketCodec.readProperties(reader)));
            }
        }
        return null;
    }

    public int getClientId() {
        return clientId;
    }

    public boolean hasNewData() {
        return newData;
    }

    public ArrayList<StickTopSessionInfo> getSessions() {
        return sessions;
    }
}
