// Stand-in for the NetEase IM SDK internal class com.netease.nimlib.protocol.request.ack.AckRequest: acknowledges synced
// packets by id (property 1: the ids, comma-separated; 2: the count left, when set).
package com.netease.nimlib.protocol.request.ack;

import android.text.TextUtils;

import com.netease.nimlib.protocol.request.BaseRequest;
import com.netease.nimlib.push.packet.codec.OutgoingPacket;
import com.netease.nimlib.push.packet.property.PacketProperties;

import java.util.List;

public class AckRequest extends BaseRequest {
    private byte serviceId;
    private byte commandId;
    private List<Long> ids;
    private int lastCount;

    @Override
    public OutgoingPacket encode() {
        PacketProperties properties = new PacketProperties();
        properties.put(1, TextUtils.join(",", ids));
        if (lastCount > 0) {
            properties.put(2, String.valueOf(lastCount));
        }
        OutgoingPacket packet = new OutgoingPacket();
        packet.setProperties(properties);
        return packet;
    }

    @Override
    public byte getServiceId() {
        return serviceId;
    }

    public void setServiceId(byte serviceId) {
        this.serviceId = serviceId;
    }

    @Override
    public byte getCommandId() {
        return commandId;
    }

    public void setCommandId(byte commandId) {
        this.commandId = commandId;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public void setLastCount(int lastCount) {
        this.lastCount = lastCount;
    }
}
