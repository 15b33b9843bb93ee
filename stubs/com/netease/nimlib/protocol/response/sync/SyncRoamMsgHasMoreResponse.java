// Stand-in for the NetEase IM SDK internal class com.netease.nimlib.protocol.response.sync.SyncRoamMsgHasMoreResponse: the per-session roaming "has more" marks of a sync.
package com.netease.nimlib.protocol.response.sync;

import com.netease.nimlib.protocol.response.BaseResponse;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.model.Property;

import java.util.List;

public class SyncRoamMsgHasMoreResponse extends BaseResponse {
    private List<Property> properties;

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        properties = PacketCodec.readPropertyList(reader);
        return null;
    }

    public List<Property> getProperties() {
        return properties;
    }
}
