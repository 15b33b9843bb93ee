// Stand-in server, part of ApiServer: the endpoints of chat (chat detail, official and system notices); the follows and the blacklist are MineApi's.
package manyface.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.me.applibrary.utilis.EncryptUtils;
import com.netease.nimlib.ImServer;
import java.time.LocalDate;
import java.time.Period;

final class ChatApi {
    private final ApiServer server;

    ChatApi(ApiServer server) {
        this.server = server;
        JSONObject seed = server.seed("seed-chat.json");
        JSONArray official = seed.getJSONArray("officialNotices"), system = seed.getJSONArray("systemNotices");
        server.user("/manyface-user-server/app/user/chat-detail", this::detail);
        server.user("/manyface-im-server/app/official/notice/select-all", (r, me) -> page(official, r));
        server.user("/manyface-im-server/app/system/notice/select-all", (r, me) -> page(system, r));
        // the official notices go out as IM broadcasts from the account that system config 10001 names
        String from = null;
        for (Object o : server.seed("seed.json").getJSONArray("systemConfig")) {
            if ("10001".equals(((JSONObject) o).getString("configNumber"))) from = ((JSONObject) o).getString("configValue");
        }
        for (Object o : official) {
            JSONObject n = (JSONObject) o, msg = new JSONObject().fluentPut("title", n.get("officialNoticeName"))
                    .fluentPut("introduction", n.get("officialIntroduction")).fluentPut("content", n.get("officialNoticeContent"))
                    .fluentPut("imgUrl", n.get("officialImageUrl")).fluentPut("htmUrl", n.get("htmlJumpUrl")).fluentPut("dataType", 1);
            ImServer.broadcast(n.getLongValue("officialNoticeId"), from, n.getLongValue("publishDateStamp"), new JSONObject()
                    .fluentPut("value", EncryptUtils.INSTANCE.encryptMsgAES(msg.toJSONString())).toJSONString());
        }
    }

    /** Page index (from 1) of size items. */
    private static JSONObject page(JSONArray all, JSONObject r) {
        int size = Math.max(1, r.getIntValue("size")), from = Math.max(0, r.getIntValue("index") - 1) * size;
        return new JSONObject().fluentPut("list", new JSONArray(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()))));
    }

    private Object detail(JSONObject r, ApiServer.Account me) {
        ApiServer.Account peer = server.account(r.getString("userId"));
        if (peer == null) throw new ApiServer.ApiError(ApiServer.BUSINESS_ERROR, "用户不存在");
        JSONObject p = peer.profile, d = new JSONObject();
        for (String key : new String[] {"headImage", "labelList", "userBaseUid", "userId", "userNickname", "userSelfSign", "userSex", "userStatus", "userType", "userUid", "logoutStatus"}) {
            d.put(key, p.get(key));
        }
        String birthday = p.getString("userBirthday");
        d.put("age", birthday == null || birthday.isEmpty() ? 0 : Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears());
        d.put("ipLocation", "未知");
        d.put("followStatus", server.mine.followStatus(me, peer.userId()));
        d.put("blockStatus", server.mine.blocked(me, peer.userId()));
        d.put("disturbStatus", false);
        d.put("topStatus", false);
        ImServer.updateUser(peer.userId(), p.getString("userNickname"), p.getString("headImage"));
        return d;
    }
}
