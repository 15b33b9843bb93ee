// Stand-in for the NetEase IM SDK internal class com.netease.nimlib.push.packet.PacketHeader.
package com.netease.nimlib.push.packet;

public class PacketHeader {
    private final byte serviceId;
    private final byte commandId;
    private final short resCode;

    public PacketHeader(byte serviceId, byte commandId, short resCode) {
        this.serviceId = serviceId;
        this.commandId = commandId;
        this.resCode = resCode;
    }

    public byte getServiceId() {
        return serviceId;
    }

    public byte getCommandId() {
        return commandId;
    }

    public short getResCode() {
        return resCode;
    }
}
