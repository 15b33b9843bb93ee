/*
 * Encodes a request to change another member's team info. The property set is fixed at
 * construction, and encode puts it into a new packet and logs it between banner lines. The request
 * is tagged with service 8 and command 20.
 */
package com.netease.nimlib.protocol.request.team;

import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.protocol.request.BaseRequest;
import com.netease.nimlib.push.packet.codec.OutgoingPacket;
import com.netease.nimlib.push.packet.property.PacketProperties;

/**
 * 修改他人群成员信息请求
 */
public class UpdateOtherMemberInfoRequest extends BaseRequest {

    /**
     * Final, so every encode of one instance sends the same property set object.
     */
    private final PacketProperties memberInfo;

    public UpdateOtherMemberInfoRequest(PacketProperties memberInfo) {
        this.memberInfo = memberInfo;
    }

    @Override
    public OutgoingPacket encode() {
        OutgoingPacket packet = new OutgoingPacket();
        packet.setProperties(memberInfo);
        NimLog.logBanner("************ UpdateOtherMemberInfoRequest begin ****************");
        // The log reads the ids through getServiceId and getCommandId, so the logged tag always
        // matches the ids this request reports.
        NimLog.log(getServiceId(),getCommandId(),"memberInfo", memberInfo);
        NimLog.logBanner("************ UpdateOtherMemberInfoRequest end ****************");
        return packet;
    }

    @Override
    public byte getServiceId() {
        return 8;
    }

    @Override
    public byte getCommandId() {
        return 20;
    }
}
