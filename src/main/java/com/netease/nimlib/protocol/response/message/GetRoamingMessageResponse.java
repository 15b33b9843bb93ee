/*
 * Decodes the service 7, command 6 reply into a list of property sets. decode reads an int count,
 * then that many property sets in order, and keeps the list for getMessages. When a header is
 * present, it also logs the result code and the list.
 */
package com.netease.nimlib.protocol.response.message;

import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.protocol.response.BaseResponse;
import com.netease.nimlib.protocol.response.ResponseInfo;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.property.PacketProperties;

import java.util.ArrayList;
import java.util.List;

@ResponseInfo(service = 7, commands = "6")
public class GetRoamingMessageResponse extends BaseResponse {

    private List<PacketProperties> messages;

    public GetRoamingMessageResponse() {
    }

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        int size = reader.readInt();
        // A fresh list on each decode, so a count of zero leaves an empty list; getMessages
        // returns null only before decode has run.
        messages = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            PacketProperties message = PacketCodec.readProperties(reader);
            messages.add(message);
        }
        // Logging is skipped when no header is attached, because the ids come from it.
        PacketHeader header = getHeader();
        if (header != null) {
            NimLog.logBanner("************ GetRoamingMessageResponse begin ****************");
            NimLog.log(header.getServiceId(), header.getCommandId(), "code = " + getResultCode());
            NimLog.log(header.getServiceId(), header.getCommandId(), "msgs", messages);
            NimLog.logBanner("************ GetRoamingMessageResponse end ****************");
        }
        return null;
    }

    public List<PacketProperties> getMessages() {
        return messages;
    }
}
