/*
 * Decodes the service 7, command 8 reply as an int count followed by that many property sets, each
 * read into a new PacketProperties and added in wire order.
 */
package com.netease.nimlib.protocol.response.message;

import com.netease.nimlib.protocol.response.BaseResponse;
import com.netease.nimlib.protocol.response.ResponseInfo;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.property.PacketProperties;

import java.util.ArrayList;

@ResponseInfo(service = 7, commands = "8")
public class MessageListResponse extends BaseResponse {

    /**
     * Package-private and null until decode runs; getMessages hands out this same list, not a
     * copy.
     */
    ArrayList<PacketProperties> messages;

    public MessageListResponse() {

    }

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        int size = reader.readInt();
        messages = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            PacketProperties message = new PacketProperties();
            reader.read(message);
            messages.add(message);
        }
        return null;
    }

    public ArrayList<PacketProperties> getMessages() {
        return messages;
    }
}
