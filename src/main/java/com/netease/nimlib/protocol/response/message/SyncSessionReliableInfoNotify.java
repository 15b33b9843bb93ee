/*
 * Decodes the service 4, command 25 notification in wire order. A leading property set is kept as
 * syncContext, then an int count and that many property sets are filled into the tag list. When a
 * header is present, the result code and both parts are logged.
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

@ResponseInfo(service = 4,commands = "25")
public class SyncSessionReliableInfoNotify extends BaseResponse {

    PacketProperties syncContext;
    private List<PacketProperties> syncTagList;

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        // The context is read before the count, so swapping these reads would misparse the whole
        // body.
        syncContext = PacketCodec.readProperties(reader);
        int size = reader.readInt();
        syncTagList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            // Each tag is a new PacketProperties filled in place by reader.read, unlike the
            // context, which readProperties returns.
            PacketProperties tag = new PacketProperties();
            reader.read(tag);
            syncTagList.add(tag);
        }
        PacketHeader header = getHeader();
        if (header != null) {
            NimLog.logBanner("************ SyncSessionReliableInfoNotify begin ****************");
            NimLog.log(header.getServiceId(), header.getCommandId(),"code = "+getResultCode());
            NimLog.log(header.getServiceId(), header.getCommandId(),"syncContext", syncContext);
            NimLog.log(header.getServiceId(), header.getCommandId(),"syncTagList", syncTagList);
            NimLog.logBanner("************ SyncSessionReliableInfoNotify end ****************");
        }

        return null;
    }

    public PacketProperties getSyncContext() {
        return syncContext;
    }

    public List<PacketProperties> getSyncTagList() {
        return syncTagList;
    }

}
