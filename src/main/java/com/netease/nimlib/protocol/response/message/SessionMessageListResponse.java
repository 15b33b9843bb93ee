/*
 * Decodes the service 4, command 24 reply: an int count, then that many property sets. Each set is
 * filled into a new PacketProperties by the reader and kept in wire order for getMessages.
 */
package com.netease.nimlib.protocol.response.message;

import com.netease.nimlib.protocol.response.BaseResponse;
import com.netease.nimlib.protocol.response.ResponseInfo;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.property.PacketProperties;

import java.util.ArrayList;
import java.util.List;

@ResponseInfo(service = 4, commands = "24")
public class SessionMessageListResponse extends BaseResponse{

	private List<PacketProperties>	messages;

	@Override
	public PacketReader decode(PacketReader reader) throws Exception{
		int size = reader.readInt();
		// A zero count yields an empty list, not null.
		messages = new ArrayList<>();
		for (int i = 0; i < size; i++)
		{
			PacketProperties message = new PacketProperties();
			reader.read(message);
			messages.add(message);
		}
		return null;
	}

	public List<PacketProperties> getMessages()
	{
		return messages;
	}
}
