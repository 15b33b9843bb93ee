// Stand-in for the NetEase IM SDK internal class com.netease.nimlib.protocol.request.ack.BroadcastReceiptRequest: answers a
// broadcast notify under its header's service and command, with the broadcast id as property 1.
package com.netease.nimlib.protocol.request.ack;

import com.netease.nimlib.protocol.request.BaseRequest;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.codec.OutgoingPacket;
import com.netease.nimlib.push.packet.property.PacketProperties;

public class BroadcastReceiptRequest extends BaseRequest {
    private PacketHeader header;
    private long id;

    @Override
    public OutgoingPacket encode() {
        PacketProperties properties = new PacketProperties();
        properties.put(1, String.valueOf(id));
        OutgoingPacket packet = new OutgoingPacket();
        packet.setProperties(properties);
        return packet;
    }

    @Override
    public byte getServiceId() {
        return header.getServiceId();
    }

    @Override
    public byte getCommandId() {
        return header.getCommandId();
    }

    public void setHeader(PacketHeader header) {
        this.header = header;
    }

    public void setId(long id) {
        this.id = id;
    }
}
