// Stand-in server, part of ApiServer: the endpoints of the Mine screens (user homepage, bind and change phone or password, account destruction, underage mode, identity) and the follows and blacklist that other parts read too.
package manyface.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MineApi {
    private final ApiServer server;
    /** Follows: user id to (followed user id to the time of the follow), in order. */
    private final Map<String, Map<String, Long>> follows = new LinkedHashMap<>();
    /** Blacklists: user id to (blocked user id to its entry). */
    private final Map<String, Map<String, JSONObject>> blacks = new LinkedHashMap<>();

    MineApi(ApiServer server) {
        this.server = server;
        server.mine = this;
        server.user("/manyface-user-server/app/user/fans/follow", this::follow);
        server.user("/manyface-user-server/app/user/fans/follow-user", (r, me) -> page(r, followList(me, true)));
        server.user("/manyface-user-server/app/user/fans/follow-me", (r, me) -> page(r, followList(me, false)));
        server.user("/manyface-user-server/user/black/info/select-all", (r, me) -> page(r, new ArrayList<>(blacks(me).values())));
        server.user("/manyface-user-server/user/black/info/add", this::block);
        server.user("/manyface-user-server/user/black/info/delete-by-ids", (r, me) -> blacks(me).remove(r.getString("blackUserId")) != null);
    }

    // ---------------------------------------------------------------- follows and blacklist (read by the other parts too)

    /** 0: me does not follow user, 1: follows, 2: both follow each other. */
    int followStatus(ApiServer.Account me, String userId) {
        if (!follows(me.userId()).containsKey(userId)) return 0;
        return follows(userId).containsKey(me.userId()) ? 2 : 1;
    }

    /** Whether owner has blocked userId. */
    boolean blocked(ApiServer.Account owner, String userId) {
        return blacks(owner).containsKey(userId);
    }

    private Map<String, Long> follows(String userId) {
        return follows.computeIfAbsent(userId, k -> new LinkedHashMap<>());
    }

    private Map<String, JSONObject> blacks(ApiServer.Account me) {
        return blacks.computeIfAbsent(me.userId(), k -> new LinkedHashMap<>());
    }

    private ApiServer.Account other(String userId, ApiServer.Account me) {
        ApiServer.Account other = server.account(userId);
        if (other == null) throw new ApiServer.ApiError(ApiServer.BUSINESS_ERROR, "用户不存在");
        if (other == me) throw new ApiServer.ApiError(ApiServer.BUSINESS_ERROR, "不能对自己操作");
        return other;
    }

    /** Follows the user, or unfollows the user already followed; the counts of both move. */
    private Object follow(JSONObject r, ApiServer.Account me) {
        ApiServer.Account other = other(r.getString("handlerUserId"), me);
        Map<String, Long> mine = follows(me.userId());
        int step = mine.remove(other.userId()) != null ? -1 : 1;
        if (step > 0) mine.put(other.userId(), System.currentTimeMillis());
        count(me, "followQuantity", step);
        count(other, "fansQuantity", step);
        return new JSONObject().fluentPut("followStatus", followStatus(me, other.userId()));
    }

    private static void count(ApiServer.Account a, String key, int step) {
        a.profile.put(key, String.valueOf(a.profile.getIntValue(key) + step));
    }

    /** The users me follows (mine) or who follow me, newest first. */
    private List<JSONObject> followList(ApiServer.Account me, boolean mine) {
        List<JSONObject> list = new ArrayList<>();
        for (Map.Entry<String, Map<String, Long>> f : follows.entrySet()) {
            String from = f.getKey();
            for (Map.Entry<String, Long> to : f.getValue().entrySet()) {
                String other = mine ? to.getKey() : from;
                if (!(mine ? from : to.getKey()).equals(me.userId())) continue;
                JSONObject e = card(server.account(other));
                e.put("fansId", from + "-" + to.getKey());
                e.put("fansTime", String.valueOf(to.getValue()));
                e.put("followStatus", followStatus(me, other));
                e.put("aliasName", e.getString("userNickname"));
                list.add(0, e);
            }
        }
        return list;
    }

    private Object block(JSONObject r, ApiServer.Account me) {
        ApiServer.Account other = other(r.getString("blackUserId"), me);
        String now = String.valueOf(System.currentTimeMillis());
        JSONObject e = card(other);
        e.put("blackId", ApiServer.newId());
        e.put("blackUserId", other.userId());
        e.put("createTime", now);
        e.put("updateTime", now);
        blacks(me).put(other.userId(), e);
        return true;
    }

    /** The public fields of a user, as the lists show them. */
    static JSONObject card(ApiServer.Account a) {
        JSONObject e = new JSONObject();
        for (String key : new String[] {"userId", "userUid", "userBaseUid", "userNickname", "headImage", "userSelfSign", "userSex"}) {
            e.put(key, a.profile.get(key));
        }
        return e;
    }

    /** One page ({list, total}) of the list: index from 1, size (default 15), keyword in the nickname. */
    static JSONObject page(JSONObject r, List<JSONObject> all) {
        String keyword = r.getString("keyword");
        if (keyword != null && !keyword.isEmpty()) all.removeIf(e -> !String.valueOf(e.getString("userNickname")).contains(keyword));
        int size = r.getIntValue("size") > 0 ? r.getIntValue("size") : 15, from = Math.max(r.getIntValue("index") - 1, 0) * size;
        JSONArray list = new JSONArray();
        list.addAll(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
        return new JSONObject().fluentPut("list", list).fluentPut("total", all.size());
    }
}
