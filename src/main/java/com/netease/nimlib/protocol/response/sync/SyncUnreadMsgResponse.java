/*
 * Decodes the replies for service 4, commands 4, 9 and 17, which share one layout: an int count
 * and that many property sets. When a header is present, it logs the result code and the list. It
 * then sorts the list in place, so getMessages returns it ordered by the long at key 7.
 */
package com.netease.nimlib.protocol.response.sync;

import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.protocol.response.BaseResponse;
import com.netease.nimlib.protocol.response.ResponseInfo;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.property.PacketProperties;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@ResponseInfo(service = 4, commands = {"4", "9", "17"})
public class SyncUnreadMsgResponse extends BaseResponse {

    private List<PacketProperties> messages;

    @Override
    public PacketReader decode(PacketReader reader)throws Exception {
        int size = reader.readInt();
        messages = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            PacketProperties message = PacketCodec.readProperties(reader);
            messages.add(message);
        }
        PacketHeader header = getHeader();
        if (header != null) {
            NimLog.logBanner("************ SyncUnreadMsgResponse begin ****************");
            NimLog.log(header.getServiceId(), header.getCommandId(), "code = " + getResultCode());
            NimLog.log(header.getServiceId(), header.getCommandId(), "property", messages);
            NimLog.logBanner("************ SyncUnreadMsgResponse end ****************");
        }
        // Sorting runs after logging, so the log shows wire order while callers see the sorted
        // order.
        sortMessages(messages);
        return null;
    }

    public List<PacketProperties> getMessages() {
        return messages;
    }

    private void sortMessages(List<PacketProperties> msgResponse) {
        // ascending by the time property (key 7)
        Collections.sort(msgResponse, new Comparator<PacketProperties>() {
            @Override
            public int compare(PacketProperties o1, PacketProperties o2) {
                long diff = o1.getLong(7) - o2.getLong(7);
                // Maps the difference to its sign: times 200 and 150 give 1, putting 200 later;
                // equal times give 0, and since Collections.sort is stable those entries keep wire
                // order.
                return diff == 0 ? 0 : (diff > 0 ? 1 : -1);
            }

        });
    }
}
