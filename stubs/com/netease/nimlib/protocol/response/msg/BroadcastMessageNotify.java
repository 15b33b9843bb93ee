// Stand-in for the NetEase IM SDK internal class com.netease.nimlib.protocol.response.msg.BroadcastMessageNotify.
package com.netease.nimlib.protocol.response.msg;

import com.netease.nimlib.protocol.response.BaseResponse;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.model.Property;

public class BroadcastMessageNotify extends BaseResponse {
    private Property property;

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        property = new Property();
        reader.read(property);
        return null;
    }

    public Property getProperty() {
        return property;
    }
}
