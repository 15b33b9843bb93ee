// Stand-in for the NetEase IM SDK internal class com.netease.nimlib.protocol.response.Response: a decoded packet, its
// header and the request it answers.
package com.netease.nimlib.protocol.response;

import com.netease.nimlib.protocol.request.BaseRequest;
import com.netease.nimlib.push.packet.PacketHeader;

public abstract class Response {
    private PacketHeader header;
    private BaseRequest request;

    public PacketHeader getHeader() {
        return header;
    }

    public void setHeader(PacketHeader header) {
        this.header = header;
    }

    public BaseRequest getRequest() {
        return request;
    }

    public void setRequest(BaseRequest request) {
        this.request = request;
    }

    public byte getCommandId() {
        return header.getCommandId();
    }

    public short getResCode() {
        return header.getResCode();
    }

    public boolean isSuccess() {
        return getResCode() == 200;
    }

    /** Messages still left on the server; only an offline-message sync carries it. */
    public int getLastCount() {
        return 0;
    }
}
