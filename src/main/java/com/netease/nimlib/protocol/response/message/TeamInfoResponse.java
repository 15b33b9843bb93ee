/*
 * Decodes the service 7, command 121 reply from one property set. It pulls the title, timestamp,
 * creator, avatar and count from keys 1 to 5 into fields that the getters read back.
 */
package com.netease.nimlib.protocol.response.message;

import android.text.TextUtils;

import com.netease.nimlib.protocol.response.BaseResponse;
import com.netease.nimlib.protocol.response.ResponseInfo;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.property.PacketProperties;

/**
 * 获取群信息返回
 */
@ResponseInfo(service = 7, commands = "121")
public class TeamInfoResponse extends BaseResponse {

    private String title;
    private long timestamp;
    private String creator;
    private String avatar;
    private int count;

    public TeamInfoResponse() {
    }

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        PacketProperties property = new PacketProperties();
        reader.read(property);
        title = property.getString(1);
        String sT = property.getString(2);
        // Key 2 holds the timestamp as a string: null or empty gives 0, "1500" gives 1500, and
        // non-numeric text makes Long.parseLong throw NumberFormatException out of decode.
        timestamp = TextUtils.isEmpty(sT) ? 0 : Long.parseLong(sT);
        creator = property.getString(3);
        avatar = property.getString(4);
        count = property.getInt(5);
        return null;
    }

    public String getTitle() {
        return title;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getCreator() {
        return creator;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getCount() {
        return count;
    }
}
