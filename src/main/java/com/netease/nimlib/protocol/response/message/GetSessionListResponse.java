/*
 * Decodes the service 4, command 12 reply: an int count, then that many property sets each turned
 * into a SessionKey, then a trailing long timestamp. The reads must stay in this order because the
 * reader is sequential.
 */
package com.netease.nimlib.protocol.response.message;

import com.netease.nimlib.protocol.response.BaseResponse;
import com.netease.nimlib.protocol.response.ResponseInfo;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.property.PacketProperties;
import com.netease.nimlib.session.SessionKey;

import java.util.ArrayList;
import java.util.List;

@ResponseInfo(service = 4, commands = "12")
public class GetSessionListResponse extends BaseResponse{

	private List<SessionKey>	sessions;

	private long				timestamp;

	@Override
	public PacketReader decode(PacketReader reader) throws Exception{
		int size = reader.readInt();
		sessions = new ArrayList<>();
		for (int i = 0; i < size; i++)
		{
			PacketProperties message = PacketCodec.readProperties(reader);
			String scene = message.getString(2);
			long time = message.getLong(7);
			// Built from the string at key 2 and the long at key 7, with 0L fixed as the middle
			// argument.
			SessionKey session = new SessionKey(scene, 0L, time);
			sessions.add(session);
		}
		timestamp = reader.readLong();
		return null;
	}

	public List<SessionKey> getSessions()
	{
		return sessions;
	}

	public long getTimestamp()
	{
		return timestamp;
	}
}
