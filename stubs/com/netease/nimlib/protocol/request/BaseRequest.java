// Stand-in for the NetEase IM SDK internal class com.netease.nimlib.protocol.request.BaseRequest.
package com.netease.nimlib.protocol.request;

import com.netease.nimlib.push.packet.codec.OutgoingPacket;

public abstract class BaseRequest {
    public abstract OutgoingPacket encode();

    public abstract byte getServiceId();

    public abstract byte getCommandId();
}
