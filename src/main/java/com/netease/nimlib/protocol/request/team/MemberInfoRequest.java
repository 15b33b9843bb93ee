/*
 * Builds the outgoing packet for a team member info request. The caller stores a property set with
 * setMemberInfo, and encode places that set into a new packet that this request tags with service
 * 8 and command 7.
 */
package com.netease.nimlib.protocol.request.team;

import com.netease.nimlib.protocol.request.BaseRequest;
import com.netease.nimlib.push.packet.codec.OutgoingPacket;
import com.netease.nimlib.push.packet.property.PacketProperties;

/**
 * 群成员个人信息请求
 */
public class MemberInfoRequest extends BaseRequest {

    private PacketProperties memberInfo;

    @Override
    public OutgoingPacket encode() {
        // Call setMemberInfo before encode; otherwise the packet is handed a null property set.
        OutgoingPacket packet = new OutgoingPacket();
        packet.setProperties(memberInfo);
        return packet;
    }

    public PacketProperties getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(PacketProperties memberInfo) {
        this.memberInfo = memberInfo;
    }

    @Override
    public byte getServiceId() {
        return 8;
    }

    @Override
    public byte getCommandId() {
        return 7;
    }
}
