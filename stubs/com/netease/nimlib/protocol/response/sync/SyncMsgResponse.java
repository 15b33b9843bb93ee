// Stand-in for the NetEase IM SDK internal class com.netease.nimlib.protocol.response.sync.SyncMsgResponse: the messages of an offline or roaming sync, then the count of messages left.
package com.netease.nimlib.protocol.response.sync;

import com.netease.nimlib.protocol.response.BaseResponse;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.model.Property;

import java.util.List;

public class SyncMsgResponse extends BaseResponse {
    private List<Property> properties;
    private int lastCount;

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        properties = PacketCodec.readPropertyList(reader);
        lastCount = reader.readInt();
        return null;
    }

    public List<Property> getProperties() {
        return properties;
    }

    @Override
    public int getLastCount() {
        return lastCount;
    }
}
