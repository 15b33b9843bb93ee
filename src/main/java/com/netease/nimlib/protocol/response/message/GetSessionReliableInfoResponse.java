/*
 * Decodes the service 7, command 28 reply into a list kept as messageKeys. It reads an int count,
 * then fills one new property set per entry through reader.read. When a header is present, it then
 * logs the result code and the list.
 */
package com.netease.nimlib.protocol.response.message;

import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.protocol.response.BaseResponse;
import com.netease.nimlib.protocol.response.ResponseInfo;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.property.PacketProperties;

import java.util.ArrayList;
import java.util.List;

@ResponseInfo(service = 7,commands = "28")
public class GetSessionReliableInfoResponse extends BaseResponse {

    private List<PacketProperties> messageKeys;

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {

        int size = reader.readInt();
        messageKeys = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            // Each entry gets its own PacketProperties, so the list holds distinct objects;
            // reader.read fills it in place rather than returning one.
            PacketProperties property = new PacketProperties();
            reader.read(property);
            messageKeys.add(property);
        }

        // Without a header the log lines are skipped, but the list is still set.
        PacketHeader header = getHeader();
        if (header != null) {
            NimLog.logBanner("************ GetSessionReliableInfoResponse begin ****************");
            NimLog.log(header.getServiceId(), header.getCommandId(),"code = "+getResultCode());
            NimLog.log(header.getServiceId(), header.getCommandId(),"messageKeys", messageKeys);
            NimLog.logBanner("************ GetSessionReliableInfoResponse end ****************");
        }

        return null;
    }

    public List<PacketProperties> getMessageKeys() {
        return messageKeys;
    }
}
