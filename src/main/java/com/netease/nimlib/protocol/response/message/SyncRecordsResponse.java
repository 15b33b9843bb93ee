/*
 * Decodes the service 7, command 27 reply into records: an int count, then that many property sets
 * read through PacketCodec.readProperties and appended in wire order.
 */
package com.netease.nimlib.protocol.response.message;

import com.netease.nimlib.protocol.response.BaseResponse;
import com.netease.nimlib.protocol.response.ResponseInfo;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.property.PacketProperties;

import java.util.ArrayList;
import java.util.List;

@ResponseInfo(service = 7,commands = "27")
public class SyncRecordsResponse extends BaseResponse {

    private List<PacketProperties> records;

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {

        int size = reader.readInt();
        // A new list on every decode, so a count of zero leaves records empty rather than null.
        records = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            PacketProperties message = PacketCodec.readProperties(reader);
            records.add(message);
        }

        return null;
    }

    public List<PacketProperties> getRecords() {
        return records;
    }
}
